package com.yi.eryi;

import android.content.Intent;
import android.widget.Toast;

import java.io.File;

/**
 * Stores the intent under "bootIntent" so that this file becomes the boot script.
 */
class SetBootScriptCallback implements IntentCallback {
    final TouchelperActivityTabList tabList;
    final File file;

    SetBootScriptCallback(TouchelperActivityTabList list, File file1) {
        tabList = list;
        file = file1;
    }

    @Override
    public void accept(Intent intent) {
        YieryiService.saveIntent(tabList, intent, "bootIntent");
        Toast.makeText(tabList, (new StringBuilder()).append("设置").append(file.getName()).append("为开机启动脚本").toString(), 1).show();
        // Refreshes so the list can show the new boot target.
        MainActivity.scriptManager.refresh();
    }
}

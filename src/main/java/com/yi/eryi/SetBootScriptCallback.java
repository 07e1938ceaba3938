/*
 * Stores the received intent under the "bootIntent" key through YieryiService, shows a long toast
 * naming the script file, and refreshes the shared script list.
 */
package com.yi.eryi;

import android.content.Intent;
import android.widget.Toast;

import java.io.File;

class SetBootScriptCallback implements IntentCallback {
    final TouchelperActivityTabList tabList;
    final File file;

    SetBootScriptCallback(TouchelperActivityTabList list, File file) {
        tabList = list;
        this.file = file;
    }

    @Override
    public void accept(Intent intent) {
        YieryiService.saveIntent(tabList, intent, "bootIntent");
        Toast.makeText(tabList, "设置" + file.getName() + "为开机启动脚本", Toast.LENGTH_LONG).show();
        MainActivity.scriptManager.refresh();
    }
}

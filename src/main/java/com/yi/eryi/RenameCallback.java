/*
 * Renames the script at a stored index to the name typed in a dialog. It shows a toast when the
 * name is empty, when the target exists, or when the rename fails, and it refreshes the shared
 * script list only on success.
 */
package com.yi.eryi;

import android.widget.Toast;

import java.io.File;

class RenameCallback implements StringCallback {

    final TouchelperActivityTabList tabList;
    final int index;

    RenameCallback(TouchelperActivityTabList tabList, int index) {
        this.tabList = tabList;
        this.index = index;
    }

    @Override
    public void onResult(String name) {
        // The script is looked up when the result arrives, so the index must still match the
        // current list.
        File file = MainActivity.scriptManager.getScript(index);
        // Only the exact empty string is rejected, because the name is not trimmed.
        if ("".equals(name)) {
            Toast.makeText(tabList, R.string.toast_nullFileName, Toast.LENGTH_SHORT).show();
        } else {
            // The target lives in the script_path directory, whatever directory the script file
            // was in.
            File target = new File(new File(tabList.getString(R.string.script_path)), name);
            // An existing target gets its own toast, separate from the one for a failed rename.
            if (target.exists()) {
                Toast.makeText(tabList, R.string.toast_fileExist, Toast.LENGTH_SHORT).show();
            } else if (!file.renameTo(target)) {
                Toast.makeText(tabList, R.string.toast_renameFail, Toast.LENGTH_SHORT).show();
            } else {
                MainActivity.scriptManager.refresh();
            }
        }
    }
}

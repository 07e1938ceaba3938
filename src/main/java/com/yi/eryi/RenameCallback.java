package com.yi.eryi;

import android.widget.Toast;

import java.io.File;

/**
 * Renames the script at index to the entered name, inside the script directory.
 */
class RenameCallback implements StringCallback {

    final TouchelperActivityTabList tabList;
    final int index;

    RenameCallback(TouchelperActivityTabList list, int i) {
        tabList = list;
        index = i;
    }

    @Override
    public void onResult(String s) {
        // The file is looked up when the result arrives, so index must still point at the same
        // script.
        File file = MainActivity.scriptManager.getScript(index);
        if ("".equals(s)) {
            Toast.makeText(tabList, R.string.toast_nullFileName, 0).show();
        } else {
            // The target lives in the script_path directory, whatever directory the original file
            // was in.
            File file1 = new File(new File(tabList.getString(R.string.script_path)), s);
            // Refuses to overwrite an existing file; a failed renameTo gives its own toast.
            if (file1.exists()) {
                Toast.makeText(tabList, R.string.toast_fileExist, 0).show();
            } else if (!file.renameTo(file1)) {
                Toast.makeText(tabList, R.string.toast_renameFail, 0).show();
            } else {
                MainActivity.scriptManager.refresh();
            }
        }
    }
}

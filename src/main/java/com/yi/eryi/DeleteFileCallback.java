/*
 * On confirm, deletes the given file, refreshes the shared script list, then has the tab list
 * update its empty view.
 */
package com.yi.eryi;

import java.io.File;

class DeleteFileCallback implements DialogCallback {
    final TouchelperActivityTabList tabList;
    final File file;

    DeleteFileCallback(TouchelperActivityTabList tabList, File file) {
        this.tabList = tabList;
        this.file = file;
    }

    @Override
    public void onConfirm() {
        file.delete();
        MainActivity.scriptManager.refresh();
        tabList.updateEmptyView(true);
    }
}

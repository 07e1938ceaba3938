/*
 * Carries out the menu choice picked for one script. Positions 0 to 7 select start, edit, rename,
 * delete, encrypt, export, details or the boot setting, and each one applies to the stored index.
 */
package com.yi.eryi;

import java.io.File;

class ItemActionListener implements IndexCallback {
    final TouchelperActivityTabList tabList;
    final int index;
    final File scriptFile;

    ItemActionListener(TouchelperActivityTabList tabList, int index, File scriptFile) {
        this.tabList = tabList;
        this.index = index;
        this.scriptFile = scriptFile;
    }

    @Override
    public void onIndexSelected(int which) {
        switch (which) {
            // Positions outside 0..7 do nothing.
            default:
                return;

            case 0:
                tabList.startScript(index);
                return;

            case 1:
                tabList.editScript(index);
                return;

            case 2:
                tabList.renameScript(index);
                return;

            case 3:
                tabList.deleteScript(index);
                return;

            case 4:
                tabList.encryptScript(index);
                return;

            case 5:
                tabList.exportScript(index);
                return;

            case 6:
                tabList.showDetails(index);
                return;

            case 7:
                // The second argument is the result of YieryiService.isIntentForFile for this
                // script's file.
                tabList.setBootEnabled(index, YieryiService.isIntentForFile(tabList, scriptFile));
                return;
        }
    }
}

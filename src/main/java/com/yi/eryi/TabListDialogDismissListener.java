/*
 * Click listener that closes the dialog given at construction when its view is clicked.
 */
package com.yi.eryi;

import android.app.AlertDialog;
import android.view.View;

class TabListDialogDismissListener implements View.OnClickListener {
    final TouchelperActivityTabList tabList;
    final AlertDialog dialog;

    TabListDialogDismissListener(TouchelperActivityTabList list, AlertDialog dialog) {
        tabList = list;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}

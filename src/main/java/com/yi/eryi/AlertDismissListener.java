/*
 * Click handler that dismisses the AlertDialog given at construction each time the view it is
 * attached to is clicked.
 */
package com.yi.eryi;

import android.app.AlertDialog;
import android.view.View;

class AlertDismissListener implements View.OnClickListener {
    final DialogEntry function;
    final AlertDialog dialog;

    AlertDismissListener(DialogEntry function, AlertDialog dialog) {
        this.function = function;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        dialog.dismiss();
    }
}

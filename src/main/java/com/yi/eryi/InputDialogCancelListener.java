package com.yi.eryi;

import android.app.AlertDialog;
import android.view.View;

/**
 * Click handler that closes the given dialog; the held helper is stored but never read by the
 * click.
 */
class InputDialogCancelListener implements View.OnClickListener {
    final InputDialogHelper helper;
    final AlertDialog dialog;

    InputDialogCancelListener(InputDialogHelper helper, AlertDialog dialog) {
        this.helper = helper;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        dialog.dismiss();
    }
}

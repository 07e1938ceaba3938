/*
 * Passes the position of a tapped list row to the callback, then closes the dialog.
 */
package com.yi.eryi;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

class ListDialogItemClickListener implements AdapterView.OnItemClickListener {
    final MenuDialog host;
    final IndexCallback listener;
    final AlertDialog dialog;

    ListDialogItemClickListener(MenuDialog host, IndexCallback listener, AlertDialog dialog) {
        this.host = host;
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int index, long id) {
        // The callback runs while the dialog is still showing; if the callback throws, dismiss is
        // skipped.
        listener.onIndexSelected(index);
        dialog.dismiss();
    }
}

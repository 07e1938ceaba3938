package com.yi.eryi;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

/**
 * Passes the tapped index to the callback, then closes the dialog.
 */
class ListDialogItemClickListener implements AdapterView.OnItemClickListener {
    final MenuDialog host;
    final IndexCallback listener;
    final AlertDialog dialog;

    ListDialogItemClickListener(MenuDialog menuDialog, IndexCallback indexcallback, AlertDialog alertdialog) {
        host = menuDialog;
        listener = indexcallback;
        dialog = alertdialog;
    }

    @Override
    public void onItemClick(AdapterView adapterview, View view, int index, long id) {
        // The callback runs before dismiss, so it may open a new dialog of its own.
        listener.onIndexSelected(index);
        dialog.dismiss();
    }
}

/*
 * Click handler for the cancel button of the auto-update dialog: it closes the dialog and leaves
 * the stored preference unchanged.
 */
package com.yi.eryi;

import android.app.AlertDialog;
import android.view.View;
import android.view.View.OnClickListener;

class AutoUpdateCancelListener implements OnClickListener {
	final AlertDialog dialog;
	
	AutoUpdateCancelListener(AutoUpdateItemListener owner,AlertDialog dialog) {
		this.owner=owner;
		this.dialog=dialog;
	}

	public void onClick(View v) {
		dialog.dismiss();
	}

	final AutoUpdateItemListener owner;

}

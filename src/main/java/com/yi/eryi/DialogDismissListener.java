/*
 * Click handler that closes the dialog it was given, whichever view was clicked.
 */
package com.yi.eryi;

import android.app.AlertDialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {
	final AlertDialog dialog;
	
	DialogDismissListener(LicenseItemClickListener owner,AlertDialog dialog) {
		this.owner=owner;
		this.dialog=dialog;
	}
	
	public void onClick(View v) {
		dialog.dismiss();
	}

	final LicenseItemClickListener owner;
}

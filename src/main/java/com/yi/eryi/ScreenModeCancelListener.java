/*
 * Cancel handler for the screen engine dialog: it closes the dialog and leaves the screenEngine
 * preference as it was.
 */
package com.yi.eryi;

import android.app.AlertDialog;
import android.view.View;
import android.view.View.OnClickListener;

class ScreenModeCancelListener implements OnClickListener {
	final AlertDialog dialog;
	
	ScreenModeCancelListener(ScreenSettingsItemListener owner,AlertDialog dialog) {
		this.owner=owner;
		this.dialog=dialog;
	}

	public void onClick(View v) {
		dialog.dismiss();
	}

	final ScreenSettingsItemListener owner;

}

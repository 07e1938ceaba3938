/*
 * Cancel handler for the screen-dislocation dialog: it closes the dialog without writing the
 * screenDislocation preference.
 */
package com.yi.eryi;

import android.app.AlertDialog;
import android.view.View;
import android.view.View.OnClickListener;

class DislocationCancelListener implements OnClickListener {
	final AlertDialog dialog;
	
	DislocationCancelListener(ScreenSettingsItemListener owner,AlertDialog dialog) {
		this.owner=owner;
		this.dialog=dialog;
	}

	public void onClick(View v) {
		dialog.dismiss();
	}

	final ScreenSettingsItemListener owner;

}

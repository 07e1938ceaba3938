package com.yi.eryi;

import android.app.AlertDialog;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.Spinner;

/**
 * Sends the serial, as typed, and the chosen device type to the engine.
 */
class SnOkClickListener implements OnClickListener {
	final Spinner type;
	final EditText serial;
	final AlertDialog dialog;

	SnOkClickListener(LicenseItemClickListener their, Spinner type, EditText serial, AlertDialog dialog) {
		owner=their;
		this.type=type;
		this.serial=serial;
		this.dialog=dialog;
	}

	public void onClick(View v) {
		new RegisterThread(this, type.getSelectedItem().toString(), serial.getText().toString()).start();
		dialog.dismiss();
	}

	final LicenseItemClickListener owner;
}

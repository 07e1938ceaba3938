package com.yi.eryi;

import android.app.AlertDialog;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

/**
 * Sends the serial and the chosen device type to the engine; an empty serial is not sent.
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
		String sn=serial.getText().toString().trim();
		if ("".equals(sn)) {
			Toast.makeText(owner.activity, "请输入序列号", Toast.LENGTH_SHORT).show();
			return;
		}
		new RegisterThread(this, type.getSelectedItem().toString(), sn).start();
		dialog.dismiss();
	}

	final LicenseItemClickListener owner;
}

/*
 * Generates an ftpGet script line from the remote path, local path, user and password fields, and
 * inserts it at the editor cursor. Each value is trimmed and has its single quotes escaped before
 * the empty check. The line is written only when all four values are non-empty.
 */
package com.yi.eryi;

import android.text.Editable;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;

class FtpGetClickListener implements OnClickListener {
	final FtpGetFunction owner;
	final EditText remotePathField;
	final EditText localPathField;
	final EditText userField;
	final EditText passField;
	final EditText outputField;

	FtpGetClickListener(FtpGetFunction owner, EditText remote, EditText local, EditText user, EditText pass, EditText outputField) {
		this.owner = owner;
		this.remotePathField = remote;
		this.localPathField = local;
		this.userField = user;
		this.passField = pass;
		this.outputField = outputField;
	}

	@Override
	public void onClick(View view) {
		// Each ' becomes \', so it's becomes it\'s, because every value is emitted inside single
		// quotes. Backslashes are left as typed.
		String remotePathStr = remotePathField.getText().toString().trim().replace("'", "\\'");
		String localPathStr = localPathField.getText().toString().trim().replace("'", "\\'");
		String userStr = userField.getText().toString().trim().replace("'", "\\'");
		String passStr = passField.getText().toString().trim().replace("'", "\\'");
		if (!"".equals(remotePathStr) && !"".equals(localPathStr) && !"".equals(userStr) && !"".equals(passStr)) {
			// For example /a.txt, /sdcard/a.txt, u, p gives "ftpGet('/a.txt', '/sdcard/a.txt',
			// 'u', 'p');". The password is written into the script text in the clear.
			String outputText = "ftpGet('" + remotePathStr + "', '" + localPathStr + "', '" + userStr + "', '" + passStr + "');";
			Editable text = outputField.getText();
			text.insert(outputField.getSelectionStart(), outputText);
		}
	}
}

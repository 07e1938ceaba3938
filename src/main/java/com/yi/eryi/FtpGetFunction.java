/*
 * Entry for ftpGet(). It inflates the shared FTP form, finds its remote, local, user and pass
 * fields, and wires them to an FtpGetClickListener that writes into the given editor field. It
 * then shows the dialog.
 */
package com.yi.eryi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;

class FtpGetFunction extends DialogEntry {
	FtpGetFunction(Context context) {
		this.context = context;

		title = "ftpGet()";
		summary = "FTP下载";
	}

	@Override
	public void onInputConfirmed(EditText outputField) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// script_function_ftp is also the layout used for ftpPut, so both entries rely on the same
		// four ids.
		View view = inflater.inflate(R.layout.script_function_ftp, null);
		final EditText remoteField = (EditText)view.findViewById(R.id.remote);
		final EditText localField = (EditText)view.findViewById(R.id.local);
		final EditText userField = (EditText)view.findViewById(R.id.user);
		final EditText passField = (EditText)view.findViewById(R.id.pass);

		OnClickListener clickListener = new FtpGetClickListener(this, remoteField, localField, userField, passField, outputField);
		showDialog(view, R.layout.script_function_ftp, clickListener);
	}
}

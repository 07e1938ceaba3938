/*
 * Entry for ftpPut(). The constructor sets the title and summary. onInputConfirmed inflates the
 * shared FTP form, collects its four fields, and passes them with the editor field to an
 * FtpPutClickListener. That listener goes to showDialog with the view and layout id.
 */
package com.yi.eryi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;

class FtpPutFunction extends DialogEntry {
	FtpPutFunction(Context context) {
		this.context = context;

		title = "ftpPut()";
		summary = "FTP上传";
	}

	@Override
	public void onInputConfirmed(EditText outputField) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.script_function_ftp, null);
		EditText remotePathField = (EditText)view.findViewById(R.id.remote);
		EditText localPathField = (EditText)view.findViewById(R.id.local);
		EditText userField = (EditText)view.findViewById(R.id.user);
		EditText passField = (EditText)view.findViewById(R.id.pass);

		OnClickListener clickListener = new FtpPutClickListener(this, remotePathField, localPathField, userField, passField, outputField);
		showDialog(view, R.layout.script_function_ftp, clickListener);
	}
}

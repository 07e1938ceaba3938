/*
 * Receives DownloadThread's messages on the handler's thread. Message 1 updates the bar and the
 * percentage text, 2 closes the progress dialog and starts installation, and 3 toasts a download
 * error and closes the dialog.
 */
package com.yi.eryi;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class UpdateHandler extends Handler
{
	final UpdateChecker owner;
	final Context context;

	UpdateHandler(UpdateChecker owner, Context context) {
		this.owner = owner;
		this.context = context;
	}	

	public void handleMessage(Message msg){
		switch(msg.what) {
			case 1:
				// Relies on showProgressDialog having set these views before the thread could send
				// any message.
				owner.progressBar.setProgress(owner.progress);
				owner.progressText.setText("正在更新 " + owner.progress + "% ...");
				break;
			case 2:
				owner.progressDialog.dismiss();
				owner.installApk();
				break;
			case 3:
				Toast.makeText(context, R.string.update_toast_downError, Toast.LENGTH_SHORT).show();
				owner.progressDialog.dismiss();
				break;
		}
	}
}

/*
 * A Runnable that shows a ConfirmDialog with the stored title and message, using an
 * EmptyNotifyDialogCallback built around this task as the confirm action. It builds views, so it
 * has to run on a thread with a Looper, such as the main thread.
 */
package com.yi.eryi;

import android.content.Context;

class ConfirmDialogTask implements Runnable
{
	final UIBroadcastReceiver receiver;
	final Context context;
	final String title;
	final String message;

	ConfirmDialogTask(UIBroadcastReceiver receiver, Context context, String title, String message) {
		this.receiver      = receiver;
		this.context     = context;
		this.title     = title;
		this.message    = message;
	}		

	public void run() {
		DialogCallback onConfirm = new EmptyNotifyDialogCallback(this);  
        ConfirmDialog dialog = new ConfirmDialog(context);  
        dialog.showDialog(this.title, this.message, onConfirm);	
	}	

}

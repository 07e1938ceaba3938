/*
 * A Runnable that shows a titled toast with the stored label, duration and message through
 * ToastHelper.
 */
package com.yi.eryi;

import android.content.Context;

class NotifyTask implements Runnable
{
	final UIBroadcastReceiver receiver;
	final Context context;
	final String message;
	final long duration;
	final String label;

	/**
	 * The constructor takes its arguments as label, duration, message, which is not the order the
	 * fields are declared in.
	 */
	NotifyTask(UIBroadcastReceiver receiver, Context context, String label, long duration, String message) {
		this.receiver      = receiver;
		this.context     = context;
		this.message     = message;
		this.duration    = duration;
		this.label = label;
	}		

	public void run() {
		ToastHelper.showTitledToast(this.context, this.label, this.duration, this.message);
	}	

}

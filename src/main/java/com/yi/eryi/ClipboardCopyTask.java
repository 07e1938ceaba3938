/*
 * A Runnable that puts a fixed text on the system clipboard when it runs. It uses the legacy
 * android.text.ClipboardManager, obtained from the stored context.
 */
package com.yi.eryi;

import android.content.Context;
import android.text.ClipboardManager;

class ClipboardCopyTask implements Runnable
{
	final UIBroadcastReceiver receiver;
	final Context context;
	final String text;

	ClipboardCopyTask(UIBroadcastReceiver receiver, Context context, String text) {
		this.receiver      = receiver;
		this.context     = context;
		this.text     = text;
	}		

	public void run() {
		ClipboardManager clipboard = (ClipboardManager) this.context.getSystemService(Context.CLIPBOARD_SERVICE); 
		clipboard.setText(text);
	}	

}

/*
 * A Runnable that writes the current clipboard text to the file at path. An empty or non-text
 * clipboard produces an empty file.
 */
package com.yi.eryi;

import android.content.Context;
import android.text.ClipboardManager;

import java.io.FileWriter;

class ClipboardSaveTask implements Runnable
{
	final UIBroadcastReceiver receiver;
	final Context context;
	final String path;

	ClipboardSaveTask(UIBroadcastReceiver receiver, Context context, String path) {
		this.receiver      = receiver;
		this.context     = context;
		this.path     = path;
	}		

	public void run() {
		try
		{
			ClipboardManager clipboard = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
			// A FileWriter built from only a path truncates any existing file, so each run
			// replaces the earlier contents instead of appending to them.
			FileWriter writer = new FileWriter(this.path);
			if(clipboard.hasText()){
				writer.write(clipboard.getText().toString());
			}else{
				writer.write("");
			}
			writer.flush();
			writer.close();				
		}catch(Exception e){
		}
	}	

}

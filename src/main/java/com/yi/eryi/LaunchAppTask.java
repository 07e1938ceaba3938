/*
 * A Runnable that starts the launch activity of the named package. It does nothing when the
 * package has no launch intent.
 */
package com.yi.eryi;

import android.content.Context;
import android.content.Intent;

class LaunchAppTask implements Runnable
{
	final UIBroadcastReceiver receiver;
	final Context context;
	final String packageName;

	LaunchAppTask(UIBroadcastReceiver receiver, Context context, String packageName) {
		this.receiver      = receiver;
		this.context     = context;
		this.packageName     = packageName;
	}		

	public void run() {
		try
		{
			Intent intent = context.getPackageManager().getLaunchIntentForPackage(this.packageName);
			if (intent != null){
				// FLAG_ACTIVITY_REORDER_TO_FRONT brings a running instance of that activity to the
				// top of its task, instead of creating another instance.
				intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				context.startActivity(intent);
			}
		}catch(Exception e){

		}
	}	

}

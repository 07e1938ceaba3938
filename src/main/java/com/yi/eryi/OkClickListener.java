/*
 * A click listener for the confirm view that runs the callback and then dismisses the dialog.
 */
package com.yi.eryi;

import android.app.AlertDialog;
import android.view.View;

class OkClickListener implements View.OnClickListener
{
	final ConfirmDialog owner;
	final DialogCallback callback;
	final AlertDialog dialog;
	
	OkClickListener(ConfirmDialog owner, DialogCallback callback, AlertDialog dialog) {
		this.owner = owner;
		this.callback = callback;
		this.dialog = dialog;
	}
	
	public void onClick(View v){
		// The callback runs before dismiss, so it can open another window while this one is still
		// showing. If the callback throws, dismiss is never reached.
		callback.onConfirm();
		dialog.dismiss();	
	}	
	
}

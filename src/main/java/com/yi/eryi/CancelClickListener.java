/*
 * Closes the given dialog when the cancel view is clicked, and runs no confirm callback.
 */
package com.yi.eryi;

import android.app.AlertDialog;
import android.view.View;

class CancelClickListener implements View.OnClickListener
{
	final ConfirmDialog owner;
	final AlertDialog dialog;
	
	CancelClickListener(ConfirmDialog owner, AlertDialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}
	
	public void onClick(View v){
		dialog.dismiss();	
	}	
	
}

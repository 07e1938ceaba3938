/*
 * Handles the OK button of a DialogEntry input dialog by running the caller's click listener first
 * and only then dismissing the dialog.
 */
package com.yi.eryi;

import android.app.AlertDialog;
import android.view.View;

class ConfirmClickListener implements View.OnClickListener
{
	final DialogEntry owner;
	final View.OnClickListener listener;
	final AlertDialog dialog;

	ConfirmClickListener(DialogEntry owner, View.OnClickListener listener, AlertDialog dialog)
	{
		this.owner = owner;
		this.listener = listener;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view)
	{
		listener.onClick(view);

		dialog.dismiss();
	}
}

/*
 * Handles OK in an input dialog owned by InputDialogHelper: the text box content, with leading and
 * trailing whitespace trimmed, is passed to the callback, and the dialog is then dismissed.
 */
package com.yi.eryi;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

class InputConfirmListener implements View.OnClickListener
{
	final InputDialogHelper owner;
	final StringCallback callback;
	final EditText textBox;
	final AlertDialog dialog;

	InputConfirmListener(InputDialogHelper owner, StringCallback callback, EditText textBox, AlertDialog dialog)
	{
		this.owner = owner;
		this.callback = callback;
		this.textBox = textBox;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view)
	{
		callback.onResult(textBox.getText().toString().trim());

		dialog.dismiss();
	}
}

/*
 * Inserts "var = getNetTime();" at the editor cursor, where var is the trimmed name typed in the
 * dialog. When the name is empty, the click does nothing.
 */
package com.yi.eryi;

import android.text.Editable;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;

class GetNetTimeClickListener implements OnClickListener {
	final GetNetTimeFunction owner;
	final EditText varField;
	final EditText outputField;

	GetNetTimeClickListener(GetNetTimeFunction owner, EditText var, EditText outputField) {
		this.owner = owner;
		this.varField = var;
		this.outputField = outputField;
	}

	@Override
	public void onClick(View view) {
		String var = varField.getText().toString().trim();
		if (!"".equals(var)) {
			// E.g. t gives "t = getNetTime();".
			String outputText = var + " = getNetTime();";
			Editable text = outputField.getText();
			text.insert(outputField.getSelectionStart(), outputText);
		}
	}
}

/*
 * Inserts "name = getScreenColorBits();" at the editor cursor, taking the variable name from the
 * single dialog field. An empty trimmed name means nothing is inserted.
 */
package com.yi.eryi;

import android.text.Editable;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;

class GetScreenColorBitsClickListener implements OnClickListener {
	final GetScreenColorBitsFunction owner;
	final EditText bitsField;
	final EditText outputField;

	GetScreenColorBitsClickListener(GetScreenColorBitsFunction owner, EditText bits, EditText outputField) {
		this.owner = owner;
		this.bitsField = bits;
		this.outputField = outputField;
	}

	@Override
	public void onClick(View view) {
		String bitsStr = bitsField.getText().toString().trim();
		if (!"".equals(bitsStr)) {
			// E.g. bits gives "bits = getScreenColorBits();".
			String outputText = bitsStr + " = getScreenColorBits();";
			Editable text = outputField.getText();
			text.insert(outputField.getSelectionStart(), outputText);
		}
	}
}

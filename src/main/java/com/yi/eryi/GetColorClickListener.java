/*
 * Builds "var = getColor(x, y);" from three dialog fields and inserts it at the editor cursor. It
 * does nothing when any trimmed field is empty.
 */
package com.yi.eryi;

import android.text.Editable;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;

class GetColorClickListener implements OnClickListener {
	final GetColorFunction owner;
	final EditText varField;
	final EditText xField;
	final EditText yField;
	final EditText outputField;

	GetColorClickListener(GetColorFunction owner, EditText varField, EditText xField, EditText yField, EditText outputField) {
		this.owner = owner;
		this.varField = varField;
		this.xField = xField;
		this.yField = yField;
		this.outputField = outputField;
	}

	@Override
	public void onClick(View view) {
		String var = varField.getText().toString().trim();
		String x = xField.getText().toString().trim();
		String y = yField.getText().toString().trim();
		if (!"".equals(var) && !"".equals(x) && !"".equals(y)) {
			// E.g. c, 100, 200 gives "c = getColor(100, 200);". The coordinates are copied as text
			// without parsing.
			String outputText = var + " = getColor(" + x + ", " + y + ");";
			Editable text = outputField.getText();
			text.insert(outputField.getSelectionStart(), outputText);
		}
	}
}

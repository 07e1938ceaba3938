/*
 * Turns five dialog fields into a getColorRGB script line that assigns the three results to the r,
 * g and b variable names, and inserts it at the editor cursor. If any trimmed field is empty,
 * onClick returns without changing the editor.
 */
package com.yi.eryi;

import android.text.Editable;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;

class GetColorRGBClickListener implements OnClickListener {
	final GetColorRGBFunction owner;
	final EditText rField;
	final EditText gField;
	final EditText bField;
	final EditText xField;
	final EditText yField;
	final EditText outputField;

	GetColorRGBClickListener(GetColorRGBFunction owner, EditText rField, EditText gField, EditText bField, EditText xField, EditText yField, EditText outputField) {
		this.owner = owner;
		this.rField = rField;
		this.gField = gField;
		this.bField = bField;
		this.xField = xField;
		this.yField = yField;
		this.outputField = outputField;
	}

	@Override
	public void onClick(View view) {
		String r = rField.getText().toString().trim();
		String g = gField.getText().toString().trim();
		String b = bField.getText().toString().trim();
		String x = xField.getText().toString().trim();
		String y = yField.getText().toString().trim();
		if (!"".equals(r) && !"".equals(g) && !"".equals(b) && !"".equals(x) && !"".equals(y)) {
			// E.g. r, g, b, 10, 20 gives "r, g, b = getColorRGB(10, 20);".
			String outputText = r + ", " + g + ", " + b + " = getColorRGB(" + x + ", " + y + ");";
			Editable text = outputField.getText();
			text.insert(outputField.getSelectionStart(), outputText);
		}
	}
}

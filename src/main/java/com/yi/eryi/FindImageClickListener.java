/*
 * Builds an "x, y = findImage('file');" script line from three dialog fields and inserts it at the
 * editor's cursor. If any trimmed field is empty, the click does nothing.
 */
package com.yi.eryi;

import android.text.Editable;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;

class FindImageClickListener implements OnClickListener {
	final FindImageFunction owner;
	final EditText xField;
	final EditText yField;
	final EditText filenameField;
	final EditText outputField;

	FindImageClickListener(FindImageFunction owner, EditText xField, EditText yField, EditText filenameField, EditText outputField) {
		this.owner = owner;
		this.xField = xField;
		this.yField = yField;
		this.filenameField = filenameField;
		this.outputField = outputField;
	}

	@Override
	public void onClick(View view) {
		String xStr = xField.getText().toString().trim();
		String yStr = yField.getText().toString().trim();
		String filenameStr = filenameField.getText().toString().trim();
		if (!"".equals(xStr) && !"".equals(yStr) && !"".equals(filenameStr)) {
			// With x, y and icon.png this yields "x, y = findImage('icon.png');". The file name
			// goes between single quotes as typed.
			String outputText = xStr + ", " + yStr + " = findImage('" + filenameStr + "');";
			Editable text = outputField.getText();
			text.insert(outputField.getSelectionStart(), outputText);
		}
	}
}

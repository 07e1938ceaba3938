/*
 * Writes a findImageFuzzy script line from four dialog fields into the editor at the cursor.
 * onClick trims every field and inserts only when none is empty; otherwise the click is silently
 * ignored.
 */
package com.yi.eryi;

import android.text.Editable;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;

class FindImageFuzzyClickListener implements OnClickListener {
	final FindImageFuzzyFunction owner;
	final EditText xField;
	final EditText yField;
	final EditText filenameField;
	final EditText similarityField;
	final EditText outputField;

	FindImageFuzzyClickListener(FindImageFuzzyFunction owner, EditText xField, EditText yField, EditText filenameField, EditText similarityField, EditText outputField) {
		this.owner = owner;
		this.xField = xField;
		this.yField = yField;
		this.filenameField = filenameField;
		this.similarityField = similarityField;
		this.outputField = outputField;
	}

	@Override
	public void onClick(View view) {
		String xStr = xField.getText().toString().trim();
		String yStr = yField.getText().toString().trim();
		String filenameStr = filenameField.getText().toString().trim();
		String similarityStr = similarityField.getText().toString().trim();
		if (!"".equals(xStr) && !"".equals(yStr) && !"".equals(filenameStr) && !"".equals(similarityStr)) {
			// For example x, y, icon.png, 90 becomes "x, y = findImageFuzzy('icon.png', 90);". The
			// similarity is copied as text, so its range is not checked here.
			String outputText = xStr + ", " + yStr + " = findImageFuzzy('" + filenameStr + "', " + similarityStr + ");";
			Editable text = outputField.getText();
			text.insert(outputField.getSelectionStart(), outputText);
		}
	}
}

/*
 * Assembles a findImageInRegionFuzzy script line from eight dialog fields and inserts it at the
 * editor cursor. Every value is trimmed; if any ends up empty, onClick returns without inserting
 * anything. The values appear in the call in the order the constructor takes them: file,
 * similarity, then left-top x and y, then right-bottom x and y.
 */
package com.yi.eryi;

import android.text.Editable;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;

class FindImageInRegionFuzzyClickListener implements OnClickListener {
	final FindImageInRegionFuzzyFunction owner;
	final EditText xField;
	final EditText yField;
	final EditText filenameField;
	final EditText similarityField;
	final EditText ltxField;
	final EditText ltyField;
	final EditText rbxField;
	final EditText rbyField;
	final EditText outputField;

	FindImageInRegionFuzzyClickListener(FindImageInRegionFuzzyFunction owner, EditText xField, EditText yField, EditText filenameField, EditText similarityField, EditText ltxField, EditText ltyField, EditText rbxField, EditText rbyField, EditText outputField) {
		this.owner = owner;
		this.xField = xField;
		this.yField = yField;
		this.filenameField = filenameField;
		this.similarityField = similarityField;
		this.ltxField = ltxField;
		this.ltyField = ltyField;
		this.rbxField = rbxField;
		this.rbyField = rbyField;
		this.outputField = outputField;
	}

	@Override
	public void onClick(View view) {
		String xStr = xField.getText().toString().trim();
		String yStr = yField.getText().toString().trim();
		String filenameStr = filenameField.getText().toString().trim();
		String similarityStr = similarityField.getText().toString().trim();
		String ltxStr = ltxField.getText().toString().trim();
		String ltyStr = ltyField.getText().toString().trim();
		String rbxStr = rbxField.getText().toString().trim();
		String rbyStr = rbyField.getText().toString().trim();
		if (!"".equals(xStr) && !"".equals(yStr) && !"".equals(filenameStr) && !"".equals(similarityStr) && !"".equals(ltxStr) && !"".equals(ltyStr) && !"".equals(rbxStr) && !"".equals(rbyStr)) {
			// E.g. x, y, a.png, 90, 0, 0, 720, 1280 yields "x, y = findImageInRegionFuzzy('a.png',
			// 90, 0, 0, 720, 1280);".
			String outputText = xStr + ", " + yStr + " = findImageInRegionFuzzy('" + filenameStr + "', " + similarityStr + ", " + ltxStr + ", " + ltyStr + ", " + rbxStr + ", " + rbyStr + ");";
			Editable text = outputField.getText();
			// Inserted at the selection start, so any selected text is kept and moves after the
			// new line.
			text.insert(outputField.getSelectionStart(), outputText);
		}
	}
}

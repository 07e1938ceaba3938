/*
 * Emits a findImageInRegion script line from seven dialog fields: the two result variable names,
 * the image file, and the region's left-top and right-bottom corners. onClick trims each value and
 * does nothing when any is blank. Otherwise it inserts the line at the editor cursor.
 */
package com.yi.eryi;

import android.text.Editable;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;

class FindImageInRegionClickListener implements OnClickListener {
	final FindImageInRegionFunction owner;
	final EditText xField;
	final EditText yField;
	final EditText filenameField;
	final EditText ltxField;
	final EditText ltyField;
	final EditText rbxField;
	final EditText rbyField;
	final EditText outputField;

	FindImageInRegionClickListener(FindImageInRegionFunction owner, EditText xField, EditText yField, EditText filenameField, EditText ltxField, EditText ltyField, EditText rbxField, EditText rbyField, EditText outputField) {
		this.owner = owner;
		this.xField = xField;
		this.yField = yField;
		this.filenameField = filenameField;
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
		String ltxStr = ltxField.getText().toString().trim();
		String ltyStr = ltyField.getText().toString().trim();
		String rbxStr = rbxField.getText().toString().trim();
		String rbyStr = rbyField.getText().toString().trim();
		if (!"".equals(xStr) && !"".equals(yStr) && !"".equals(filenameStr) && !"".equals(ltxStr) && !"".equals(ltyStr) && !"".equals(rbxStr) && !"".equals(rbyStr)) {
			// E.g. x, y, a.png, 0, 0, 720, 1280 gives "x, y = findImageInRegion('a.png', 0, 0,
			// 720, 1280);". The corners are not checked for order, so a right edge placed left of
			// the left edge passes through unchanged.
			String outputText = xStr + ", " + yStr + " = findImageInRegion('" + filenameStr + "', " + ltxStr + ", " + ltyStr + ", " + rbxStr + ", " + rbyStr + ");";
			Editable text = outputField.getText();
			// Inserted, not replaced: script text after the cursor shifts right.
			text.insert(outputField.getSelectionStart(), outputText);
		}
	}
}

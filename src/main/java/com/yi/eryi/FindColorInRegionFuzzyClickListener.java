/*
 * Turns the eight values typed into a dialog into one script line that calls
 * findColorInRegionFuzzy, then inserts that line into the script editor at the cursor. The
 * constructor only stores the fields. onClick reads and trims each field, gives up silently if any
 * is blank, and otherwise assembles the text and inserts it.
 */
package com.yi.eryi;

import android.text.Editable;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;

class FindColorInRegionFuzzyClickListener implements OnClickListener {
	final FindColorInRegionFuzzyFunction owner;
	final EditText resultVarA;
	final EditText resultVarB;
	/**
	 * Holds the colour as bare hex digits, because onClick adds the 0x prefix itself.
	 */
	final EditText colorHexField;
	final EditText similarityField;
	final EditText regionLeftField;
	final EditText regionTopField;
	final EditText regionRightField;
	final EditText regionBottomField;
	final EditText outputField;

	FindColorInRegionFuzzyClickListener(FindColorInRegionFuzzyFunction owner, EditText resultVarA, EditText resultVarB, EditText colorHexField, EditText similarityField, EditText regionLeftField, EditText regionTopField, EditText regionRightField, EditText regionBottomField, EditText outputField) {
		this.owner = owner;
		this.resultVarA = resultVarA;
		this.resultVarB = resultVarB;
		this.colorHexField = colorHexField;
		this.similarityField = similarityField;
		this.regionLeftField = regionLeftField;
		this.regionTopField = regionTopField;
		this.regionRightField = regionRightField;
		this.regionBottomField = regionBottomField;
		this.outputField = outputField;
	}

	@Override
	public void onClick(View view) {
		String resultVarAStr = resultVarA.getText().toString().trim();
		String resultVarBStr = resultVarB.getText().toString().trim();
		String colorHexFieldStr = colorHexField.getText().toString().trim();
		String similarityFieldStr = similarityField.getText().toString().trim();
		String regionLeftFieldStr = regionLeftField.getText().toString().trim();
		String regionTopFieldStr = regionTopField.getText().toString().trim();
		String regionRightFieldStr = regionRightField.getText().toString().trim();
		String regionBottomFieldStr = regionBottomField.getText().toString().trim();
		// All eight values are required. Whitespace-only input trims to empty, so a field holding
		// only spaces also blocks the insert, and nothing is reported.
		if (!"".equals(resultVarAStr) && !"".equals(resultVarBStr) && !"".equals(colorHexFieldStr) && !"".equals(similarityFieldStr) && !"".equals(regionLeftFieldStr) && !"".equals(regionTopFieldStr) && !"".equals(regionRightFieldStr) && !"".equals(regionBottomFieldStr)) {
			// For example a, b, FF0000, 90, 0, 0, 100, 200 gives "a, b =
			// findColorInRegionFuzzy(0xFF0000, 90, 0, 0, 100, 200);". The values are copied as
			// text and never parsed.
			String outputText = resultVarAStr + ", " + resultVarBStr + " = findColorInRegionFuzzy(0x" + colorHexFieldStr + ", " + similarityFieldStr + ", " + regionLeftFieldStr + ", " + regionTopFieldStr + ", " + regionRightFieldStr + ", " + regionBottomFieldStr + ");";
			Editable text = outputField.getText();
			// Inserts at the selection start rather than replacing, so any selected text stays
			// after the new line.
			text.insert(outputField.getSelectionStart(), outputText);
		}
	}
}

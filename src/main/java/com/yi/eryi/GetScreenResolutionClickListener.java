/*
 * Builds "w, h = getScreenResolution();" from two variable-name fields and inserts it at the
 * editor cursor. Both trimmed names must be non-empty, or nothing is written.
 */
package com.yi.eryi;

import android.text.Editable;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;

class GetScreenResolutionClickListener implements OnClickListener {
	final GetScreenResolutionFunction owner;
	final EditText wField;
	final EditText hField;
	final EditText outputField;

	GetScreenResolutionClickListener(GetScreenResolutionFunction owner, EditText w, EditText h, EditText outputField) {
		this.owner = owner;
		this.wField = w;
		this.hField = h;
		this.outputField = outputField;
	}

	@Override
	public void onClick(View view) {
		String wStr = wField.getText().toString().trim();
		String hStr = hField.getText().toString().trim();
		if (!"".equals(wStr) && !"".equals(hStr)) {
			// E.g. w and h give "w, h = getScreenResolution();", with the width name first.
			String outputText = wStr + ", " + hStr + " = getScreenResolution();";
			Editable text = outputField.getText();
			text.insert(outputField.getSelectionStart(), outputText);
		}
	}
}

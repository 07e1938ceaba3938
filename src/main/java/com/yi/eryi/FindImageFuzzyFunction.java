/*
 * Entry for findImageFuzzy(). It inflates the fuzzy-find form, picks out the x, y, file and
 * similarity fields, and wires them to a FindImageFuzzyClickListener that writes into the given
 * editor field.
 */
package com.yi.eryi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;

class FindImageFuzzyFunction extends DialogEntry {
	FindImageFuzzyFunction(Context context) {
		this.context = context;

		title = "findImageFuzzy()";
		summary = "全屏模糊找图";
	}

	@Override
	public void onInputConfirmed(EditText outputField) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.script_function_findimagefuzzy, null);
		// These ids share the findImage_ prefix used by the plain findImage form, so this layout
		// must define them too. findViewById searches only inside the freshly inflated view, so
		// the two forms never clash.
		EditText xField = (EditText)view.findViewById(R.id.findImage_arg_x);
		EditText yField = (EditText)view.findViewById(R.id.findImage_arg_y);
		EditText filenameField = (EditText)view.findViewById(R.id.findImage_arg_i);
		EditText similarityField = (EditText)view.findViewById(R.id.findImage_arg_f);

		OnClickListener clickListener = new FindImageFuzzyClickListener(this, xField, yField, filenameField, similarityField, outputField);
		showDialog(view, R.layout.script_function_findimagefuzzy, clickListener);
	}
}

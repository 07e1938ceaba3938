/*
 * Entry for findImageInRegionFuzzy(). The constructor records the context, title and summary.
 * onInputConfirmed inflates the matching form, looks up eight argument fields under
 * findImageInRegionFuzzy_ ids, and binds them plus the target editor into a
 * FindImageInRegionFuzzyClickListener. That listener is handed to showDialog with the view and
 * layout id.
 */
package com.yi.eryi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;

class FindImageInRegionFuzzyFunction extends DialogEntry {
	FindImageInRegionFuzzyFunction(Context context) {
		this.context = context;

		title = "findImageInRegionFuzzy()";
		summary = "区域模糊找图";
	}

	@Override
	public void onInputConfirmed(EditText outputField) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.script_function_findimageinregionfuzzy, null);
		EditText xField = (EditText)view.findViewById(R.id.findImageInRegionFuzzy_arg_x);
		EditText yField = (EditText)view.findViewById(R.id.findImageInRegionFuzzy_arg_y);
		EditText filenameField = (EditText)view.findViewById(R.id.findImageInRegionFuzzy_arg_i);
		// The _f field is the similarity. It is passed fourth to match the listener's constructor
		// order, which also fixes where it lands in the generated call.
		EditText similarityField = (EditText)view.findViewById(R.id.findImageInRegionFuzzy_arg_f);
		EditText ltxField = (EditText)view.findViewById(R.id.findImageInRegionFuzzy_arg_ltx);
		EditText ltyField = (EditText)view.findViewById(R.id.findImageInRegionFuzzy_arg_lty);
		EditText rbxField = (EditText)view.findViewById(R.id.findImageInRegionFuzzy_arg_rbx);
		EditText rbyField = (EditText)view.findViewById(R.id.findImageInRegionFuzzy_arg_rby);

		OnClickListener clickListener = new FindImageInRegionFuzzyClickListener(this, xField, yField, filenameField, similarityField, ltxField, ltyField, rbxField, rbyField, outputField);
		showDialog(view, R.layout.script_function_findimageinregionfuzzy, clickListener);
	}
}

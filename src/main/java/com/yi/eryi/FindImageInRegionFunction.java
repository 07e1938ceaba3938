/*
 * Entry for findImageInRegion(). onInputConfirmed inflates the region form and fetches the
 * result-name, file and four corner fields by their findImageInRegion_ ids. It passes them, with
 * the editor field, to a FindImageInRegionClickListener, then calls showDialog with the same view
 * and layout id. The constructor only fixes the context, title and summary.
 */
package com.yi.eryi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;

class FindImageInRegionFunction extends DialogEntry {
	FindImageInRegionFunction(Context context) {
		this.context = context;

		title = "findImageInRegion()";
		summary = "区域找图";
	}

	@Override
	public void onInputConfirmed(EditText outputField) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A new view is inflated on each call, so every dialog gets its own fields and its own
		// listener.
		View view = inflater.inflate(R.layout.script_function_findimageinregion, null);
		EditText xField = (EditText)view.findViewById(R.id.findImageInRegion_arg_x);
		EditText yField = (EditText)view.findViewById(R.id.findImageInRegion_arg_y);
		EditText filenameField = (EditText)view.findViewById(R.id.findImageInRegion_arg_i);
		EditText ltxField = (EditText)view.findViewById(R.id.findImageInRegion_arg_ltx);
		EditText ltyField = (EditText)view.findViewById(R.id.findImageInRegion_arg_lty);
		EditText rbxField = (EditText)view.findViewById(R.id.findImageInRegion_arg_rbx);
		EditText rbyField = (EditText)view.findViewById(R.id.findImageInRegion_arg_rby);

		OnClickListener clickListener = new FindImageInRegionClickListener(this, xField, yField, filenameField, ltxField, ltyField, rbxField, rbyField, outputField);
		showDialog(view, R.layout.script_function_findimageinregion, clickListener);
	}
}

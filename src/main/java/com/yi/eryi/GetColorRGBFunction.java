/*
 * Entry for getColorRGB(). The constructor records the context, title and summary.
 * onInputConfirmed inflates the RGB form, looks up three result-name fields and two coordinate
 * fields, and wires them into a GetColorRGBClickListener that is passed to showDialog with the
 * view and layout id.
 */
package com.yi.eryi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;

class GetColorRGBFunction extends DialogEntry {
	GetColorRGBFunction(Context context) {
		this.context = context;

		title = "getColorRGB()";
		summary = "取色RGB";
	}

	@Override
	public void onInputConfirmed(EditText outputField) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.script_function_getcolorrgb, null);
		EditText rField = (EditText)view.findViewById(R.id.getColorRGB_arg_r);
		EditText gField = (EditText)view.findViewById(R.id.getColorRGB_arg_g);
		EditText bField = (EditText)view.findViewById(R.id.getColorRGB_arg_b);
		EditText xField = (EditText)view.findViewById(R.id.getColorRGB_arg_x);
		EditText yField = (EditText)view.findViewById(R.id.getColorRGB_arg_y);

		// Argument order must match the listener's constructor: r, g, b, then x, y.
		OnClickListener clickListener = new GetColorRGBClickListener(this, rField, gField, bField, xField, yField, outputField);
		showDialog(view, R.layout.script_function_getcolorrgb, clickListener);
	}
}

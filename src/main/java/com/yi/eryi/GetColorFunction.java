/*
 * Entry for getColor(). onInputConfirmed inflates the getColor form and looks up the
 * variable-name, x and y fields. It passes them, with the target editor field, to a
 * GetColorClickListener, which is handed to showDialog together with the view and layout id.
 */
package com.yi.eryi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;

class GetColorFunction extends DialogEntry {
	GetColorFunction(Context context) {
		this.context = context;

		title = "getColor()";
		summary = "取色";
	}

	@Override
	public void onInputConfirmed(EditText outputField) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.script_function_getcolor, null);
		EditText varField = (EditText)view.findViewById(R.id.getColor_arg_v);
		EditText xField = (EditText)view.findViewById(R.id.getColor_arg_x);
		EditText yField = (EditText)view.findViewById(R.id.getColor_arg_y);

		OnClickListener clickListener = new GetColorClickListener(this, varField, xField, yField, outputField);
		showDialog(view, R.layout.script_function_getcolor, clickListener);
	}
}

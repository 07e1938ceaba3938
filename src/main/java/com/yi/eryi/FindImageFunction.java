/*
 * DialogEntry subclass for the findImage() script call. The constructor sets its title and
 * summary. onInputConfirmed inflates the argument form, looks up its three fields and hands them,
 * with the target editor, to a FindImageClickListener. showDialog then receives that listener
 * together with the view and layout id.
 */
package com.yi.eryi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;

class FindImageFunction extends DialogEntry {
	FindImageFunction(Context context) {
		this.context = context;

		title = "findImage()";
		summary = "全屏找图";
	}

	@Override
	public void onInputConfirmed(EditText outputField) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.script_function_findimage, null);
		EditText xField = (EditText)view.findViewById(R.id.findImage_arg_x);
		EditText yField = (EditText)view.findViewById(R.id.findImage_arg_y);
		EditText filenameField = (EditText)view.findViewById(R.id.findImage_arg_i);

		OnClickListener clickListener = new FindImageClickListener(this, xField, yField, filenameField, outputField);
		showDialog(view, R.layout.script_function_findimage, clickListener);
	}
}

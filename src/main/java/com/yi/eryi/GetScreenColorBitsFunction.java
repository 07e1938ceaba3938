/*
 * Entry for getScreenColorBits(). The constructor sets the context, title and summary.
 * onInputConfirmed inflates the form, fetches its one variable-name field, and hands it with the
 * editor field to a GetScreenColorBitsClickListener. showDialog receives that listener with the
 * view and layout id.
 */
package com.yi.eryi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;

class GetScreenColorBitsFunction extends DialogEntry {
	GetScreenColorBitsFunction(Context context) {
		this.context = context;

		title = "getScreenColorBits()";
		summary = "获取屏幕色彩位数";
	}

	@Override
	public void onInputConfirmed(EditText outputField) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.script_function_getscreencolorbits, null);
		EditText bitsField = (EditText)view.findViewById(R.id.getScreenColorBits_arg_c);

		OnClickListener clickListener = new GetScreenColorBitsClickListener(this, bitsField, outputField);
		showDialog(view, R.layout.script_function_getscreencolorbits, clickListener);
	}
}

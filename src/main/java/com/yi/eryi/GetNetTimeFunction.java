/*
 * Entry for getNetTime(). It inflates a form holding one variable-name field, wraps that field and
 * the target editor in a GetNetTimeClickListener, and passes the listener to showDialog with the
 * view and layout id.
 */
package com.yi.eryi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;

class GetNetTimeFunction extends DialogEntry {
	GetNetTimeFunction(Context context) {
		this.context = context;

		title = "getNetTime()";
		summary = "获取网络时间";
	}

	@Override
	public void onInputConfirmed(EditText outputField) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.script_function_getnettime, null);
		EditText varField = (EditText)view.findViewById(R.id.getNetTime_arg_val);

		OnClickListener clickListener = new GetNetTimeClickListener(this, varField, outputField);
		showDialog(view, R.layout.script_function_getnettime, clickListener);
	}
}

/*
 * Entry for getDeviceID(). onInputConfirmed inflates a form with one variable-name field and binds
 * it, with the editor field, to a GetDeviceIDClickListener. showDialog receives that listener
 * along with the view and layout id.
 */
package com.yi.eryi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;

class GetDeviceIDFunction extends DialogEntry {
	GetDeviceIDFunction(Context context) {
		this.context = context;

		title = "getDeviceID()";
		summary = "获取设备串号";
	}

	@Override
	public void onInputConfirmed(EditText outputField) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.script_function_getdeviceid, null);
		EditText varField = (EditText)view.findViewById(R.id.getDeviceID_arg_val);

		OnClickListener clickListener = new GetDeviceIDClickListener(this, varField, outputField);
		showDialog(view, R.layout.script_function_getdeviceid, clickListener);
	}
}

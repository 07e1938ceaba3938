/*
 * Entry for getScreenResolution(). onInputConfirmed inflates the resolution form and looks up the
 * width and height name fields. It passes them, with the target editor field, to a
 * GetScreenResolutionClickListener, which is given to showDialog together with the view and layout
 * id.
 */
package com.yi.eryi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;

class GetScreenResolutionFunction extends DialogEntry {
	GetScreenResolutionFunction(Context context) {
		this.context = context;

		title = "getScreenResolution()";
		summary = "获取屏幕分辨率";
	}

	@Override
	public void onInputConfirmed(EditText outputField) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.script_function_getscreenresolution, null);
		EditText wField = (EditText)view.findViewById(R.id.getScreenResolution_arg_w);
		EditText hField = (EditText)view.findViewById(R.id.getScreenResolution_arg_h);

		OnClickListener clickListener = new GetScreenResolutionClickListener(this, wField, hField, outputField);
		showDialog(view, R.layout.script_function_getscreenresolution, clickListener);
	}
}

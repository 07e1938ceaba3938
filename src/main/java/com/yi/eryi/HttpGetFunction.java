/*
 * Registers httpGet() as a dialog entry; once input is confirmed it inflates the URL form and
 * passes it with an HttpGetClickListener to showDialog. The listener can then read the URL field
 * and write to the editor passed in here.
 */
package com.yi.eryi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

class HttpGetFunction extends DialogEntry {

	HttpGetFunction(Context context) {
		this.context = context;
		title = "httpGet()";
		summary = "HTTP访问";
	}

    @Override
    public void onInputConfirmed(EditText editText) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.script_function_httpget, null);
        EditText url = (EditText) contentView.findViewById(R.id.httpGet_arg_url);
        showDialog(contentView,R.layout.script_function_httpget, new HttpGetClickListener(this, url, editText));

    }
}

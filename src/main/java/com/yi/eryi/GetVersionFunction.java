/*
 * Sets up the menu entry for the getVersion() script call: the constructor sets its title and
 * summary, and onInputConfirmed builds the one-field form and passes it to showDialog with a
 * listener that writes into the given editor.
 */
package com.yi.eryi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

class GetVersionFunction extends DialogEntry {

	GetVersionFunction(Context context) {
		this.context = context;
		title = "getVersion()";
		summary = "获取触摸精灵版本号";
	}

    @Override
    public void onInputConfirmed(EditText editText) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.script_function_getversion, null);
        EditText v = (EditText) contentView.findViewById(R.id.getVersion_arg_v);
        showDialog(contentView,R.layout.script_function_getversion, new GetVersionClickListener(this, v, editText));

    }
}

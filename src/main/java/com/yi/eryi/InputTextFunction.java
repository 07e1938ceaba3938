/*
 * Sets up the dialog entry for inputText(): onInputConfirmed inflates the inputtext form and looks
 * up its text field. It gives that field and the target editor to an InputTextClickListener, which
 * showDialog receives together with the form and a layout id.
 */
package com.yi.eryi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

class InputTextFunction extends DialogEntry {

	InputTextFunction(Context context) {
		this.context = context;
		title = "inputText()";
		summary = "输入文字";
	}

    @Override
    public void onInputConfirmed(EditText editText) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.script_function_inputtext, null);
        EditText text = (EditText) contentView.findViewById(R.id.inputText_arg_text);
        showDialog(contentView,R.layout.script_function_copytext, new InputTextClickListener(this, text, editText));

    }
}

/*
 * Sets up the dialog entry for keyDown(): the constructor sets its title and summary, and
 * onInputConfirmed inflates the keydown form. It finds the key code field and hands it to
 * showDialog through a KeyDownClickListener bound to the target editor.
 */
package com.yi.eryi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

class KeyDownFunction extends DialogEntry {

	KeyDownFunction(Context context) {
		this.context = context;
		title = "keyDown()";
		summary = "物理键按下";
	}

    @Override
    public void onInputConfirmed(EditText editText) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.script_function_keydown, null);
        EditText keyCode = (EditText) contentView.findViewById(R.id.keyDown_arg_keycode);
        showDialog(contentView,R.layout.script_function_keydown, new KeyDownClickListener(this, keyCode, editText));

    }
}

/*
 * Sets up the dialog entry for keyUp(): the constructor sets its title and summary, and
 * onInputConfirmed inflates the keyup form. It finds the key code field and hands it to showDialog
 * through a KeyUpClickListener bound to the target editor.
 */
package com.yi.eryi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

class KeyUpFunction extends DialogEntry {

	KeyUpFunction(Context context) {
		this.context = context;
		title = "keyUp()";
		summary = "物理键抬起";
	}

    @Override
    public void onInputConfirmed(EditText editText) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.script_function_keyup, null);
        EditText keyCode = (EditText) contentView.findViewById(R.id.keyUp_arg_keycode);
        showDialog(contentView,R.layout.script_function_keyup, new KeyUpClickListener(this, keyCode, editText));

    }
}

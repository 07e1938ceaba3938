/*
 * Sets up the dialog entry for keepScreen(): the constructor fixes its title and summary, and
 * onInputConfirmed inflates the keepscreen form and finds its checkbox. It then passes the form,
 * the layout id and a KeepScreenClickListener bound to that checkbox and the target editor to
 * showDialog.
 */
package com.yi.eryi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

class KeepScreenFunction extends DialogEntry {

	KeepScreenFunction(Context context) {
		this.context = context;
		title = "keepScreen()";
		summary = "缓存屏幕数据";
	}

    @Override
    public void onInputConfirmed(EditText editText) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.script_function_keepscreen, null);
        CheckBox keepScreen = (CheckBox) contentView.findViewById(R.id.keepScreen_arg_keep);
        showDialog(contentView,R.layout.script_function_keepscreen, new KeepScreenClickListener(this,keepScreen, editText));
    }
}

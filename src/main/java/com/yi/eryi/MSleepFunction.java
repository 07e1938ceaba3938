/*
 * Sets up the dialog entry for mSleep(): the constructor sets its title and summary, and
 * onInputConfirmed inflates the msleep form. It finds the millisecond field and passes it to
 * showDialog inside an MSleepClickListener tied to the target editor.
 */
package com.yi.eryi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

class MSleepFunction extends DialogEntry {

	MSleepFunction(Context context) {
		this.context = context;
		title = "mSleep()";
		summary = "毫秒延时";
	}

    @Override
    public void onInputConfirmed(EditText editText) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.script_function_msleep, null);
        EditText msec = (EditText) contentView.findViewById(R.id.mSleep_arg_msec);
        showDialog(contentView,R.layout.script_function_msleep, new MSleepClickListener(this, msec, editText));

    }
}

/*
 * Sets up the dialog entry for notifyVibrate(): the constructor sets its title and summary, and
 * onInputConfirmed inflates the notifyvibrate form. It finds the duration field and passes it to
 * showDialog inside a NotifyVibrateClickListener bound to the target editor.
 */
package com.yi.eryi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

class NotifyVibrateFunction extends DialogEntry {

	NotifyVibrateFunction(Context context) {
		this.context = context;
		title = "notifyVibrate()";
		summary = "震动提示";
	}

    @Override
    public void onInputConfirmed(EditText editText) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.script_function_notifyvibrate, null);
        EditText msec = (EditText) contentView.findViewById(R.id.notifyVibrate_arg_msec);
        showDialog(contentView,R.layout.script_function_notifyvibrate, new NotifyVibrateClickListener(this, msec, editText));

    }
}

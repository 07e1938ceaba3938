/*
 * Sets up the dialog entry for notifyVoice(): the constructor sets its title and summary, and
 * onInputConfirmed inflates the notifyvoice form. It finds the path field and passes it to
 * showDialog inside a NotifyVoiceClickListener bound to the target editor.
 */
package com.yi.eryi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

class NotifyVoiceFunction extends DialogEntry {

	NotifyVoiceFunction(Context context) {
		this.context = context;
		title = "notifyVoice()";
		summary = "音频提示";
	}

    @Override
    public void onInputConfirmed(EditText editText) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.script_function_notifyvoice, null);
        EditText path = (EditText) contentView.findViewById(R.id.notifyVoice_arg_path);
        showDialog(contentView,R.layout.script_function_notifyvoice, new NotifyVoiceClickListener(this, path, editText));

    }
}

/*
 * Sets up the dialog entry for notifyMessage(): the constructor sets its title and summary, and
 * onInputConfirmed inflates the notifymessage form. It finds the message field and passes it to
 * showDialog inside a NotifyMessageClickListener bound to the target editor.
 */
package com.yi.eryi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

class NotifyMessageFunction extends DialogEntry {

	NotifyMessageFunction(Context context) {
		this.context = context;
		title = "notifyMessage()";
		summary = "文字提示";
	}

    @Override
    public void onInputConfirmed(EditText editText) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.script_function_notifymessage, null);
        EditText msg = (EditText) contentView.findViewById(R.id.notifyMessage_arg_msg);
        showDialog(contentView,R.layout.script_function_notifymessage, new NotifyMessageClickListener(this, msg, editText));

    }
}

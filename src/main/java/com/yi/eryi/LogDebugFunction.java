/*
 * Sets up the dialog entry for logDebug(): the constructor sets its title and summary, and
 * onInputConfirmed inflates the logdebug form. It finds the log field and passes it to showDialog
 * inside a LogDebugClickListener tied to the target editor.
 */
package com.yi.eryi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

class LogDebugFunction extends DialogEntry {

	LogDebugFunction(Context context) {
		this.context = context;
		title = "logDebug()";
		summary = "输出日志";
	}

    @Override
    public void onInputConfirmed(EditText editText) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.script_function_logdebug, null);
        EditText log = (EditText) contentView.findViewById(R.id.logDebug_arg_log);
		showDialog(contentView,R.layout.script_function_logdebug, new LogDebugClickListener(this,log,editText));

    }
}

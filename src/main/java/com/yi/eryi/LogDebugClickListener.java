/*
 * On click, puts the trimmed log text inside single quotes as logDebug('...'); and inserts it at
 * the editor's selection start; blank text inserts nothing.
 */
package com.yi.eryi;

import android.view.View;
import android.widget.EditText;

class LogDebugClickListener implements View.OnClickListener {
    final LogDebugFunction owner;
    final EditText log;
    final EditText editText;

    LogDebugClickListener(LogDebugFunction logDebugFunction, EditText log, EditText editText) {
        this.owner = logDebugFunction;
        this.log = log;
        this.editText = editText;
    }

    @Override
    public void onClick(View view) {
        String log = this.log.getText().toString().trim();

        if (!"".equals(log)) {
            // Example: " start " trims to start and gives logDebug('start');.
            CharSequence src = "logDebug('" + log + "');";
            editText.getText().insert(editText.getSelectionStart(), src);
        }
    }
}

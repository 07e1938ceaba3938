package com.yi.eryi;

import android.view.View;
import android.widget.EditText;

/**
 * Inserts a copyText call at the script cursor.
 */
class CopyTextClickListener implements View.OnClickListener {
    final EditText scriptInput;
    final CopyTextFunction function;
    final EditText textInput;

    CopyTextClickListener(CopyTextFunction function, EditText textInput, EditText scriptInput) {
        this.function = function;
        this.textInput = textInput;
        this.scriptInput = scriptInput;
    }

    /**
     * Skips empty input; the text is wrapped in single quotes, with its own quotes escaped, e.g. hi
     * gives copyText('hi');.
     */
    public void onClick(View view) {
        String text;
        String code;
        text = textInput.getText().toString().trim().replace("'", "\\'");
        if (!"".equals(text)) {
            code = (new StringBuilder()).append("copyText('").append(text).append("');").toString();
            scriptInput.getText().insert(scriptInput.getSelectionStart(), code);
        }
    }
}

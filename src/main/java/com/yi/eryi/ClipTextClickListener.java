/*
 * Builds an assignment that stores the clipText result in a typed variable and inserts it into the
 * script editor at the cursor.
 */
package com.yi.eryi;

import android.view.View;
import android.widget.EditText;

class ClipTextClickListener implements View.OnClickListener {
    final EditText scriptInput;
    final ClipTextFunction function;
    final EditText textInput;

    ClipTextClickListener(ClipTextFunction function, EditText textInput, EditText scriptInput) {
        this.function = function;
        this.textInput = textInput;
        this.scriptInput = scriptInput;
    }

    public void onClick(View view) {
        String varName;
        String code;
        varName = textInput.getText().toString().trim();
        // Only the variable name is read, and a blank name after trimming inserts nothing; for
        // example s gives s = clipText();.
        if (!"".equals(varName)) {
            code = (new StringBuilder()).append(varName).append(" = clipText();").toString();
            // Text goes in at the start of the current selection, and any selected text is left in
            // place.
            scriptInput.getText().insert(scriptInput.getSelectionStart(), code);
        }
    }
}

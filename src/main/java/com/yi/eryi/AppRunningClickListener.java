/*
 * Builds an assignment that stores the result of appRunning for a typed package into a typed
 * variable, then inserts it into the script editor at the cursor.
 */
package com.yi.eryi;

import android.view.View;
import android.widget.EditText;

class AppRunningClickListener implements View.OnClickListener {
    final EditText scriptInput;
    final AppRunningFunction function;
    final EditText varInput;
    final EditText packageInput;

    AppRunningClickListener(AppRunningFunction function, EditText varInput, EditText packageInput, EditText scriptInput) {
        this.function = function;
        this.varInput = varInput;
        this.packageInput = packageInput;
        this.scriptInput = scriptInput;
    }

    public void onClick(View view) {
        String varName;
        String packageName;
        String code;
        varName = varInput.getText().toString().trim();
        packageName = packageInput.getText().toString().trim();
        // Both fields are trimmed and both are required, so one blank field means nothing is
        // inserted; for example r and x.y give r = appRunning('x.y');.
        if (!"".equals(varName) && !"".equals(packageName)) {
            code = (new StringBuilder()).append(varName).append(" = appRunning('").append(packageName).append("');").toString();
            // Text goes in at the start of the current selection, and any selected text is left in
            // place.
            scriptInput.getText().insert(scriptInput.getSelectionStart(), code);
        }
    }
}

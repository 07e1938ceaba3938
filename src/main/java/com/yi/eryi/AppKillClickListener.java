/*
 * Turns the package name typed into a dialog field into an appKill script call and inserts it into
 * the script editor at the cursor.
 */
package com.yi.eryi;

import android.view.View;
import android.widget.EditText;

class AppKillClickListener implements View.OnClickListener {
    final EditText scriptInput;
    final AppKillFunction function;
    final EditText packageInput;

    AppKillClickListener(AppKillFunction function, EditText packageInput, EditText scriptInput) {
        this.function = function;
        this.packageInput = packageInput;
        this.scriptInput = scriptInput;
    }

    public void onClick(View view) {
        String packageName;
        String code;
        packageName = packageInput.getText().toString().trim();
        // The name is trimmed first, so a blank or spaces-only field inserts nothing; for example
        // x.y gives appKill('x.y');.
        if (!"".equals(packageName)) {
            code = (new StringBuilder()).append("appKill('").append(packageName).append("');").toString();
            // Text goes in at the start of the current selection, and any selected text is left in
            // place.
            scriptInput.getText().insert(scriptInput.getSelectionStart(), code);
        }
    }
}

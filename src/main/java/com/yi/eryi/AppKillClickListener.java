package com.yi.eryi;

import android.view.View;
import android.widget.EditText;

/**
 * Inserts an appKill call at the script cursor.
 */
class AppKillClickListener implements View.OnClickListener {
    final EditText scriptInput;
    final AppKillFunction function;
    final EditText packageInput;

    AppKillClickListener(AppKillFunction function, EditText packageInput, EditText scriptInput) {
        this.function = function;
        this.packageInput = packageInput;
        this.scriptInput = scriptInput;
    }

    /**
     * Does nothing when the trimmed package is empty; e.g. " com.x " inserts appKill('com.x');.
     */
    public void onClick(View view) {
        String package1;
        String code;
        package1 = packageInput.getText().toString().trim();
        if (!"".equals(package1)) {
            code = (new StringBuilder()).append("appKill('").append(package1).append("');").toString();
            scriptInput.getText().insert(scriptInput.getSelectionStart(), code);
        }
    }
}

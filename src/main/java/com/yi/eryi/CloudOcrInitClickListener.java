/*
 * Turns a typed platform value into a cloudOcrInit script call and inserts it into the script
 * editor at the cursor.
 */
package com.yi.eryi;

import android.view.View;
import android.widget.EditText;

class CloudOcrInitClickListener implements View.OnClickListener {
    final EditText scriptInput;
    final CloudOcrInitFunction function;
    final EditText platformInput;

    CloudOcrInitClickListener(CloudOcrInitFunction function, EditText platformInput, EditText scriptInput) {
        this.function = function;
        this.platformInput = platformInput;
        this.scriptInput = scriptInput;
    }

    public void onClick(View view) {
        String platform;
        String code;
        platform = platformInput.getText().toString().trim();
        if (!"".equals(platform)) {
            // The value is written without quotes, exactly as trimmed, so a blank field inserts
            // nothing and for example 1 gives cloudOcrInit(1);.
            code = (new StringBuilder()).append("cloudOcrInit(").append(platform).append(");").toString();
            scriptInput.getText().insert(scriptInput.getSelectionStart(), code);
        }
    }
}

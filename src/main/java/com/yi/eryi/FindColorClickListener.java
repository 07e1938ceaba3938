/*
 * Builds an assignment that stores the two values from a full-screen findColor search in typed x
 * and y variables and inserts it into the script editor at the cursor.
 */
package com.yi.eryi;

import android.view.View;
import android.widget.EditText;

class FindColorClickListener implements View.OnClickListener {
    final EditText scriptInput;
    final EditText xInput;
    final FindColorFunction function;
    final EditText yInput;
    final EditText colorInput;

    FindColorClickListener(FindColorFunction function, EditText xInput, EditText yInput, EditText colorInput, EditText scriptInput) {
        this.function = function;
        this.xInput = xInput;
        this.yInput = yInput;
        this.colorInput = colorInput;
        this.scriptInput = scriptInput;
    }

    public void onClick(View view) {
        String xInputStr;
        String yStr;
        String color;
        String code;
        xInputStr = xInput.getText().toString().trim();
        yStr = yInput.getText().toString().trim();
        color = colorInput.getText().toString().trim();
        // The x name, the y name and the colour must all be non-empty after trimming; otherwise
        // nothing is inserted.
        if (!"".equals(xInputStr) && !"".equals(yStr) && !"".equals(color)) {
            // The colour should be typed as bare hex digits, because the code adds 0x itself. For
            // example x, y, FF0000 give x, y = findColor(0xFF0000);.
            code = (new StringBuilder()).append(xInputStr).append(", ").append(yStr).append(" = findColor(0x").append(color).append(");").toString();
            scriptInput.getText().insert(scriptInput.getSelectionStart(), code);
        }
    }
}

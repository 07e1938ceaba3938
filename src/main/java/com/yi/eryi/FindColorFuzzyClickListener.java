/*
 * Builds a findColorFuzzy assignment from typed x and y variable names, a hex colour and a fuzzy
 * value, and inserts it into the script editor at the cursor. It builds the text in three stages:
 * the target list, the call with its colour, and then the fuzzy value and the closing parenthesis.
 */
package com.yi.eryi;

import android.view.View;
import android.widget.EditText;

class FindColorFuzzyClickListener implements View.OnClickListener {
    final EditText scriptInput;
    final EditText xInput;
    final FindColorFuzzyFunction function;
    final EditText yInput;
    final EditText colorInput;
    final EditText fuzzyInput;

    FindColorFuzzyClickListener(FindColorFuzzyFunction function, EditText xInput, EditText yInput, EditText colorInput, EditText fuzzyInput, EditText scriptInput) {
        this.function = function;
        this.xInput = xInput;
        this.yInput = yInput;
        this.colorInput = colorInput;
        this.fuzzyInput = fuzzyInput;
        this.scriptInput = scriptInput;
    }

    public void onClick(View view) {
        String xInputStr;
        String head;
        String yStr;
        String body;
        String color;
        String fuzzy;
        String code;
        xInputStr = xInput.getText().toString().trim();
        yStr = yInput.getText().toString().trim();
        color = colorInput.getText().toString().trim();
        fuzzy = fuzzyInput.getText().toString().trim();
        // All four fields are required, so any one that is blank after trimming means nothing is
        // inserted.
        if (!"".equals(xInputStr) && !"".equals(yStr) && !"".equals(color) && !"".equals(fuzzy)) {
            head = (new StringBuilder()).append(xInputStr).append(", ").append(yStr).append(" = ").toString();
            // The 0x prefix is added here, so the colour field takes bare hex digits. The fuzzy
            // value is written unquoted.
            body = (new StringBuilder()).append(head).append("findColorFuzzy(0x").append(color).append(", ").toString();
            // For example x, y, FF0000, 90 give x, y = findColorFuzzy(0xFF0000, 90);.
            code = (new StringBuilder()).append(body).append(fuzzy).append(");").toString();
            scriptInput.getText().insert(scriptInput.getSelectionStart(), code);
        }
    }
}

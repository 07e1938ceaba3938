/*
 * Builds a findColorInRegion assignment from typed x and y variable names, a hex colour and a
 * rectangle given as left-top and right-bottom corners, then inserts it into the script editor at
 * the cursor. The text is built in four stages: head holds the targets, call the function and
 * colour, args three corner values, and code the last corner and the closing.
 */
package com.yi.eryi;

import android.view.View;
import android.widget.EditText;

class FindColorInRegionClickListener implements View.OnClickListener {
    final EditText scriptInput;
    final EditText xInput;
    final EditText ltxInput;
    final EditText rbyInput;
    final EditText yInput;
    final EditText colorInput;
    final EditText ltyInput;
    final EditText rbxInput;
    final FindColorInRegionFunction function;

    FindColorInRegionClickListener(FindColorInRegionFunction function, EditText xInput, EditText yInput, EditText colorInput, EditText ltxInput, EditText ltyInput, EditText rbxInput, EditText rbyInput, EditText scriptInput) {
        this.function = function;
        this.xInput = xInput;
        this.yInput = yInput;
        this.colorInput = colorInput;
        this.ltxInput = ltxInput;
        this.ltyInput = ltyInput;
        this.rbxInput = rbxInput;
        this.rbyInput = rbyInput;
        this.scriptInput = scriptInput;
    }

    public void onClick(View view) {
        String xInputStr;
        String yStr;
        String head;
        String color;
        String call;
        String ltx;
        String args;
        String lty;
        String rbx;
        String rby;
        String code;
        xInputStr = xInput.getText().toString().trim();
        yStr = yInput.getText().toString().trim();
        color = colorInput.getText().toString().trim();
        ltx = ltxInput.getText().toString().trim();
        lty = ltyInput.getText().toString().trim();
        rbx = rbxInput.getText().toString().trim();
        rby = rbyInput.getText().toString().trim();
        // All seven fields are required, so any one that is blank after trimming means nothing is
        // inserted.
        if (!"".equals(xInputStr) && !"".equals(yStr) && !"".equals(color) && !"".equals(ltx) && !"".equals(lty) && !"".equals(rbx) && !"".equals(rby)) {
            head = (new StringBuilder()).append(xInputStr).append(", ").append(yStr).append(" = ").toString();
            // The 0x prefix is added here, so the colour field takes bare hex digits.
            call = (new StringBuilder()).append(head).append("findColorInRegion(0x").append(color).append(", ").toString();
            args = (new StringBuilder()).append(call).append(ltx).append(", ").append(lty).append(", ").append(rbx).append(", ").toString();
            // For example x, y, FF0000, 0, 0, 100, 50 give x, y = findColorInRegion(0xFF0000, 0,
            // 0, 100, 50);.
            code = (new StringBuilder()).append(args).append(rby).append(");").toString();
            // Text goes in at the start of the current selection, and any selected text is left in
            // place.
            scriptInput.getText().insert(scriptInput.getSelectionStart(), code);
        }
    }
}

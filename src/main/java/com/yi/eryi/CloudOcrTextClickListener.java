/*
 * Assembles an assignment that calls cloudOcrText with a user, a type, a rectangle given as
 * left-top and right-bottom corners, and a time value, then inserts it into the script editor at
 * the cursor. Every value comes from its own dialog field and is trimmed first. The call is built
 * in three stages before insertion.
 */
package com.yi.eryi;

import android.view.View;
import android.widget.EditText;

class CloudOcrTextClickListener implements View.OnClickListener {
    final EditText ltxInput;
    final EditText rbyInput;
    final EditText scriptInput;
    final EditText ltyInput;
    final EditText typeInput;
    final EditText userInput;
    final EditText rbxInput;
    final EditText retInput;
    final CloudOcrTextFunction function;
    final EditText timeInput;

    CloudOcrTextClickListener(CloudOcrTextFunction function, EditText retInput, EditText userInput, EditText typeInput, EditText ltxInput, EditText ltyInput, EditText rbxInput, EditText rbyInput, EditText timeInput, EditText scriptInput) {
        this.function = function;
        this.retInput = retInput;
        this.userInput = userInput;
        this.typeInput = typeInput;
        this.ltxInput = ltxInput;
        this.ltyInput = ltyInput;
        this.rbxInput = rbxInput;
        this.rbyInput = rbyInput;
        this.timeInput = timeInput;
        this.scriptInput = scriptInput;
    }

    public void onClick(View view) {
        String ret;
        String head;
        String user;
        String body;
        String type;
        String ltx;
        String lty;
        String rbx;
        String rby;
        String time;
        String code;
        ret = retInput.getText().toString().trim();
        user = userInput.getText().toString().trim();
        type = typeInput.getText().toString().trim();
        ltx = ltxInput.getText().toString().trim();
        lty = ltyInput.getText().toString().trim();
        rbx = rbxInput.getText().toString().trim();
        rby = rbyInput.getText().toString().trim();
        time = timeInput.getText().toString().trim();
        // All eight fields are required, so any one that is blank after trimming means nothing is
        // inserted.
        if (!"".equals(ret) && !"".equals(user) && !"".equals(type) && !"".equals(ltx) && !"".equals(lty) && !"".equals(rbx) && !"".equals(rby) && !"".equals(time)) {
            // head ends after the left x, body adds the other three coordinates and the time, and
            // code closes the call. Only user and type are quoted. For example r, u, t, 0, 0, 100,
            // 50, 5 give r = cloudOcrText('u', 't', 0, 0, 100, 50, 5);.
            head = (new StringBuilder()).append(ret).append(" = cloudOcrText('").append(user).append("', '").append(type).append("', ").append(ltx).append(", ").toString();
            body = (new StringBuilder()).append(head).append(lty).append(", ").append(rbx).append(", ").append(rby).append(", ").append(time).toString();
            code = (new StringBuilder()).append(body).append(");").toString();
            // Text goes in at the start of the current selection, and any selected text is left in
            // place.
            scriptInput.getText().insert(scriptInput.getSelectionStart(), code);
        }
    }
}

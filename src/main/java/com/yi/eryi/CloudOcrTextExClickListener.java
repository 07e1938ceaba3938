/*
 * Assembles an assignment that calls cloudOcrTextEx with a user, a type, a time and a bitmap name,
 * then inserts it into the script editor at the cursor. Every value is trimmed from its own dialog
 * field, and the call is built in three stages.
 */
package com.yi.eryi;

import android.view.View;
import android.widget.EditText;

class CloudOcrTextExClickListener implements View.OnClickListener {
    final EditText bmpInput;
    final EditText scriptInput;
    final EditText typeInput;
    final EditText userInput;
    final EditText retInput;
    final CloudOcrTextExFunction function;
    final EditText timeInput;

    CloudOcrTextExClickListener(CloudOcrTextExFunction function, EditText retInput, EditText userInput, EditText typeInput, EditText timeInput, EditText bmpInput, EditText scriptInput) {
        this.function = function;
        this.retInput = retInput;
        this.userInput = userInput;
        this.typeInput = typeInput;
        this.timeInput = timeInput;
        this.bmpInput = bmpInput;
        this.scriptInput = scriptInput;
    }

    public void onClick(View view) {
        String ret;
        String head;
        String user;
        String body;
        String type;
        String time;
        String bmp;
        String code;
        ret = retInput.getText().toString().trim();
        user = userInput.getText().toString().trim();
        type = typeInput.getText().toString().trim();
        time = timeInput.getText().toString().trim();
        bmp = bmpInput.getText().toString().trim();
        // All five fields are required, so any one that is blank after trimming means nothing is
        // inserted.
        if (!"".equals(ret) && !"".equals(user) && !"".equals(type) && !"".equals(bmp) && !"".equals(time)) {
            // User, type and bmp are single-quoted and time is not. For example r, u, t, 5, b give
            // r = cloudOcrTextEx('u', 't', 5, 'b'); the closing quote of bmp is added together
            // with ");" in the last stage.
            head = (new StringBuilder()).append(ret).append(" = cloudOcrTextEx('").append(user).append("', '").append(type).append("', ").toString();
            body = (new StringBuilder()).append(head).append(time).append(", '").append(bmp).toString();
            code = (new StringBuilder()).append(body).append("');").toString();
            // Text goes in at the start of the current selection, and any selected text is left in
            // place.
            scriptInput.getText().insert(scriptInput.getSelectionStart(), code);
        }
    }
}

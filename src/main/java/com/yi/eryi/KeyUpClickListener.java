/*
 * On click, puts the trimmed key code inside single quotes as keyUp('...'); and inserts it at the
 * editor's selection start; an empty key code inserts nothing.
 */
package com.yi.eryi;

import android.view.View;
import android.widget.EditText;

class KeyUpClickListener implements View.OnClickListener {
    final KeyUpFunction owner;
    final EditText keyCode;
    final EditText editText;

    KeyUpClickListener(KeyUpFunction owner, EditText keyCode, EditText editText) {
        this.owner = owner;
        this.keyCode = keyCode;
        this.editText = editText;
    }

    @Override
    public void onClick(View view) {
        String keyCode = this.keyCode.getText().toString().trim();

        if (!"".equals(keyCode)) {
            // Example: 4 gives keyUp('4');.
            CharSequence src = "keyUp('" + keyCode + "');";
            editText.getText().insert(editText.getSelectionStart(), src);
        }
    }
}

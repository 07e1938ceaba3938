/*
 * On click, puts the trimmed key code inside single quotes as keyDown('...'); and inserts it at
 * the editor's selection start; an empty key code inserts nothing.
 */
package com.yi.eryi;

import android.view.View;
import android.widget.EditText;

class KeyDownClickListener implements View.OnClickListener {
    final KeyDownFunction owner;
    final EditText keyCode;
    final EditText editText;

    KeyDownClickListener(KeyDownFunction owner, EditText keyCode, EditText editText) {
        this.owner = owner;
        this.keyCode = keyCode;
        this.editText = editText;
    }

    @Override
    public void onClick(View view) {
        String keyCode = this.keyCode.getText().toString().trim();

        if (!"".equals(keyCode)) {
            // The key code goes in as a string literal, so 4 gives keyDown('4');.
            CharSequence src = "keyDown('" + keyCode + "');";
            editText.getText().insert(editText.getSelectionStart(), src);
        }
    }
}

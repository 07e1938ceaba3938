/*
 * Inserts inputText('...'); holding the trimmed dialog text at the editor's selection start when
 * clicked; blank or whitespace-only text inserts nothing.
 */
package com.yi.eryi;

import android.view.View;
import android.widget.EditText;

class InputTextClickListener implements View.OnClickListener {
    final InputTextFunction owner;
    final EditText text;
    final EditText editText;

    InputTextClickListener(InputTextFunction owner, EditText text, EditText editText) {
        this.owner = owner;
        this.text = text;
        this.editText = editText;
    }

    @Override
    public void onClick(View view) {
        String text = this.text.getText().toString().trim();

        if (!"".equals(text)) {
            // Example: " hi " trims to hi and yields inputText('hi');.
            CharSequence src = "inputText('" + text + "');";
            editText.getText().insert(editText.getSelectionStart(), src);
        }
    }
}

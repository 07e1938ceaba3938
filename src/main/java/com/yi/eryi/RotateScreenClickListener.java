package com.yi.eryi;

import android.view.View;
import android.widget.EditText;

/**
 * Builds "rotateScreen(arg);" from the trimmed field text.
 */
class RotateScreenClickListener implements View.OnClickListener {
    final EditText rotate;
    final EditText editText;
    final RotateScreenFunction owner;

    RotateScreenClickListener(RotateScreenFunction f, EditText x, EditText e) {
        super();
        owner = f;
        rotate = x;
        editText = e;
    }

    @Override
    public void onClick(View v) {
        // Unlike the other listeners, an empty value is not rejected, so "rotateScreen();" can be
        // inserted.
        String str1 = rotate.getText().toString().trim();

        String str2 = "rotateScreen(" + str1  +  ");";

        // Inserts at the selection start; any selected text is kept, not replaced.
        editText.getText().insert(editText.getSelectionStart(), str2);
    }
}

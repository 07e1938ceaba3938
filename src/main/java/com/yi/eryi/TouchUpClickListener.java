package com.yi.eryi;

import android.view.View;
import android.widget.EditText;

/**
 * Builds "touchUp(slot);" from the trimmed slot field.
 */
class TouchUpClickListener implements View.OnClickListener {
    final EditText slot;
    final EditText editText;
    final TouchUpFunction owner;

    TouchUpClickListener(TouchUpFunction f, EditText s,  EditText e) {
        super();
        owner = f;
        slot = s;
        editText = e;
    }

    @Override
    public void onClick(View v) {
        String str1 = slot.getText().toString().trim();

        // A blank slot inserts nothing.
        if ("".equals(str1)) return;
        String str2 = "touchUp(" + str1  +  ");";

        // Inserts at the selection start; selected text is not replaced.
        editText.getText().insert(editText.getSelectionStart(), str2);
    }
}

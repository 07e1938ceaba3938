/*
 * Builds a touchUp call from the slot field and inserts it at the editor cursor.
 */
package com.yi.eryi;

import android.view.View;
import android.widget.EditText;

class TouchUpClickListener implements View.OnClickListener {
    final EditText slot;
    final EditText editText;
    final TouchUpFunction owner;

    TouchUpClickListener(TouchUpFunction owner, EditText slot, EditText editText) {
        super();
        this.owner = owner;
        this.slot = slot;
        this.editText = editText;
    }

    @Override
    public void onClick(View v) {
        String slot = this.slot.getText().toString().trim();

        // A blank slot inserts nothing; slot " 0 " gives "touchUp(0);".
        if ("".equals(slot)) return;
        String src = "touchUp(" + slot + ");";

        editText.getText().insert(editText.getSelectionStart(), src);
    }
}

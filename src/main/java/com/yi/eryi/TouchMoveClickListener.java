/*
 * Builds a touchMove call from the slot, x and y fields and inserts it at the editor cursor.
 */
package com.yi.eryi;

import android.view.View;
import android.widget.EditText;

class TouchMoveClickListener implements View.OnClickListener {
    final EditText slot;
    final EditText x;
    final EditText y;
    final EditText editText;
    final TouchMoveFunction owner;

    TouchMoveClickListener(TouchMoveFunction owner, EditText slot, EditText x, EditText y, EditText editText) {
        super();
        this.owner = owner;
        this.slot = slot;
        this.x = x;
        this.y = y;
        this.editText = editText;
    }

    @Override
    public void onClick(View v) {
        String slot = this.slot.getText().toString().trim();
        String x = this.x.getText().toString().trim();
        String y = this.y.getText().toString().trim();

        // If any field is blank, nothing is inserted.
        if ("".equals(slot) || "".equals(x) || "".equals(y)) return;
        // Slot 1, x 300 and y 400 give "touchMove(1, 300, 400);", because the values go in trimmed
        // but unquoted and unchecked.
        String src = "touchMove(" + slot + ", " + x + ", " + y + ");";
        editText.getText().insert(editText.getSelectionStart(), src);
    }
}

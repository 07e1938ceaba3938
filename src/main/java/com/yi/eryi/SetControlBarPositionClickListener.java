/*
 * Turns the x and y fields into a setControlBarPosition call and inserts it into the script editor
 * at the cursor.
 */
package com.yi.eryi;

import android.view.View;
import android.widget.EditText;

class SetControlBarPositionClickListener implements View.OnClickListener {
    final EditText x;
    final EditText y;
    final EditText editText;
    final SetControlBarPositionFunction owner;

    SetControlBarPositionClickListener(SetControlBarPositionFunction owner, EditText x,EditText y,
                                       EditText editText) {
        super();
        this.owner = owner;
        this.x = x;
        this.y = y;
        this.editText = editText;
    }

    @Override
    public void onClick(View v) {
        String x = this.x.getText().toString().trim();
        String y = this.y.getText().toString().trim();

        // If either field is blank, nothing is inserted.
        if ("".equals(x) || "".equals(y)) return;
        // With x "10" and y " 20 " the result is "setControlBarPosition(10, 20);", because the
        // values go in trimmed but unquoted and unchecked.
        String src = "setControlBarPosition(" + x + ", " + y + ");";
        editText.getText().insert(editText.getSelectionStart(), src);
    }
}

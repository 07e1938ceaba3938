package com.yi.eryi;

import android.view.View;
import android.widget.EditText;

/**
 * Builds "touchDown(slot, x, y);" from three trimmed fields.
 */
class TouchDownClickListener implements View.OnClickListener {
    final EditText slot;
    final EditText x;
    final EditText y;
    final EditText editText;
    final TouchDownFunction owner;

    TouchDownClickListener(TouchDownFunction f, EditText s, EditText ix, EditText iy, EditText e) {
        super();
        owner = f;
        slot = s;
        x = ix;
        y = iy;
        editText = e;
    }

    @Override
    public void onClick(View v) {
        String str1 = slot.getText().toString().trim();
        String str2 = x.getText().toString().trim();
        String str3 = y.getText().toString().trim();

        // All three values are required; if any is blank, nothing is inserted.
        if ("".equals(str1) || "".equals(str2) || "".equals(str3)) return;
        // Values are inserted unquoted, so slot 1 at 100,200 gives "touchDown(1, 100, 200);".
        String str4 = "touchDown("+str1+", " + str2 + ", " + str3 + ");";
        editText.getText().insert(editText.getSelectionStart(), str4);
    }
}

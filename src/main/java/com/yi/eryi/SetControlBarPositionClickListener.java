package com.yi.eryi;

import android.view.View;
import android.widget.EditText;

/**
 * Builds "setControlBarPosition(x, y);" from the two trimmed fields.
 */
class SetControlBarPositionClickListener implements View.OnClickListener {
    final EditText x;
    final EditText y;
    final EditText editText;
    final SetControlBarPositionFunction owner;

    SetControlBarPositionClickListener(SetControlBarPositionFunction f, EditText x,EditText y,
                                       EditText e) {
        super();
        owner = f;
        this.x = x;
        this.y = y;
        editText = e;
    }

    @Override
    public void onClick(View v) {
        String str1 = x.getText().toString().trim();
        String str2 = y.getText().toString().trim();

        // Both values are required; if either is blank after trimming, nothing is inserted.
        if ("".equals(str1)|| "".equals(str2)) return;
        // Values are inserted verbatim, so x=10 and y=20 give "setControlBarPosition(10, 20);".
        String str3 = "setControlBarPosition(" + str1 +", "+ str2 + ");";
        editText.getText().insert(editText.getSelectionStart(), str3);
    }
}

package com.yi.eryi;

import android.view.View;
import android.widget.EditText;

/**
 * Builds "snapshotScreen('path');" from the trimmed path field.
 */
class SnapshotScreenClickListener implements View.OnClickListener {
    final EditText path;
    final EditText editText;
    final SnapshotScreenFunction owner;

    SnapshotScreenClickListener(SnapshotScreenFunction f, EditText x, EditText e) {
        super();
        owner = f;
        path = x;
        editText = e;
    }

    @Override
    public void onClick(View v) {
        String str1 = path.getText().toString().trim();
        // A blank path inserts nothing.
        if ("".equals(str1)) return;
        // The path is wrapped in single quotes without escaping any quotes inside it.
        String str2 = "snapshotScreen('" + str1 + "');";
        editText.getText().insert(editText.getSelectionStart(), str2);
    }
}

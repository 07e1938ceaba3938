package com.yi.eryi;

import android.view.View;
import android.widget.EditText;

/**
 * Builds a snapshotRegion call from a quoted path and four corner coordinates.
 */
class SnapshotRegionClickListener implements View.OnClickListener {
    final EditText path;
    final EditText ltx;
    final EditText lty;
    final EditText rbx;
    final EditText rby;
    final EditText editText;
    final SnapshotRegionFunction owner;

    SnapshotRegionClickListener(SnapshotRegionFunction f, EditText p, EditText ix, EditText iy, EditText x, EditText y, EditText e) {
        super();
        owner = f;
        path = p;
        ltx = ix;
        lty = iy;
        rbx = x;
        rby = y;
        editText = e;
    }

    @Override
    public void onClick(View v) {
        String str1 = path.getText().toString().trim();
        String str2 = ltx.getText().toString().trim();
        String str3 = lty.getText().toString().trim();
        String str4 = rbx.getText().toString().trim();
        String str5 = rby.getText().toString().trim();

        // All five fields are required; if any is blank, nothing is inserted.
        if ("".equals(str1) || "".equals(str2) || "".equals(str3) || "".equals(str4) || "".equals(str5)) return;
        // Only the path is wrapped in single quotes; "/a.png",0,0,10,10 gives
        // "snapshotRegion('/a.png', 0, 0, 10, 10);". A quote inside the path is not escaped.
        String str6 = "snapshotRegion('" + str1 + "', " + str2 + ", " + str3 + ", " + str4 + ", " + str5 + ");";
        editText.getText().insert(editText.getSelectionStart(), str6);
    }
}

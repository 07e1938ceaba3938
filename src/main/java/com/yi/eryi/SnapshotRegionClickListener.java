/*
 * Builds a snapshotRegion call from a path field and four coordinate fields, then inserts it at
 * the editor cursor.
 */
package com.yi.eryi;

import android.view.View;
import android.widget.EditText;

class SnapshotRegionClickListener implements View.OnClickListener {
    final EditText path;
    final EditText ltx;
    final EditText lty;
    final EditText rbx;
    final EditText rby;
    final EditText editText;
    final SnapshotRegionFunction owner;

    SnapshotRegionClickListener(SnapshotRegionFunction owner, EditText path, EditText ltx, EditText lty, EditText rbx, EditText rby, EditText editText) {
        super();
        this.owner = owner;
        this.path = path;
        this.ltx = ltx;
        this.lty = lty;
        this.rbx = rbx;
        this.rby = rby;
        this.editText = editText;
    }

    @Override
    public void onClick(View v) {
        String path = this.path.getText().toString().trim();
        String ltx = this.ltx.getText().toString().trim();
        String lty = this.lty.getText().toString().trim();
        String rbx = this.rbx.getText().toString().trim();
        String rby = this.rby.getText().toString().trim();

        // All five fields are required; if any one is blank, nothing is inserted.
        if ("".equals(path) || "".equals(ltx) || "".equals(lty) || "".equals(rbx) || "".equals(rby)) return;
        // The path is single-quoted and the coordinates go in raw. For example, path /sdcard/a.png
        // with 0, 0, 100, 50 gives "snapshotRegion('/sdcard/a.png', 0, 0, 100, 50);".
        String src = "snapshotRegion('" + path + "', " + ltx + ", " + lty + ", " + rbx + ", " + rby + ");";
        editText.getText().insert(editText.getSelectionStart(), src);
    }
}

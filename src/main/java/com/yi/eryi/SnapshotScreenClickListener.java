/*
 * Inserts a snapshotScreen call with the quoted path field at the editor cursor.
 */
package com.yi.eryi;

import android.view.View;
import android.widget.EditText;

class SnapshotScreenClickListener implements View.OnClickListener {
    final EditText path;
    final EditText editText;
    final SnapshotScreenFunction owner;

    SnapshotScreenClickListener(SnapshotScreenFunction owner, EditText path, EditText editText) {
        super();
        this.owner = owner;
        this.path = path;
        this.editText = editText;
    }

    @Override
    public void onClick(View v) {
        String path = this.path.getText().toString().trim();
        // A blank path inserts nothing; "/sdcard/s.png" gives "snapshotScreen('/sdcard/s.png');".
        if ("".equals(path)) return;
        String src = "snapshotScreen('" + path + "');";
        editText.getText().insert(editText.getSelectionStart(), src);
    }
}

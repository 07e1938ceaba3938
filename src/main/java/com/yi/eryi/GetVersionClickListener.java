/*
 * Builds a getVersion() assignment from the variable name typed in the dialog and inserts it into
 * the script editor at the cursor when clicked.
 */
package com.yi.eryi;

import android.view.View;
import android.widget.EditText;

class GetVersionClickListener implements View.OnClickListener {
    final GetVersionFunction owner;
    final EditText v;
    final EditText editText;

    GetVersionClickListener(GetVersionFunction owner, EditText v, EditText editText) {
        this.owner = owner;
        this.v = v;
        this.editText = editText;
    }

    @Override
    public void onClick(View view) {
        String v = this.v.getText().toString().trim();

        // Input made only of spaces trims to empty, so nothing is inserted.
        if (!"".equals(v)) {
            CharSequence src = v + " = getVersion();";
            editText.getText().insert(editText.getSelectionStart(), src);
        }
    }
}

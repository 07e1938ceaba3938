/*
 * Builds a rotateScreen call from the dialog's argument field and inserts it into the script
 * editor at the cursor.
 */
package com.yi.eryi;

import android.view.View;
import android.widget.EditText;

class RotateScreenClickListener implements View.OnClickListener {
    final EditText rotate;
    final EditText editText;
    final RotateScreenFunction owner;

    RotateScreenClickListener(RotateScreenFunction owner, EditText rotate, EditText editText) {
        super();
        this.owner = owner;
        this.rotate = rotate;
        this.editText = editText;
    }

    @Override
    public void onClick(View v) {
        String rotate = this.rotate.getText().toString().trim();

        // There is no empty check: a blank field yields "rotateScreen();", and " 90 " becomes
        // "rotateScreen(90);".
        String src = "rotateScreen(" + rotate + ");";

        // Inserting at the selection start keeps any text after the cursor in place.
        editText.getText().insert(editText.getSelectionStart(), src);
    }
}

/*
 * Writes keepScreen(true); or keepScreen(false); into the editor at the selection start, following
 * the checkbox state at the moment of the click.
 */
package com.yi.eryi;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

class KeepScreenClickListener implements View.OnClickListener {
    final KeepScreenFunction owner;
    final CheckBox keepScreen;
    final EditText editText;

    KeepScreenClickListener(KeepScreenFunction keepScreenFunction, CheckBox keepScreen, EditText editText) {
        this.owner = keepScreenFunction;
        this.keepScreen = keepScreen;
        this.editText = editText;
    }

    @Override
    public void onClick(View view) {
        // Unlike the text-field listeners this has no empty check, so every click inserts a line.
        CharSequence src = "keepScreen(" + (keepScreen.isChecked() ? "true" : "false") + ");";
        editText.getText().insert(editText.getSelectionStart(), src);
    }
}

/*
 * On click, inserts mSleep(n); at the editor's selection start, with n taken from the trimmed
 * millisecond field; an empty field inserts nothing.
 */
package com.yi.eryi;

import android.view.View;
import android.widget.EditText;

class MSleepClickListener implements View.OnClickListener {
    final MSleepFunction owner;
    final EditText msec;
    final EditText editText;

    MSleepClickListener(MSleepFunction owner, EditText msec, EditText editText) {
        this.owner = owner;
        this.msec = msec;
        this.editText = editText;
    }

    @Override
    public void onClick(View view) {
        String msec = this.msec.getText().toString().trim();

        if (!"".equals(msec)) {
            // The value goes in unquoted, so 500 gives mSleep(500);.
            CharSequence src = "mSleep(" + msec + ");";
            editText.getText().insert(editText.getSelectionStart(), src);
        }
    }
}

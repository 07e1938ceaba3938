/*
 * On click, inserts notifyVibrate(n); at the editor's selection start, with n taken from the
 * trimmed millisecond field; an empty field inserts nothing.
 */
package com.yi.eryi;

import android.view.View;
import android.widget.EditText;

class NotifyVibrateClickListener implements View.OnClickListener {
    final NotifyVibrateFunction owner;
    final EditText msec;
    final EditText editText;

    NotifyVibrateClickListener(NotifyVibrateFunction owner, EditText msec, EditText editText) {
        this.owner = owner;
        this.msec = msec;
        this.editText = editText;
    }

    @Override
    public void onClick(View view) {
        String msec = this.msec.getText().toString().trim();

        if (!"".equals(msec)) {
            // The duration goes in unquoted, so 300 gives notifyVibrate(300);.
            CharSequence src = "notifyVibrate(" + msec + ");";
            editText.getText().insert(editText.getSelectionStart(), src);
        }
    }
}

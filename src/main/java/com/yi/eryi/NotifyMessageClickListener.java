/*
 * On click, puts the trimmed message inside single quotes as notifyMessage('...'); and inserts it
 * at the editor's selection start; a blank message inserts nothing.
 */
package com.yi.eryi;

import android.view.View;
import android.widget.EditText;

class NotifyMessageClickListener implements View.OnClickListener {
    final NotifyMessageFunction owner;
    final EditText msg;
    final EditText editText;

    NotifyMessageClickListener(NotifyMessageFunction owner, EditText msg, EditText editText) {
        this.owner = owner;
        this.msg = msg;
        this.editText = editText;
    }

    @Override
    public void onClick(View view) {
        String msg = this.msg.getText().toString().trim();

        if (!"".equals(msg)) {
            // Example: " done " trims to done and gives notifyMessage('done');.
            CharSequence src = "notifyMessage('" + msg + "');";
            editText.getText().insert(editText.getSelectionStart(), src);
        }
    }
}

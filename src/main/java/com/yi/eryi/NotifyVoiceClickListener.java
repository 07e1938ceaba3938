/*
 * On click, puts the trimmed audio path inside single quotes as notifyVoice('...'); and inserts it
 * at the editor's selection start; an empty path inserts nothing.
 */
package com.yi.eryi;

import android.view.View;
import android.widget.EditText;

class NotifyVoiceClickListener implements View.OnClickListener {
    final NotifyVoiceFunction owner;
    final EditText path;
	final EditText editText;

    NotifyVoiceClickListener(NotifyVoiceFunction owner, EditText path, EditText editText) {
        this.owner = owner;
        this.path = path;
        this.editText = editText;
    }

    @Override
    public void onClick(View view) {
        String path = this.path.getText().toString().trim();

        if (!"".equals(path)) {
            // Example: /a.mp3 gives notifyVoice('/a.mp3');.
            CharSequence src = "notifyVoice('" + path + "');";
            editText.getText().insert(editText.getSelectionStart(), src);
        }
    }
}

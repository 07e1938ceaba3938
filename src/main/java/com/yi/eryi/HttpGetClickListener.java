/*
 * On click, puts the trimmed URL from the dialog inside single quotes as httpGet('...'); and
 * inserts it at the editor's selection start; an empty URL inserts nothing.
 */
package com.yi.eryi;

import android.view.View;
import android.widget.EditText;

class HttpGetClickListener implements View.OnClickListener {
    final HttpGetFunction owner;
    final EditText url;
    final EditText editText;

    HttpGetClickListener(HttpGetFunction owner, EditText url, EditText editText) {
        this.owner = owner;
        this.url = url;
        this.editText = editText;
    }

    @Override
    public void onClick(View view) {
        String url = this.url.getText().toString().trim();

        if (!"".equals(url)) {
            CharSequence src = "httpGet('" + url + "');";
            editText.getText().insert(editText.getSelectionStart(), src);
        }
    }
}

/*
 * Inserts a line such as r = memorySearch('app', true, data); at the editor's selection start when
 * clicked. The result name, package and data come from text fields and the flag from a checkbox.
 */
package com.yi.eryi;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

class MemorySearchClickListener implements View.OnClickListener {
    final MemorySearchFunction owner;
    final EditText retArray;  // 回调参数
    final EditText app; // 包名
    final CheckBox restart; // 开启或停止本次搜索的标志
    final EditText data; // 需要查找的数据
    final EditText editText;

    MemorySearchClickListener(MemorySearchFunction owner, EditText retArray, EditText app, CheckBox restart, EditText data, EditText editText) {
        this.owner = owner;
        this.retArray = retArray;
        this.app = app;
        this.restart = restart;
        this.data = data;
        this.editText = editText;
    }

    @Override
    public void onClick(View view) {
        String retArray = this.retArray.getText().toString().trim();
        String app = this.app.getText().toString().trim();
        // The checkbox maps to the bare literal true or false, passed as the flag argument.
        String restart = (this.restart.isChecked() ? "true" : "false");
        String data = this.data.getText().toString().trim();

        // The flag string is never empty, so only the three text fields can block insertion. Data
        // goes in bare: r, com.x, checked, 100 gives r = memorySearch('com.x', true, 100);.
        if (!"".equals(retArray) && !"".equals(app) && !"".equals(restart) && !"".equals(data)) {
            CharSequence src = retArray + " = memorySearch('" + app + "', " + restart + ", " + data + ");";
            editText.getText().insert(editText.getSelectionStart(), src);
        }
    }
}

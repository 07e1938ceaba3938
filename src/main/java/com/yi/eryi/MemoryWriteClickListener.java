/*
 * Turns five trimmed form fields into a line such as ok = memoryWrite('app', addr, 'type', data);
 * and inserts it at the editor's selection start when clicked.
 */
package com.yi.eryi;

import android.view.View;
import android.widget.EditText;

class MemoryWriteClickListener implements View.OnClickListener {
    final MemoryWriteFunction owner;
    final EditText success;  // 成功标志
    final EditText data; // 需要写入的数据
    final EditText app; // 包名
    final EditText addr; // 地址
    final EditText type; // 类型
    final EditText editText;

    MemoryWriteClickListener(MemoryWriteFunction owner, EditText success, EditText data, EditText app, EditText addr, EditText type, EditText editText) {
        this.owner = owner;
        this.success = success;
        this.data = data;
        this.app = app;
        this.addr = addr;
        this.type = type;
        this.editText = editText;
    }

    @Override
    public void onClick(View view) {
        String success = this.success.getText().toString().trim();
        String data = this.data.getText().toString().trim();
        String app = this.app.getText().toString().trim();
        String addr = this.addr.getText().toString().trim();
        String type = this.type.getText().toString().trim();

        if (!"".equals(success) && !"".equals(data) && !"".equals(app) && !"".equals(addr) && !"".equals(type)) {
            // All five fields must be non-empty. Data is read from the second field but goes last
            // and unquoted, so ok, 5, com.x, 0x10, D gives ok = memoryWrite('com.x', 0x10, 'D',
            // 5);.
            CharSequence src = success + " = memoryWrite('" + app + "', " + addr + ", '" + type + "', " + data + ");";
            editText.getText().insert(editText.getSelectionStart(), src);
        }
    }
}

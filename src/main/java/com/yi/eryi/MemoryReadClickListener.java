/*
 * Builds a two-value assignment such as ok, v = memoryRead('app', addr, 'type'); from five trimmed
 * form fields and inserts it at the editor's selection start when clicked.
 */
package com.yi.eryi;

import android.view.View;
import android.widget.EditText;

class MemoryReadClickListener implements View.OnClickListener {
    final MemoryReadFunction owner;
    final EditText success;  // 成功标志
	final EditText data; // 回调参数：读取到的内存
    final EditText app; // 包名
    final EditText addr; // 地址
    final EditText type; // 类型
    final EditText editText;

    MemoryReadClickListener(MemoryReadFunction owner, EditText success, EditText data, EditText app, EditText addr, EditText type, EditText editText) {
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

        // All five fields must be non-empty or nothing is inserted. App and type are quoted while
        // addr goes in bare, so ok, v, com.x, 0x10, D gives ok, v = memoryRead('com.x', 0x10,
        // 'D');.
        if (!"".equals(success) && !"".equals(data) && !"".equals(app) && !"".equals(addr) && !"".equals(type)) {
            CharSequence src = success + ", " + data + " = memoryRead('" + app + "', " + addr + ", '" + type + "');";
            editText.getText().insert(editText.getSelectionStart(), src);
        }
    }
}

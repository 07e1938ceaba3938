/*
 * Collects seven inputs from the localOcrText() form: the result variable, image path, language
 * and two corner coordinates. From them it builds an assignment r = localOcrText(...); and inserts
 * it at the editor's selection start. The fields are read and trimmed only on click, so the values
 * used are whatever the form holds at that moment.
 */
package com.yi.eryi;

import android.view.View;
import android.widget.EditText;

class LocalOcrTextClickListener implements View.OnClickListener {
    final LocalOcrTextFunction owner;
    final EditText ret;  // 回调参数
    final EditText path; // 本地图片路径
    final EditText lang; // 识别语言
    final EditText ltx; // 左上角坐标X
    final EditText lty; // 左上角坐标Y
    final EditText rbx; // 右下角坐标X
    final EditText rby; // 右下角坐标Y
    final EditText editText;

    /**
     * The parameter order must match the order the caller passes the fields in; swapping two
     * EditText arguments still compiles but puts values in the wrong slots of the generated call.
     */
    LocalOcrTextClickListener(LocalOcrTextFunction owner, EditText ret, EditText path, EditText lang, EditText ltx, EditText lty, EditText rbx, EditText rby, EditText editText) {
        this.owner = owner;
        this.ret = ret;
        this.path = path;
        this.lang = lang;
        this.ltx = ltx;
        this.lty = lty;
        this.rbx = rbx;
        this.rby = rby;
        this.editText = editText;
    }

    @Override
    public void onClick(View view) {
        String ret = this.ret.getText().toString().trim();
        String path = this.path.getText().toString().trim();
        String lang = this.lang.getText().toString().trim();
        String ltx = this.ltx.getText().toString().trim();
        String lty = this.lty.getText().toString().trim();
        String rbx = this.rbx.getText().toString().trim();
        String rby = this.rby.getText().toString().trim();

        // Insertion happens only when all seven fields are non-empty after trimming; if any field
        // is blank, this method inserts nothing.
        if (!"".equals(ret) && !"".equals(path) && !"".equals(lang) && !"".equals(ltx) && !"".equals(lty) && !"".equals(rbx) && !"".equals(rby)) {
            // Path and language are quoted and the coordinates are emitted bare. Example: r,
            // /a.png, eng, 0, 0, 100, 50 gives r = localOcrText('/a.png', 'eng', 0, 0, 100, 50);.
            CharSequence src = ret + " = localOcrText('" + path + "', '" + lang + "', " + ltx + ", " + lty + ", " + rbx + ", " + rby + ");";
            editText.getText().insert(editText.getSelectionStart(), src);
        }
    }
}

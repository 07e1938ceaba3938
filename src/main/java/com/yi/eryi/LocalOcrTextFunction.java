/*
 * Sets up the dialog entry for localOcrText(): onInputConfirmed inflates the localocrtext form and
 * looks up its seven argument fields. It hands them, with the target editor, to a
 * LocalOcrTextClickListener, which showDialog receives along with the form.
 */
package com.yi.eryi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

class LocalOcrTextFunction extends DialogEntry {

	LocalOcrTextFunction(Context context) {
		this.context = context;
		title = "localOcrText()";
		summary = "本地图像识别";
	}

    @Override
    public void onInputConfirmed(EditText editText) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.script_function_localocrtext, null);
        EditText ret = (EditText) contentView.findViewById(R.id.localOcrText_arg_ret);
        EditText path = (EditText) contentView.findViewById(R.id.localOcrText_arg_path);
        EditText lang = (EditText) contentView.findViewById(R.id.localOcrText_arg_lang);
        EditText ltx = (EditText) contentView.findViewById(R.id.localOcrText_arg_ltx);
        EditText lty = (EditText) contentView.findViewById(R.id.localOcrText_arg_lty);
        EditText rbx = (EditText) contentView.findViewById(R.id.localOcrText_arg_rbx);
        EditText rby = (EditText) contentView.findViewById(R.id.localOcrText_arg_rby);
        // Fields go to the listener as ret, path, lang, ltx, lty, rbx, rby, matching its
        // constructor. They are looked up in the same contentView given to showDialog, so the
        // listener reads the text typed into that form.
        showDialog(contentView,R.layout.script_function_localocrtext, new LocalOcrTextClickListener(this, ret, path, lang, ltx, lty, rbx, rby, editText));

    }
}

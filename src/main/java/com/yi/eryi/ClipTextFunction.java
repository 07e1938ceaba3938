/*
 * Function-list entry for clipText. On confirmed input it inflates a dialog holding one
 * variable-name field and connects it, through the click listener, to the script editor.
 */
package com.yi.eryi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

class ClipTextFunction extends DialogEntry {
    ClipTextFunction(Context context){
        this.context = context;
        title = "clipText()";
        summary = "读取剪贴板内容";
    }

    @Override
    public void onInputConfirmed(EditText editText){
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.script_function_cliptext, null);
        // This field receives the name of the result variable, not text to copy.
        EditText textInput = (EditText)view.findViewById(R.id.clipText_ret_text);
       
        showDialog(view, R.layout.script_function_copytext, new ClipTextClickListener(this, textInput, editText));
    }
}

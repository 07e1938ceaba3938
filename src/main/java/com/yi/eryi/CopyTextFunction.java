package com.yi.eryi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

/**
 * Entry for copyText(); the dialog collects the text to be copied.
 */
class CopyTextFunction extends DialogEntry {
    CopyTextFunction(Context context){
        this.context = context;
        title = "copyText()";
        summary = "复制文字";
    }

    /**
     * Reads the text field from the inflated form and passes it with the script editor.
     */
    @Override
    public void onInputConfirmed(EditText editText){
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.script_function_copytext, null);
        EditText textInput = (EditText)view.findViewById(R.id.copyText_arg_text);
       
        showDialog(view, R.layout.script_function_copytext, new CopyTextClickListener(this, textInput, editText));
    }
}

package com.yi.eryi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

/**
 * Entry for cloudOcrText(); the dialog collects a result variable, user, type, a rectangle and a
 * time.
 */
class CloudOcrTextFunction extends DialogEntry {
    CloudOcrTextFunction(Context context){
        this.context = context;
        title = "cloudOcrText()";
        summary = "远程图像识别";
    }

    /**
     * The eight fields are passed in the listener's parameter order: ret, user, type, ltx, lty,
     * rbx, rby, time.
     */
    @Override
    public void onInputConfirmed(EditText editText){
        View view = ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(R.layout.script_function_cloudocrtext, null);
        EditText editText1 = (EditText)view.findViewById(R.id.cloudOcrText_arg_ret);
        EditText editText2 = (EditText)view.findViewById(R.id.cloudOcrText_arg_user);
        EditText editText3 = (EditText)view.findViewById(R.id.cloudOcrText_arg_type);
        EditText editText4 = (EditText)view.findViewById(R.id.cloudOcrText_arg_ltx);
        EditText editText5 = (EditText)view.findViewById(R.id.cloudOcrText_arg_lty);
        EditText editText6 = (EditText)view.findViewById(R.id.cloudOcrText_arg_rbx);
        EditText editText7 = (EditText)view.findViewById(R.id.cloudOcrText_arg_rby);
        EditText editText8 = (EditText)view.findViewById(R.id.cloudOcrText_arg_time);
        
        showDialog(view, R.layout.script_function_cloudocrtext, new CloudOcrTextClickListener(this, editText1, editText2, editText3, editText4, editText5, editText6, editText7, editText8, editText));
    }
}

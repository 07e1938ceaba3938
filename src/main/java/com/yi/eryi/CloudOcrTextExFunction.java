package com.yi.eryi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

/**
 * Entry for cloudOcrTextEx(); the dialog collects a result variable, user, type, time and a bitmap
 * argument.
 */
class CloudOcrTextExFunction extends DialogEntry {
    CloudOcrTextExFunction(Context context){
        this.context = context;
        title = "cloudOcrTextEx()";
        summary = "远程图像识别扩展版";
    }

    /**
     * Reuses the cloudOcrText field ids inside its own layout; the fields are passed as ret, user,
     * type, time, bmp.
     */
    @Override
    public void onInputConfirmed(EditText editText){
        View view = ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(R.layout.script_function_cloudocrtextex, null);
        EditText editText1 = (EditText)view.findViewById(R.id.cloudOcrText_arg_ret);
        EditText editText2 = (EditText)view.findViewById(R.id.cloudOcrText_arg_user);
        EditText editText3 = (EditText)view.findViewById(R.id.cloudOcrText_arg_type);
        EditText editText4 = (EditText)view.findViewById(R.id.cloudOcrText_arg_time);
        EditText editText5 = (EditText)view.findViewById(R.id.cloudOcrText_arg_bmp);
      
        showDialog(view, R.layout.script_function_cloudocrtextex, new CloudOcrTextExClickListener(this, editText1, editText2, editText3, editText4, editText5, editText));
    }
}

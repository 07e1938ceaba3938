/*
 * Function-list entry for cloudOcrTextEx. On confirmed input it inflates the extended dialog,
 * collects its result, user, type, time and bitmap fields, and hands them with the script editor
 * to the click listener.
 */
package com.yi.eryi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

class CloudOcrTextExFunction extends DialogEntry {
    CloudOcrTextExFunction(Context context){
        this.context = context;
        title = "cloudOcrTextEx()";
        summary = "远程图像识别扩展版";
    }

    @Override
    public void onInputConfirmed(EditText editText){
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.script_function_cloudocrtextex, null);
        // These ids have the same names as the cloudOcrText dialog's ids, but findViewById
        // searches only this inflated view, so they resolve to this layout's fields.
        EditText retInput = (EditText)view.findViewById(R.id.cloudOcrText_arg_ret);
        EditText userInput = (EditText)view.findViewById(R.id.cloudOcrText_arg_user);
        EditText typeInput = (EditText)view.findViewById(R.id.cloudOcrText_arg_type);
        EditText timeInput = (EditText)view.findViewById(R.id.cloudOcrText_arg_time);
        EditText bmpInput = (EditText)view.findViewById(R.id.cloudOcrText_arg_bmp);
      
        // The constructor expects fields in the order ret, user, type, time, bmp, then the editor;
        // swapping any two would put values into the wrong arguments.
        showDialog(view, R.layout.script_function_cloudocrtextex, new CloudOcrTextExClickListener(this, retInput, userInput, typeInput, timeInput, bmpInput, editText));
    }
}

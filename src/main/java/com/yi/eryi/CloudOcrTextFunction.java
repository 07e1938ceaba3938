/*
 * Function-list entry for cloudOcrText. On confirmed input it inflates the region-based
 * recognition dialog and gathers its eight fields: result variable, user, type, four rectangle
 * corners and time.
 */
package com.yi.eryi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

class CloudOcrTextFunction extends DialogEntry {
    CloudOcrTextFunction(Context context){
        this.context = context;
        title = "cloudOcrText()";
        summary = "远程图像识别";
    }

    @Override
    public void onInputConfirmed(EditText editText){
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.script_function_cloudocrtext, null);
        // Each lookup is scoped to the view just inflated, so the fields belong to this dialog
        // instance and a new set is made on every confirmation.
        EditText retInput = (EditText)view.findViewById(R.id.cloudOcrText_arg_ret);
        EditText userInput = (EditText)view.findViewById(R.id.cloudOcrText_arg_user);
        EditText typeInput = (EditText)view.findViewById(R.id.cloudOcrText_arg_type);
        EditText ltxInput = (EditText)view.findViewById(R.id.cloudOcrText_arg_ltx);
        EditText ltyInput = (EditText)view.findViewById(R.id.cloudOcrText_arg_lty);
        EditText rbxInput = (EditText)view.findViewById(R.id.cloudOcrText_arg_rbx);
        EditText rbyInput = (EditText)view.findViewById(R.id.cloudOcrText_arg_rby);
        EditText timeInput = (EditText)view.findViewById(R.id.cloudOcrText_arg_time);
        
        // The constructor expects fields in the order ret, user, type, ltx, lty, rbx, rby, time,
        // then the editor; the listener emits the arguments in that same order.
        showDialog(view, R.layout.script_function_cloudocrtext, new CloudOcrTextClickListener(this, retInput, userInput, typeInput, ltxInput, ltyInput, rbxInput, rbyInput, timeInput, editText));
    }
}

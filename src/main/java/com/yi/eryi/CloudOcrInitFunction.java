/*
 * Function-list entry for cloudOcrInit. On confirmed input it inflates the init dialog, takes its
 * platform field and ties it to the script editor through the click listener.
 */
package com.yi.eryi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

class CloudOcrInitFunction extends DialogEntry {
    CloudOcrInitFunction(Context context){
        this.context = context;
        title = "cloudOcrInit()";
        summary = "远程图像识别初始化";
    }

    @Override
    public void onInputConfirmed(EditText editText){
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.script_function_cloudocrinit, null);
        // The lookup searches only this inflated view, so the generic id resolves to this dialog's
        // field.
        EditText platformInput = (EditText)view.findViewById(R.id.platform);
      
        showDialog(view, R.layout.script_function_cloudocrtext, new CloudOcrInitClickListener(this, platformInput, editText));
    }
}

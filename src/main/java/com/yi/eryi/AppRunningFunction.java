/*
 * Function-list entry for appRunning. On confirmed input it inflates a dialog with a variable
 * field and a package field and passes both, with the script editor, to the click listener.
 */
package com.yi.eryi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

class AppRunningFunction extends DialogEntry {
    AppRunningFunction(Context context){
        this.context = context;
        title = "appRunning()";
        summary = "应用是否运行";
    }

    @Override
    public void onInputConfirmed(EditText editText){
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.script_function_apprunning, null);
        EditText varInput = (EditText)view.findViewById(R.id.appRunning_arg_var);
        EditText packageInput = (EditText)view.findViewById(R.id.appRunning_arg_package);
        
        // Argument order matters: the listener's constructor takes the variable field before the
        // package field.
        showDialog(view, R.layout.script_function_apprunning, new AppRunningClickListener(this, varInput, packageInput, editText));
    }
}

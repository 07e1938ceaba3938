/*
 * Function-list entry for appRun. It sets the title and summary shown in the list, and on
 * confirmed input it builds the package-name dialog and ties its button to the given script
 * editor.
 */
package com.yi.eryi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

class AppRunFunction extends DialogEntry {
    AppRunFunction(Context context){
        this.context = context;
        title = "appRun()";
        summary = "打开应用";
    }

    @Override
    public void onInputConfirmed(EditText editText){
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.script_function_apprun, null);
        EditText packageInput = (EditText)view.findViewById(R.id.appRun_arg_package);
      
        // The listener holds both the package field and editText, so its click writes the
        // generated call back into the caller's editor.
        showDialog(view, R.layout.script_function_apprun, new AppRunClickListener(this, packageInput, editText));
    }
}

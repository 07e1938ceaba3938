/*
 * Function-list entry for findColor. On confirmed input it inflates a dialog with x, y and colour
 * fields and ties them to the script editor through the click listener.
 */
package com.yi.eryi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

class FindColorFunction extends DialogEntry {
    FindColorFunction(Context context){
        this.context = context;
        title = "findColor()";
        summary = "全屏找色";
    }

    @Override
    public void onInputConfirmed(EditText editText){
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.script_function_findcolor, null);
        EditText xInput = (EditText)view.findViewById(R.id.findColor_arg_x);
        EditText yInput = (EditText)view.findViewById(R.id.findColor_arg_y);
        EditText colorInput = (EditText)view.findViewById(R.id.findColor_arg_c);
         
        // The constructor order x, y, colour matches the left-to-right order of the generated
        // assignment.
        showDialog(view, R.layout.script_function_findcolor, new FindColorClickListener(this, xInput, yInput, colorInput, editText));
    }
}

/*
 * Script-function entry titled touchDown(), summarised as a finger pressing down. Confirmed input
 * inflates a form with slot, x and y fields. The form and the editor are bound to
 * TouchDownClickListener, and the form is shown through showDialog.
 */
package com.yi.eryi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

class TouchDownFunction extends DialogEntry {
    TouchDownFunction(Context ctx) {
        super();
        context = ctx;

        title = "touchDown()";
        summary = "手指按下";
    }

    @Override
    public void onInputConfirmed(final EditText editText) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.script_function_touchdown, null);
        
        EditText slot = (EditText) view.findViewById(R.id.touchDown_arg_slot);
        EditText x = (EditText) view.findViewById(R.id.touchDown_arg_x);
        EditText y = (EditText) view.findViewById(R.id.touchDown_arg_y);
        
        TouchDownClickListener listener = new TouchDownClickListener(this, slot, x, y, editText);
        showDialog(view, R.layout.script_function_touchdown, listener);
    }

}

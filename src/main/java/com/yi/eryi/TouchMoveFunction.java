/*
 * Script-function entry titled touchMove(), summarised as a finger moving. Confirmed input
 * inflates a form with slot, x and y fields. The form and the editor are bound to
 * TouchMoveClickListener, and the form is shown through showDialog.
 */
package com.yi.eryi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

class TouchMoveFunction extends DialogEntry
{

    TouchMoveFunction(Context ctx) {
        super();
        context = ctx;

        title = "touchMove()";
        summary = "手指移动";
    }

    @Override
    public void onInputConfirmed(EditText editText) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.script_function_touchmove, null);

        // Each field must exist in the touchMove layout, or findViewById returns null.
        EditText slot = (EditText) view.findViewById(R.id.touchMove_arg_slot);
        EditText x = (EditText) view.findViewById(R.id.touchMove_arg_x);
        EditText y = (EditText) view.findViewById(R.id.touchMove_arg_y);

        TouchMoveClickListener listener = new TouchMoveClickListener(this, slot, x, y, editText);
        showDialog(view, R.layout.script_function_touchmove, listener);

    }
}

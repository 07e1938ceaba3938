/*
 * Script-function entry titled touchUp(), summarised as a finger lifting. Confirmed input inflates
 * a one-field slot form and binds it and the editor to TouchUpClickListener. The form is then
 * shown through showDialog.
 */
package com.yi.eryi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

class TouchUpFunction extends DialogEntry {
    TouchUpFunction(Context ctx) {
        super();
        context = ctx;

        title = "touchUp()";
        summary = "手指抬起";
    }

    @Override
    public void onInputConfirmed(EditText editText) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.script_function_touchup, null);
        // The slot field must exist in the touchUp layout, or findViewById returns null.
        EditText slot = (EditText) view.findViewById(R.id.touchUp_arg_slot);

        TouchUpClickListener listener = new TouchUpClickListener(this, slot, editText);
        showDialog(view, R.layout.script_function_touchup, listener);
    }

}

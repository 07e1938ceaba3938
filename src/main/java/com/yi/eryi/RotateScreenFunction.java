/*
 * Script-function entry titled rotateScreen(), summarised as rotating the coordinate system. When
 * input is confirmed, it inflates the argument form and ties the form's field and the target
 * editor to a click listener. It then hands the view, the layout id and the listener to
 * showDialog.
 */
package com.yi.eryi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

class RotateScreenFunction extends DialogEntry {
    RotateScreenFunction(Context ctx) {
        super();
        context = ctx;

        title = "rotateScreen()";
        summary = "旋转坐标体系";
    }

    @Override
    public void onInputConfirmed(EditText editText) {
        // A fresh form is inflated on each call, so earlier input is not kept.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.script_function_rotatescreen, null);

        EditText rotate = (EditText) view.findViewById(R.id.rotateScreen_arg_rotate);

        RotateScreenClickListener rotateScreenClickListener = new RotateScreenClickListener(this, rotate, editText);
        showDialog(view, R.layout.script_function_rotatescreen, rotateScreenClickListener);
    }
}

/*
 * Script-function entry titled setControlBarPosition(), summarised as setting the playback control
 * bar position. On confirmed input it inflates a form with x and y fields. It binds those fields
 * and the target editor to a click listener and passes them to showDialog.
 */
package com.yi.eryi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

class SetControlBarPositionFunction extends DialogEntry {


    SetControlBarPositionFunction(Context ctx) {
        super();
        context = ctx;

        title = "setControlBarPosition()";
        summary = "设置播放控制条位置";
    }

    @Override
    public void onInputConfirmed(final EditText editText) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.script_function_setcontrolbarposition, null);

        EditText x = (EditText) view.findViewById(R.id.x);
        EditText y = (EditText) view.findViewById(R.id.y);

        SetControlBarPositionClickListener listener = new SetControlBarPositionClickListener(this,x,y,editText);
        showDialog(view, R.layout.script_function_copytext, listener);

    }

}

/*
 * Script-function entry titled snapshotScreen(), summarised as a full-screen screenshot. Confirmed
 * input inflates a one-field path form and shows it through showDialog. The form's listener writes
 * the generated call into the given editor.
 */
package com.yi.eryi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

class SnapshotScreenFunction extends DialogEntry {
    SnapshotScreenFunction(Context ctx) {
        super();
        context = ctx;

        title = "snapshotScreen()";
        summary = "全屏截图";
    }

    @Override
    public void onInputConfirmed(EditText editText) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.script_function_snapshotscreen, null);

        // The path field must exist in the snapshotScreen layout, or findViewById returns null.
        EditText path = (EditText) view.findViewById(R.id.snapshotScreen_arg_path);

        SnapshotScreenClickListener snapshotScreenClickListener = new SnapshotScreenClickListener(this, path, editText);
        showDialog(view, R.layout.script_function_snapshotscreen, snapshotScreenClickListener);
    }
}

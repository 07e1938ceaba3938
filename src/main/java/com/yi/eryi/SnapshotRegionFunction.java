/*
 * Script-function entry titled snapshotRegion(), summarised as a region screenshot. Confirming
 * input inflates a form with a path field and four coordinate fields. These and the target editor
 * go to SnapshotRegionClickListener, and the dialog is shown through showDialog with the same
 * layout id.
 */
package com.yi.eryi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

class SnapshotRegionFunction extends DialogEntry {
    SnapshotRegionFunction(Context ctx) {
        super();
        context = ctx;

        title = "snapshotRegion()";
        summary = "区域截图";
    }

    @Override
    public void onInputConfirmed(EditText editText) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.script_function_snapshotregion, null);

        // Each field is looked up by id in the freshly inflated view, so those ids must exist in
        // that layout, or findViewById returns null.
        EditText path = (EditText) view.findViewById(R.id.snapshotRegion_arg_path);
        EditText ltx = (EditText) view.findViewById(R.id.snapshotRegion_arg_ltx);
        EditText lty = (EditText) view.findViewById(R.id.snapshotRegion_arg_lty);
        EditText rbx = (EditText) view.findViewById(R.id.snapshotRegion_arg_rbx);
        EditText rby = (EditText) view.findViewById(R.id.snapshotRegion_arg_rby);

        SnapshotRegionClickListener snapshotRegionClickListener = new SnapshotRegionClickListener(this, path, ltx, lty, rbx, rby, editText);
        showDialog(view, R.layout.script_function_snapshotregion, snapshotRegionClickListener);
    }
}

/*
 * Function-list entry for findColorInRegion. On confirmed input it inflates the region dialog and
 * collects seven fields: the x and y result names, the colour, and the left-top and right-bottom
 * corners.
 */
package com.yi.eryi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

class FindColorInRegionFunction extends DialogEntry {
    FindColorInRegionFunction(Context context){
        this.context = context;
        title = "findColorInRegion()";
        summary = "区域找色";
    }

    @Override
    public void onInputConfirmed(EditText editText){
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.script_function_findcolorinregion, null);
       
        // Each lookup is limited to the view just inflated, so every confirmation works on a new
        // set of fields.
        EditText xInput = (EditText)view.findViewById(R.id.findColorInRegion_arg_x);
        EditText yInput = (EditText)view.findViewById(R.id.findColorInRegion_arg_y);
        EditText colorInput = (EditText)view.findViewById(R.id.findColorInRegion_arg_c);
        EditText ltxInput = (EditText)view.findViewById(R.id.findColorInRegion_arg_ltx);
        EditText ltyInput = (EditText)view.findViewById(R.id.findColorInRegion_arg_lty);
        EditText rbxInput = (EditText)view.findViewById(R.id.findColorInRegion_arg_rbx);
        EditText rbyInput = (EditText)view.findViewById(R.id.findColorInRegion_arg_rby);
         
        // The constructor expects x, y, colour, ltx, lty, rbx, rby, then the editor; passing them
        // in another order would put values into the wrong arguments of the generated call.
        showDialog(view, R.layout.script_function_findcolorinregion, new FindColorInRegionClickListener(this, xInput, yInput, colorInput, ltxInput, ltyInput, rbxInput, rbyInput, editText));
    }
}

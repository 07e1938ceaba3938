package com.yi.eryi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

/**
 * Entry for findColorInRegion(); the dialog collects result variables, a colour and a rectangle
 * given by two corners.
 */
class FindColorInRegionFunction extends DialogEntry {
    FindColorInRegionFunction(Context context){
        this.context = context;
        title = "findColorInRegion()";
        summary = "区域找色";
    }

    /**
     * The seven fields are passed as x, y, colour, ltx, lty, rbx, rby, then the script editor,
     * matching the listener's parameter order.
     */
    @Override
    public void onInputConfirmed(EditText editText){
        View view = ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(R.layout.script_function_findcolorinregion, null);
       
        EditText editText1 = (EditText)view.findViewById(R.id.findColorInRegion_arg_x);
        EditText editText2 = (EditText)view.findViewById(R.id.findColorInRegion_arg_y);
        EditText editText3 = (EditText)view.findViewById(R.id.findColorInRegion_arg_c);
        EditText editText4 = (EditText)view.findViewById(R.id.findColorInRegion_arg_ltx);
        EditText editText5 = (EditText)view.findViewById(R.id.findColorInRegion_arg_lty);
        EditText editText6 = (EditText)view.findViewById(R.id.findColorInRegion_arg_rbx);
        EditText editText7 = (EditText)view.findViewById(R.id.findColorInRegion_arg_rby);
         
        showDialog(view, R.layout.script_function_findcolorinregion, new FindColorInRegionClickListener(this, editText1, editText2, editText3, editText4, editText5, editText6, editText7, editText));
    }
}

/*
 * Function-list entry for findColorInRegionFuzzy. On confirmed input it inflates the fuzzy region
 * dialog and collects nine inputs: x and y result names, colour, fuzzy value, the four rectangle
 * corners, and the script editor passed in by the caller.
 */
package com.yi.eryi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

class FindColorInRegionFuzzyFunction extends DialogEntry {
    FindColorInRegionFuzzyFunction(Context context){
        this.context = context;
        title = "findColorInRegionFuzzy()";
        summary = "区域模糊找色";
    }

    @Override
    public void onInputConfirmed(EditText editText){
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.script_function_findcolorinregionfuzzy, null);
        // Each lookup is limited to the view just inflated, so the fields belong to this dialog
        // instance and are found again on every confirmation.
        EditText xInput = (EditText)view.findViewById(R.id.findColorInRegionFuzzy_arg_x);
        EditText yInput = (EditText)view.findViewById(R.id.findColorInRegionFuzzy_arg_y);
        EditText colorInput = (EditText)view.findViewById(R.id.findColorInRegionFuzzy_arg_c);
        EditText fuzzyInput = (EditText)view.findViewById(R.id.findColorInRegionFuzzy_arg_f);
        EditText ltxInput = (EditText)view.findViewById(R.id.findColorInRegionFuzzy_arg_ltx);
        EditText ltyInput = (EditText)view.findViewById(R.id.findColorInRegionFuzzy_arg_lty);
        EditText rbxInput = (EditText)view.findViewById(R.id.findColorInRegionFuzzy_arg_rbx);
        EditText rbyInput = (EditText)view.findViewById(R.id.findColorInRegionFuzzy_arg_rby);
        
        // Fields are passed as x, y, colour, fuzzy, ltx, lty, rbx, rby, then editText; fuzzy comes
        // before the corners, so keep this order when you change the constructor.
        showDialog(view, R.layout.script_function_findcolorinregionfuzzy, new FindColorInRegionFuzzyClickListener(this, xInput, yInput, colorInput, fuzzyInput, ltxInput, ltyInput, rbxInput, rbyInput, editText));
    }
}

/*
 * Function-list entry for findColorFuzzy. On confirmed input it inflates the fuzzy dialog and
 * passes its x, y, colour and fuzzy fields, with the script editor, to the click listener.
 */
package com.yi.eryi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

class FindColorFuzzyFunction extends DialogEntry {
    FindColorFuzzyFunction(Context context){
        this.context = context;
        title = "findColorFuzzy()";
        summary = "全屏模糊找色";
    }

    @Override
    public void onInputConfirmed(EditText editText){
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.script_function_findcolorfuzzy, null);
        // These ids have the same names as the findColor dialog's ids, but the lookup is limited
        // to this inflated view, so each one resolves to this layout's own field.
        EditText xInput = (EditText)view.findViewById(R.id.findColor_arg_x);
        EditText yInput = (EditText)view.findViewById(R.id.findColor_arg_y);
        EditText colorInput = (EditText)view.findViewById(R.id.findColor_arg_c);
        EditText fuzzyInput = (EditText)view.findViewById(R.id.findColor_arg_f);
         
        // The constructor expects x, y, colour, then fuzzy, which is also the order the listener
        // writes them in.
        showDialog(view, R.layout.script_function_findcolorfuzzy, new FindColorFuzzyClickListener(this, xInput, yInput, colorInput, fuzzyInput, editText));
    }
}

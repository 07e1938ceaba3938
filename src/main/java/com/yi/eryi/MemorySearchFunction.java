/*
 * Sets up the dialog entry for memorySearch(): onInputConfirmed inflates the memorysearch form and
 * looks up three text fields and one checkbox. It gives them with the target editor to a
 * MemorySearchClickListener, which goes to showDialog with the form and a layout id.
 */
package com.yi.eryi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

class MemorySearchFunction extends DialogEntry {

	MemorySearchFunction(Context context) {
		this.context = context;
		title = "memorySearch()";
		summary = "内存搜索";
	}

    @Override
    public void onInputConfirmed(EditText editText) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.script_function_memorysearch, null);
        EditText retArray = (EditText) contentView.findViewById(R.id.memorySearch_ret_array);
        EditText app = (EditText) contentView.findViewById(R.id.memorySearch_arg_app);
        // The flag is read from a CheckBox rather than an EditText, matching the type the
        // listener's constructor expects.
        CheckBox restart = (CheckBox) contentView.findViewById(R.id.memorySearch_arg_restart);
        EditText data = (EditText) contentView.findViewById(R.id.memorySearch_arg_data);
        showDialog(contentView,R.layout.script_function_memoryread, new MemorySearchClickListener(this, retArray, app, restart, data, editText));

    }
}

/*
 * Sets up the dialog entry for memoryWrite(): onInputConfirmed inflates the memorywrite form and
 * finds its five fields. It passes them with the target editor to a MemoryWriteClickListener,
 * which showDialog receives along with the form and a layout id.
 */
package com.yi.eryi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

class MemoryWriteFunction extends DialogEntry {

	MemoryWriteFunction(Context context) {
		this.context = context;
		title = "memoryWrite()";
		summary = "内存写入";
	}

    @Override
    public void onInputConfirmed(EditText editText) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.script_function_memorywrite, null);
        EditText success = (EditText) contentView.findViewById(R.id.memoryWrite_arg_success);
        EditText data = (EditText) contentView.findViewById(R.id.memoryWrite_arg_data);
        EditText app = (EditText) contentView.findViewById(R.id.memoryWrite_arg_app);
        EditText addr = (EditText) contentView.findViewById(R.id.memoryWrite_arg_addr);
        EditText type = (EditText) contentView.findViewById(R.id.memoryWrite_arg_type);
        // Arguments follow the listener's constructor order: success, data, app, addr, type.
        // Reordering them here would put a value in the wrong position of the generated line.
        showDialog(contentView,R.layout.script_function_memoryread, new MemoryWriteClickListener(this, success, data, app, addr, type, editText));

    }
}

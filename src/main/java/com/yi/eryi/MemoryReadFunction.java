/*
 * Sets up the dialog entry for memoryRead(): onInputConfirmed inflates the memoryread form and
 * finds its five fields. It passes them with the target editor to a MemoryReadClickListener, which
 * showDialog receives along with the form.
 */
package com.yi.eryi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

class MemoryReadFunction extends DialogEntry {

	MemoryReadFunction(Context context) {
		this.context = context;
		title = "memoryRead()";
		summary = "内存读取";
	}

    @Override
    public void onInputConfirmed(EditText editText) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.script_function_memoryread, null);
        EditText success = (EditText) contentView.findViewById(R.id.memoryRead_arg_success);
        EditText data = (EditText) contentView.findViewById(R.id.memoryRead_arg_data);
        EditText app = (EditText) contentView.findViewById(R.id.memoryRead_arg_app);
        EditText addr = (EditText) contentView.findViewById(R.id.memoryRead_arg_addr);
        EditText type = (EditText) contentView.findViewById(R.id.memoryRead_arg_type);
        // The listener's constructor takes success, data, app, addr, type in that order, so this
        // call must keep that order for each field to land in its slot of the generated line.
        showDialog(contentView,R.layout.script_function_memoryread, new MemoryReadClickListener(this, success, data, app, addr, type, editText));

    }
}

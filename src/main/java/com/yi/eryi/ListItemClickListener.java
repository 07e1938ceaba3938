/*
 * Handles a tap in the function list of ScriptEditActivity by letting the chosen DialogEntry act
 * on the activity's EditText, then closing the list dialog.
 */
package com.yi.eryi;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

class ListItemClickListener implements android.widget.AdapterView.OnItemClickListener
{
	final ScriptEditActivity activity;
	final FunctionListAdapter items;
	final AlertDialog dialog;

	ListItemClickListener(ScriptEditActivity activity, FunctionListAdapter items, AlertDialog dialog)
	{
		this.activity = activity;
		this.items = items;
		this.dialog = dialog;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		DialogEntry entry = items.getFunction(position);

		// A position without an entry is ignored, but the dialog still closes.
		if (entry != null)
		{
			entry.onInputConfirmed(activity.editText);
		}

		this.dialog.dismiss();
	}
}

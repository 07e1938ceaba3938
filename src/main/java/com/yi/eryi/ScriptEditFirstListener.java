package com.yi.eryi;

import android.view.View;

class ScriptEditFirstListener implements View.OnClickListener
{
	final ScriptEditActivity activity;

	ScriptEditFirstListener(ScriptEditActivity activity)
	{
		this.activity = activity;
	}

	/**
	 * Opens the editor's insert dialog.
	 */
	@Override
	public void onClick(View view)
	{
		activity.showInsertDialog();
	}
}

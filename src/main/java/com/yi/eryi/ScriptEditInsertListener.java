package com.yi.eryi;

import android.view.View;

class ScriptEditInsertListener implements View.OnClickListener
{
	final ScriptEditActivity activity;

	ScriptEditInsertListener(ScriptEditActivity activity)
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

package com.yi.eryi;

import android.view.View;

class ScriptEditSaveListener implements View.OnClickListener
{
	final ScriptEditActivity activity;

	ScriptEditSaveListener(ScriptEditActivity activity)
	{
		this.activity = activity;
	}

	/**
	 * Saves the edited script file.
	 */
	@Override
	public void onClick(View view)
	{
		activity.saveFile();
	}
}

/*
 * Closes ScriptEditActivity when the attached view is clicked, by calling finish on it.
 */
package com.yi.eryi;

import android.view.View;

class ScriptEditCloseListener implements View.OnClickListener
{
	final ScriptEditActivity activity;

	ScriptEditCloseListener(ScriptEditActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		activity.finish();
	}
}

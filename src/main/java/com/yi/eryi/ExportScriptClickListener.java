package com.yi.eryi;

import android.content.Intent;
import android.view.View;

/**
 * Exports the script named by the intent's "fileName" into the folder the browser shows.
 */
class ExportScriptClickListener implements View.OnClickListener {

	final ExportScriptActivity activity;
	final Intent intent;

	ExportScriptClickListener(ExportScriptActivity activity, Intent intent) {
		this.activity = activity;
		this.intent = intent;
	}

	@Override
	public void onClick(View view) {
		activity.exportFile(intent.getStringExtra("fileName"));
	}

}

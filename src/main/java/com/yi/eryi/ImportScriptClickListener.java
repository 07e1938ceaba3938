package com.yi.eryi;

import android.view.View;

class ImportScriptClickListener implements View.OnClickListener {

	final ImportScriptActivity activity;

	ImportScriptClickListener(ImportScriptActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.importScript();
	}

}

package com.yi.eryi;

import android.view.View;
import android.widget.AdapterView;

class ImportScriptItemClickListener implements AdapterView.OnItemClickListener {

	final ImportScriptActivity activity;

	ImportScriptItemClickListener(ImportScriptActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		activity.browser.selectItem(position);
	}

}

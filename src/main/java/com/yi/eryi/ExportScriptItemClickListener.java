/*
 * Forwards a click on a list row to the activity's browser, which selects the item at that row's
 * position.
 */
package com.yi.eryi;

import android.view.View;
import android.widget.AdapterView;

class ExportScriptItemClickListener implements AdapterView.OnItemClickListener {

	final ExportScriptActivity activity;
	
	ExportScriptItemClickListener(ExportScriptActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		activity.browser.selectItem(position);
	}

}

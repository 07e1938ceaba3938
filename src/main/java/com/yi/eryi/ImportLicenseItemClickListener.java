package com.yi.eryi;

import android.view.View;
import android.widget.AdapterView;

class ImportLicenseItemClickListener implements AdapterView.OnItemClickListener {

	final ImportLicenseActivity activity;

	ImportLicenseItemClickListener(ImportLicenseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		activity.browser.selectItem(position);
	}

}

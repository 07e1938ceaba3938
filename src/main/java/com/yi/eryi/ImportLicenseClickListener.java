package com.yi.eryi;

import android.view.View;

class ImportLicenseClickListener implements View.OnClickListener {

	final ImportLicenseActivity activity;

	ImportLicenseClickListener(ImportLicenseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.importLicense();
	}

}

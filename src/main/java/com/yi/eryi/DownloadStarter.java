/*
 * The confirm callback for the update dialog; it opens the progress dialog, and opening that
 * dialog starts the download.
 */
package com.yi.eryi;

class DownloadStarter implements DialogCallback
{
	final UpdateChecker owner;

	DownloadStarter(UpdateChecker owner) {
		this.owner = owner;
	}	

	public void onConfirm() {
		owner.showProgressDialog();
	}

}

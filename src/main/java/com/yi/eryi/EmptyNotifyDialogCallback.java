package com.yi.eryi;

class EmptyNotifyDialogCallback implements DialogCallback
{
	final ConfirmDialogTask owner;

	EmptyNotifyDialogCallback(ConfirmDialogTask owner) {
		this.owner = owner;
	}	

	public void onConfirm() {
	}		

}

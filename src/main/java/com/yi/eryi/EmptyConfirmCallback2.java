package com.yi.eryi;

class EmptyConfirmCallback2 implements DialogCallback
{
	final ConfirmDialogTask owner;

	EmptyConfirmCallback2(ConfirmDialogTask owner) {
		this.owner = owner;
	}	

	public void onConfirm() {
	}		

}

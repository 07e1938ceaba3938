/*
 * A confirm callback that does nothing, so confirming only dismisses the dialog.
 */
package com.yi.eryi;

class EmptyMessageCallback implements DialogCallback
{
	final ShowDialogTask owner;

	EmptyMessageCallback(ShowDialogTask owner) {
		this.owner = owner;
	}	

	public void onConfirm() {
	}
}

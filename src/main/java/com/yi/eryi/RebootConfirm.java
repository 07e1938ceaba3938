/*
 * Confirm action for rebooting: it calls TouchelperBin.doReboot with the activity held by the
 * owning tools listener.
 */
package com.yi.eryi;

class RebootConfirm implements DialogCallback {
	final ToolsItemClickListener owner;
	
	RebootConfirm(ToolsItemClickListener owner) {
		this.owner=owner;
	}

	public void onConfirm() {
		TouchelperBin.doReboot(owner.activity);
	}

}

/*
 * Waits two seconds, then asks the panel's handler to hide the help text.
 */
package com.yi.eryi;

class ControlPanelDelayRunnable implements Runnable {

	private final ControlPanel owner;
	ControlPanelDelayRunnable(ControlPanel owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		try {
			Thread.sleep(2000);
		} catch (Exception ex) {
		}
		owner.handler.sendEmptyMessage(3);
	}
}

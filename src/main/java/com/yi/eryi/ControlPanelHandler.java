/*
 * Runs panel view changes posted from other threads on this handler's looper; any other message
 * code is ignored.
 */
package com.yi.eryi;

import android.os.Handler;
import android.os.Message;

class ControlPanelHandler extends Handler {

	private final ControlPanel owner;
	ControlPanelHandler(ControlPanel owner) {
		this.owner = owner;
	}
	
	@Override
	public void handleMessage(Message msg) {
		// 2: show the exit button, 3: hide the help text
		switch (msg.what) {
		case 2:
			// Passing false leaves the start callback uncalled.
			owner.switchButtons(false);
			break;
		case 3:
			owner.hideHelp();
			break;
		}
	}
}

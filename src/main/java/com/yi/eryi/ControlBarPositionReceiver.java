/*
 * Moves the floating control bar window on the set-position broadcast: the "x|y" extra is written
 * into the bar's static layout params, and the view is laid out again through the bar's window
 * manager.
 */
package com.yi.eryi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ControlBarPositionReceiver extends BroadcastReceiver {

	final FloatControlBar controlBar;
	
	ControlBarPositionReceiver(FloatControlBar controlBar) {
		this.controlBar = controlBar;
	}
	
	@Override 
	public void onReceive(Context context, Intent intent) {
		
    	String action = intent.getAction();
    	if( action.equals("com.yi.eryi.ACTION_SET_CONTROLBAR_POSITION") ) {
    		
    		String msg = intent.getStringExtra("msg");
    		// There is nothing to move without a message or a layout view, and updateViewLayout
    		// needs an attached view.
    		if(msg == null || FloatControlBar.controlLayout == null) {
    			return;
    		}
    		
    		// message format: "x|y"
    		int i = msg.lastIndexOf("|");
			// The split is at the last '|', so "120|340" yields x = 120 and y = 340.
			int x = Integer.parseInt(msg.substring(0, i));
			int y = Integer.parseInt(msg.substring(i + 1, msg.length()));
			
			TouchelperLog.logDebug( "==================== setControlBarPosition:" + x + "," + y);
			FloatControlBar.layoutParams.x = x;
			FloatControlBar.layoutParams.y = y;
			controlBar.windowManager.updateViewLayout(FloatControlBar.controlLayout, FloatControlBar.layoutParams);
    	}
	}
}

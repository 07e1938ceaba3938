/*
 * Starts recording when the start button is tapped. A release less than 10 pixels from the press
 * on both axes, while the panel is still in state 0, calls switchButtons(true), which fires the
 * start callback.
 */
package com.yi.eryi;

import android.view.MotionEvent;
import android.view.View;

class ControlPanelStartListener implements View.OnTouchListener {

	private final ControlPanel owner;
	int downX;
	int downY;
	ControlPanelStartListener(ControlPanel owner) {
		this.owner = owner;
	}

	@Override
	public boolean onTouch(View v, final MotionEvent event) {
		
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downX = (int) event.getRawX();
	    	downY = (int) event.getRawY();
	    	break;
		case MotionEvent.ACTION_MOVE:
			break;
		case MotionEvent.ACTION_UP:
			int upX = (int) event.getRawX();
	    	int upY = (int) event.getRawY();
	    	if( Math.abs(upX - downX) < 10 && Math.abs(upY - downY) < 10 ) {
	    		// Later taps, once the panel is in state 1, do nothing.
	    		switch (owner.state) {
	    		case 0:
	    			owner.switchButtons(true);
	    			break;
	    		}
	    	}
			break;
		}
		return true;
	}
}

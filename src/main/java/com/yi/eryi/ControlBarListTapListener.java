package com.yi.eryi;

import android.view.MotionEvent;
import android.view.View;

class ControlBarListTapListener implements View.OnTouchListener {

	final FloatControlBar controlBar;

	int downX;
	int downY;
	
	ControlBarListTapListener(FloatControlBar controlBar) {
		this.controlBar = controlBar;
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
				controlBar.list();
			}
			break;
		}
		return true;
	}
};

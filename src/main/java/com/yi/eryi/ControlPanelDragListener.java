/*
 * Drags the recording panel only while it is in state 0. The window moves with the finger, and the
 * new position is saved to preferences on each move so the next panel opens there.
 */
package com.yi.eryi;

import android.view.MotionEvent;

class ControlPanelDragListener implements MotionEventListener {

	private final ControlPanel owner;
	int downX;
	int downY;
	int startX;
	int startY;
	ControlPanelDragListener(ControlPanel owner) {
		this.owner = owner;
	}
	
	@Override
	public void onTouch(final MotionEvent event) {

		if( owner.state != 0 ) {
			return;
		}

		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downX = (int) event.getRawX();
			downY = (int) event.getRawY();
			startX = ControlPanel.layoutParams.x;
			startY = ControlPanel.layoutParams.y;
			break;
		case MotionEvent.ACTION_MOVE:

			int moveX = (int) event.getRawX();
			int moveY = (int) event.getRawY();

			// The new position is the start position plus the finger's displacement. A press at
			// raw (100, 200) with the window at (10, 20), followed by a move to (130, 190), gives
			// (40, 10).
			ControlPanel.layoutParams.x = moveX - downX + startX;
			ControlPanel.layoutParams.y = moveY - downY + startY;
			owner.windowManager.updateViewLayout(ControlPanel.controlLayout, ControlPanel.layoutParams);
			owner.prefs.edit().putInt("cpPositionX", ControlPanel.layoutParams.x).commit();
			owner.prefs.edit().putInt("cpPositionY", ControlPanel.layoutParams.y).commit();
			
			break;
		case MotionEvent.ACTION_UP:
			break;
		}
	}
}

/*
 * Moves the floating control bar with the finger while playback is stopped. On press it records
 * the raw screen point and the window's position. On each move it offsets the window by the
 * finger's travel and saves the new position, which the FloatControlBar constructor reads back.
 */
package com.yi.eryi;

import android.view.MotionEvent;

class DragTouchListener implements MotionEventListener {

    int startTouchX;
    int startTouchY;
    int startLayoutX;
    int startLayoutY;

    final FloatControlBar owner;

    DragTouchListener(FloatControlBar owner)
    {
        this.owner = owner;
    }

    @Override
    public void onTouch(MotionEvent evt) {
        // Dragging works only when stopped; while playing (1) or paused (2) every touch is ignored
        // here.
        if (owner.playState != 0) return;

        switch(evt.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.startTouchX = (int) evt.getRawX();
                this.startTouchY = (int) evt.getRawY();

                this.startLayoutX = FloatControlBar.layoutParams.x;
                this.startLayoutY = FloatControlBar.layoutParams.y;
                break;

            case MotionEvent.ACTION_MOVE:
                // Offsets are measured from the press point, not from the previous move; e.g.
                // press at x 100 with the window at 20, then move to 130, puts the window at 50.
                int diffX = (int) evt.getRawX() - this.startTouchX;
                int diffY = (int) evt.getRawY() - this.startTouchY;

                FloatControlBar.layoutParams.x = this.startLayoutX + diffX;
                FloatControlBar.layoutParams.y = this.startLayoutY + diffY;

                owner.windowManager.updateViewLayout(FloatControlBar.controlLayout, FloatControlBar.layoutParams);
                // Both coordinates are written synchronously with commit() on every move event,
                // into the same preference keys the constructor reads.
                owner.prefs.edit().putInt("cpPositionX", FloatControlBar.layoutParams.x).commit();
                owner.prefs.edit().putInt("cpPositionY", FloatControlBar.layoutParams.y).commit();

                break;
        }
    }
}

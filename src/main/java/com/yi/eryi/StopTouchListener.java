/*
 * Stops playback and fires onStop when the stop button is tapped; the press position from
 * ACTION_DOWN is compared with the release.
 */
package com.yi.eryi;

import android.view.MotionEvent;
import android.view.View;

class StopTouchListener implements View.OnTouchListener {

    int downX;
    int downY;

    final FloatControlBar owner;

    StopTouchListener(FloatControlBar owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.downX = (int) motionEvent.getRawX();
                this.downY = (int) motionEvent.getRawY();
                break;

            case MotionEvent.ACTION_UP:
                int diffX = (int) motionEvent.getRawX() - this.downX;
                int diffY = (int) motionEvent.getRawY() - this.downY;

                if (Math.abs(diffX) < 10 && Math.abs(diffY) < 10) {
                    // Runs from any play state, including already stopped, so onStop can fire
                    // again while nothing is playing.
                    this.owner.stopPlaying(true);
                }
                break;
        }

        return true;
    }
}

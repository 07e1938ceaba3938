/*
 * Turns a tap on the pause button into a pause. It remembers where the finger went down and, on
 * release, pauses the bar if the finger moved less than 10 pixels on each axis and playback is
 * running.
 */
package com.yi.eryi;

import android.view.MotionEvent;
import android.view.View;

class PauseTouchListener implements View.OnTouchListener {

    int downX;
    int downY;

    final FloatControlBar owner;

    PauseTouchListener(FloatControlBar owner) {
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

                // Both axes must stay under 10 pixels; e.g. down at (100,100) and up at (109,95)
                // counts as a tap, but up at (110,100) does not.
                if (Math.abs(diffX) < 10 && Math.abs(diffY) < 10) {
                    switch (this.owner.playState) {
                        case 1:
                            this.owner.setPausedState();
                            break;
                    }
                }
                break;
        }

        // Returning true consumes every event, which is what makes the view go on to deliver the
        // later ACTION_UP.
        return true;
    }
}

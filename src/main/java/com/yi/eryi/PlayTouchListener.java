/*
 * Treats a release within 10 pixels of the press on both axes as a tap on the play button. A tap
 * starts playback from stopped or resumes it from paused.
 */
package com.yi.eryi;

import android.view.MotionEvent;
import android.view.View;

class PlayTouchListener implements View.OnTouchListener {

    int downX;
    int downY;

    final FloatControlBar owner;

    PlayTouchListener(FloatControlBar owner) {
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
                    // Stopped (0) starts playback with the animation and onPlay; paused (2)
                    // resumes with onResume; while playing (1) a tap does nothing.
                    switch (this.owner.playState) {
                        case 0:
                            this.owner.startPlaying(true);
                            break;
                        case 2:
                            this.owner.setPlayingState();
                            break;
                    }
                }
                break;
        }

        // Consuming ACTION_DOWN here is what lets the matching ACTION_UP reach this listener.
        return true;
    }
}

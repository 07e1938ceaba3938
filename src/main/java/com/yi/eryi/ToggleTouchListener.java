/*
 * Shows or hides the snap, list and exit buttons when the main button is tapped, using the same
 * under-10-pixel tap test as the other button listeners.
 */
package com.yi.eryi;

import android.view.MotionEvent;
import android.view.View;

class ToggleTouchListener implements View.OnTouchListener {

    int downX;
    int downY;

    final FloatControlBar owner;

    ToggleTouchListener(FloatControlBar owner) {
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

                // Releases after moving 10 or more pixels are ignored, so dragging from the main
                // button does not also toggle the buttons.
                if (Math.abs(diffX) < 10 && Math.abs(diffY) < 10) {
                    this.owner.toggleButtons();
                }
                break;
        }

        return true;
    }
}

package com.yi.eryi;

import android.view.MotionEvent;

/**
 * Receives touch input, one MotionEvent for each call.
 */
public interface MotionEventListener
{

    public abstract void onTouch(MotionEvent motionevent);
}

package com.yi.eryi;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * Root of the floating panels: every touch on the panel is shown to the listener (which drags
 * it) before the buttons get it.
 */
public class TouchelperControlLayout extends LinearLayout {

    private MotionEventListener listener;

    public TouchelperControlLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnInterceptTouchListener(MotionEventListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (listener != null) {
            listener.onTouch(event);
        }
        return false;
    }
}

/*
 * Builds the floating recording panel that sits over other apps. The constructor sets up an
 * unfocusable system-alert window at the position saved in preferences, and show() inflates the
 * layout, wires the start, exit and drag listeners, and adds it. State 0 shows the start button
 * and allows dragging; state 1 shows the exit button. The layout and params are static, so the
 * listeners and getControlRect see the most recently built panel.
 */
package com.yi.eryi;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

public class ControlPanel {

	private Context context;
	private ImageButton startButton;
	private ImageButton exitButton;
	private TextView helpText;
	SharedPreferences prefs;
    WindowManager windowManager;
    static WindowManager.LayoutParams layoutParams;
    static TouchelperControlLayout controlLayout;

	Handler handler;
	private StartCallback startListener;
	private StartCallback stopListener;
	int state;

	public ControlPanel(Context context) {
		
		this.context = context;
		prefs = context.getSharedPreferences("cpPostion", Context.MODE_PRIVATE);
		windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
		layoutParams = new WindowManager.LayoutParams();
		layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
		layoutParams.format = PixelFormat.TRANSPARENT;
		layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
		layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
		layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
		layoutParams.alpha = 0.9f;
		layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
		
		layoutParams.x = prefs.getInt("cpPositionX", 0);
		layoutParams.y = prefs.getInt("cpPositionY", 0);
	}

	/**
	 * Moves to state 1 and swaps start for exit. The start callback runs only when notify is true,
	 * so resetState (message 2) switches the buttons without firing it.
	 */
	void switchButtons(boolean notify) {

		state = 1;
        startButton.setVisibility(View.GONE);
        exitButton.setVisibility(View.VISIBLE);
        if( notify == true && startListener != null ) {
        	startListener.run();
        }
	}
	
	/**
	 * Returns the panel's on-screen bounds: the top-left corner from getLocationOnScreen plus the
	 * view's width and height. For example, a panel at (50, 80) of size 120x60 gives Rect(50, 80,
	 * 170, 140). show() must have run first, because controlLayout is set there.
	 */
	public static Rect getControlRect() {
		Rect rect = new Rect();
		int locations[] = new int[2];
		
		controlLayout.getLocationOnScreen(locations);
		rect.left = locations[0];
		rect.top = locations[1];
		rect.right = rect.left + (controlLayout.getRight() - controlLayout.getLeft());
		rect.bottom = rect.top + (controlLayout.getBottom() - controlLayout.getTop());
		
		TouchelperLog.logDebug("rect " + rect);
		return rect;
	}
	
	final void notifyStop() {
		if( stopListener != null ) {
        	stopListener.run();
        }
	}

	final void hideHelp() {
		helpText.setVisibility(View.GONE);
	}
	
	public void show() {

		controlLayout = (TouchelperControlLayout) ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.cp_record, null);
		controlLayout.setOnInterceptTouchListener(new ControlPanelDragListener(this));
		startButton = (ImageButton) controlLayout.findViewById(R.id.start);
		exitButton = (ImageButton) controlLayout.findViewById(R.id.exit);
		helpText = (TextView) controlLayout.findViewById(R.id.helpRecord);

        startButton.setVisibility(View.VISIBLE);
        exitButton.setVisibility(View.GONE);

		handler = new ControlPanelHandler(this);
		state = 0;
		startButton.setOnTouchListener(new ControlPanelStartListener(this));
		exitButton.setOnTouchListener(new ControlPanelExitListener(this));
		
		windowManager.addView(controlLayout, layoutParams);
		
		// Two seconds after the panel is shown, this thread posts message 3, which hides the help
		// text on the handler's thread.
		new Thread(new ControlPanelDelayRunnable(this)).start();
	}

	public void setStartListener(StartCallback startListener) {
		this.startListener = startListener;
	}

	/**
	 * Posts to the handler instead of calling switchButtons directly, so the view changes run on
	 * the handler's looper. The handler is created in show(), so that must come first.
	 */
	public void resetState() {
		handler.sendEmptyMessage(2);
	}
	
	public void setStopListener(StartCallback stopListener) {
		this.stopListener = stopListener;
	}

	public void hide() {
        windowManager.removeView(controlLayout);
	}
}

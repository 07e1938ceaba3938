/*
 * Builds and manages a floating overlay window of playback controls whose buttons drive a play
 * state (0 stopped, 1 playing, 2 paused) and fire optional caller-set callbacks. The constructor
 * prepares the window layout from the saved position and registers a broadcast receiver. show()
 * must then run to inflate the view, wire the touch listeners and create the handler before
 * requestPlay() or requestStop() are used. hide() unregisters the receiver and removes the window.
 * The layout parameters and view are static, shared across instances and read directly by the drag
 * listener.
 */
package com.yi.eryi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

public class FloatControlBar {

    private ActionCallback onPlay;
    private ActionCallback onPause;
    private ActionCallback onResume;
    private ActionCallback onSnap;
    private ActionCallback onExit;
    private ActionCallback onStop;
    private ActionCallback onList;

    /**
     * Static and mutated by DragTouchListener while dragging; each constructor call replaces it
     * with a fresh instance.
     */
    static WindowManager.LayoutParams layoutParams;
    /**
     * Static, so every instance and listener refers to the view from the most recent show().
     */
    static TouchelperControlLayout controlLayout = null;
    Context context;
    WindowManager windowManager;
    private ImageButton mainButton;
    private ImageButton startButton;
    private ImageButton pauseButton;
    private ImageButton stopButton;
    private ImageButton snapButton;
    private ImageButton listButton;
    private ImageButton exitButton;

    private TextView mainHelpView;
    private TextView playHelpView;
    private TextView stopHelpView;
    private TextView snapHelpView;
    private TextView listHelpView;
    private TextView exitHelpView;

    /**
     * Whether the snap, list and exit buttons are shown; toggleButtons() flips it.
     */
    private boolean buttonsVisible;

    /**
     * Null until the constructor registers it, and null again after hide() unregisters it.
     */
    private BroadcastReceiver positionReceiver = null;

    private AnimationDrawable playAnimation;

    /**
     * Read by the drag and tap listeners to decide whether a drag or tap takes effect.
     */
    int playState;

    /**
     * Created in show(); requestPlay(), requestStop() and HideHelpRunnable use it, so calling them
     * before show() throws NullPointerException.
     */
    Handler handler;

    SharedPreferences prefs;

    /**
     * The notify flag separates user taps (true, fires onPlay) from requests through the handler
     * (false), so a caller's own requestPlay() does not call back into it.
     */
    void startPlaying(boolean notify) {
        playState = 1;

        startButton.setVisibility(View.GONE);
        pauseButton.setVisibility(View.VISIBLE);

        playAnimation.start();

        if (notify && this.onPlay != null) {
            this.onPlay.run();
        }
    }

    /**
     * The animation goes back to its first frame so the stopped bar looks as it did right after
     * show().
     */
    void stopPlaying(boolean notify) {
        playState = 0;

        startButton.setVisibility(View.VISIBLE);
        pauseButton.setVisibility(View.GONE);

        playAnimation.stop();
        playAnimation.selectDrawable(0);

        if (notify && this.onStop != null) {
            this.onStop.run();
        }
    }

    /**
     * Shows or hides the snap, list and exit buttons together; the play, pause and stop buttons
     * are not touched.
     */
    final void toggleButtons() {
        if (buttonsVisible) {
            snapButton.setVisibility(View.GONE);
            listButton.setVisibility(View.GONE);
            exitButton.setVisibility(View.GONE);

            buttonsVisible = false;
        }
        else {
            snapButton.setVisibility(View.VISIBLE);
            listButton.setVisibility(View.VISIBLE);
            exitButton.setVisibility(View.VISIBLE);

            buttonsVisible = true;
        }
    }

    /**
     * Unlike stopPlaying, this leaves the animation running and fires onPause with no notify flag;
     * PauseTouchListener calls it from state 1.
     */
    final void setPausedState() {
        playState = 2;

        startButton.setVisibility(View.VISIBLE);
        pauseButton.setVisibility(View.GONE);

        if (this.onPause != null) {
            this.onPause.run();
        }
    }

    /**
     * Resumes from pause without restarting the animation, which setPausedState left running, and
     * fires onResume rather than onPlay.
     */
    final void setPlayingState() {
        playState = 1;

        startButton.setVisibility(View.GONE);
        pauseButton.setVisibility(View.VISIBLE);

        if (this.onResume != null) {
            this.onResume.run();
        }
    }

    final void snap() {
        if (this.onSnap != null) {
            this.onSnap.run();
        }
    }

    /**
     * Switching scripts is refused unless fully stopped; paused counts as playing here. The toast is
     * posted to the main looper so it can be shown from any thread.
     */
    final void list() {
        if (playState == 0) {
            if (this.onList != null) {
                this.onList.run();
            }
        } else {
            new Handler(Looper.getMainLooper()).post(new PlayingToastRunnable(this));
        }
    }

    final void exit() {
        if (this.onExit != null) {
            this.onExit.run();
        }
    }

    /**
     * Reached through handler message 3 after the two-second delay in show(). Besides hiding the
     * help labels it toggles the buttons, so with buttonsVisible set true in show() this collapses
     * the snap, list and exit buttons.
     */
    final void hideHelpTexts() {
        mainHelpView.setVisibility(View.GONE);
        playHelpView.setVisibility(View.GONE);
        stopHelpView.setVisibility(View.GONE);
        snapHelpView.setVisibility(View.GONE);
        listHelpView.setVisibility(View.GONE);
        exitHelpView.setVisibility(View.GONE);

        toggleButtons();
    }

    /**
     * Without a saved position the window sits at 0,0, the top-left corner given the TOP|LEFT
     * gravity. The window takes no focus and lets touches outside it pass through to the app
     * below.
     */
    public FloatControlBar(Context context) {
        this.context = context;
        // The same preference file and keys that DragTouchListener writes while dragging.
        prefs = this.context.getSharedPreferences("cpPostion", Context.MODE_PRIVATE);
        windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();
        // TYPE_SYSTEM_ALERT draws above other apps and requires the system overlay permission.
        layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        layoutParams.format = PixelFormat.TRANSPARENT;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.alpha = 0.9f;
        layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        layoutParams.x = this.prefs.getInt("cpPositionX", 0);
        layoutParams.y = this.prefs.getInt("cpPositionY", 0);

        if (FloatControlBar.this.positionReceiver == null) {
            IntentFilter filter = new IntentFilter("com.yi.eryi.ACTION_SET_CONTROLBAR_POSITION");
            FloatControlBar.this.positionReceiver = new ControlBarPositionReceiver(FloatControlBar.this);
            context.registerReceiver(positionReceiver, filter);
        }
    }

    /**
     * Call after construction and before hide(); each call inflates a new view and replaces the
     * static view reference.
     */
    public void show() {
        final LayoutInflater layoutInflate = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        FloatControlBar.this.controlLayout = (TouchelperControlLayout) layoutInflate
                .inflate(R.layout.cp_play, null);
        FloatControlBar.this.controlLayout.setOnInterceptTouchListener(new DragTouchListener(this));

        mainButton = (ImageButton)controlLayout.findViewById(R.id.main);
        startButton = (ImageButton)controlLayout.findViewById(R.id.start);
        pauseButton = (ImageButton)controlLayout.findViewById(R.id.pause);
        stopButton = (ImageButton)controlLayout.findViewById(R.id.stop);

        snapButton = (ImageButton)controlLayout.findViewById(R.id.snap);
        listButton = (ImageButton)controlLayout.findViewById(R.id.list);
        exitButton = (ImageButton)controlLayout.findViewById(R.id.exit);

        mainHelpView = (TextView)controlLayout.findViewById(R.id.helpMain);
        playHelpView = (TextView)controlLayout.findViewById(R.id.helpPlay);
        stopHelpView = (TextView)controlLayout.findViewById(R.id.helpStop);
        snapHelpView = (TextView)controlLayout.findViewById(R.id.helpSnap);
        listHelpView = (TextView)controlLayout.findViewById(R.id.helpList);
        exitHelpView = (TextView)controlLayout.findViewById(R.id.helpExit);

        // The main button's drawable must be an AnimationDrawable or this cast throws; it is
        // stopped on frame 0 to match state 0.
        playAnimation = (AnimationDrawable)mainButton.getDrawable();
        playAnimation.stop();
        playAnimation.selectDrawable(0);
        pauseButton.setVisibility(View.GONE);

        handler = new ControlHandler(FloatControlBar.this);

        // buttonsVisible starts true so that the first toggle, from hideHelpTexts, hides the extra
        // buttons.
        playState = 0;
        buttonsVisible = true;

        mainButton.setOnTouchListener(new ToggleTouchListener(FloatControlBar.this));
        startButton.setOnTouchListener(new PlayTouchListener(FloatControlBar.this));
        pauseButton.setOnTouchListener(new PauseTouchListener(FloatControlBar.this));
        stopButton.setOnTouchListener(new StopTouchListener(FloatControlBar.this));
        snapButton.setOnTouchListener(new SnapTouchListener(FloatControlBar.this));
        listButton.setOnTouchListener(new ControlBarListTapListener(FloatControlBar.this));
        exitButton.setOnTouchListener(new ControlBarExitTapListener(FloatControlBar.this));

        // The view is added only after the handler and every listener exist, so no tap can arrive
        // before them.
        windowManager.addView(FloatControlBar.this.controlLayout,
                FloatControlBar.this.layoutParams);

        // A plain thread does the two-second wait, so the delay does not block the UI thread.
        new Thread(new HideHelpRunnable(this)).start();
    }

    /**
     * The receiver is unregistered and the field cleared, so it is unregistered only once.
     */
    public void hide() {
        if (FloatControlBar.this.positionReceiver != null) {
            context.unregisterReceiver(FloatControlBar.this.positionReceiver);
            FloatControlBar.this.positionReceiver = null;
        }

        // Uses the static view, so it removes the one inflated by the most recent show().
        windowManager.removeView(FloatControlBar.this.controlLayout);
    }

    /**
     * Goes through the handler, so the UI change runs on the handler's thread and onPlay is not
     * fired.
     */
    public void requestPlay() {
        handler.sendEmptyMessage(2);
    }

    /**
     * Like requestPlay(), this goes through the handler and passes false, so onStop is not fired.
     */
    public void requestStop() {
        handler.sendEmptyMessage(1);
    }

    public void setOnPlay(ActionCallback callback) {
        this.onPlay = callback;
    }

    public void setOnPause(ActionCallback callback) {
        this.onPause = callback;
    }

    public void setOnResume(ActionCallback callback) {
        this.onResume = callback;
    }

    public void setOnStop(ActionCallback callback) {
        this.onStop = callback;
    }

    public void setOnSnap(ActionCallback callback) {
        this.onSnap = callback;
    }

    public void setOnExit(ActionCallback callback) {
        this.onExit = callback;
    }

    public void setOnList(ActionCallback callback) {
        this.onList = callback;
    }

}

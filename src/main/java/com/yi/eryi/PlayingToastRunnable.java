/*
 * Shows the control bar's two-second toast refusing a script switch during playback;
 * FloatControlBar.list() posts it to the main looper.
 */
package com.yi.eryi;

class PlayingToastRunnable implements Runnable {

    final FloatControlBar owner;

    PlayingToastRunnable(FloatControlBar owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        ToastHelper.showToast(this.owner.context, "播放过程中不能切换脚本", 2000L);
    }
}

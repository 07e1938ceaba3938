package com.yi.eryi;

import android.os.Looper;

/**
 * Runs the automatic update check off the main thread, on a looper of its own that the
 * checker's handler and dialogs use.
 */
class ServiceStartThread extends Thread {
    final MainActivity activity;

    ServiceStartThread(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Looper.prepare();
        new UpdateChecker(activity, false).checkForUpdate();
        Looper.loop();
    }
}

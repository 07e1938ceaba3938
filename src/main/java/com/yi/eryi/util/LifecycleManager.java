package com.yi.eryi.util;

import android.content.Context;

/**
 * Keeps the latest times (ms) the main screen was paused and resumed.
 */
class LifecycleManager {

    void pause(Context context) {
        record(context, "pause");
    }

    void resume(Context context) {
        record(context, "resume");
    }

    /**
     * Loads the times stored under key, adds the current time, and saves them back under the same
     * key.
     */
    private void record(Context context, String key) {
        LongStack times = LongStack.load(context, key);
        times.push(System.currentTimeMillis());
        times.save();
    }
}

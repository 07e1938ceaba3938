package com.yi.eryi.util;

import android.content.Context;

/**
 * Static front for one process-wide LifecycleManager, so all activities share the same instance.
 */
public class Lifecycle {
    private static final LifecycleManager manager = new LifecycleManager();

    public static void pause(Context context) {
        manager.pause(context);
    }

    public static void resume(Context context) {
        manager.resume(context);
    }
}

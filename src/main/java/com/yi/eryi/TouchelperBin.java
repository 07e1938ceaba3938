package com.yi.eryi;

import android.content.Context;

/**
 * JNI face of the native engine in libjni, which MainActivity and YieryiService load. Every int
 * result is 0 on success, otherwise the engine's error code.
 */
public class TouchelperBin {

    public static native int root(Context context);

    public static native int init(Context context);

    public static native int runEditor(Context context, boolean firstRun);

    public static native int start(Context context);

    public static native int doFill(Context context, String path, String text);

    public static native int doRecord(Context context, String hotkey, String path, String mask);

    public static native int doRecord1(Context context, String hotkey, String path, String mask,
            int l, int t, int r, int b);

    public static native int doPlay(Context context, String hotkey, String path, long timer,
            String ui, String inputMethod, String screenEngine, boolean dislocation);

    public static native int doPlay1(Context context, String hotkey, String path, long timer,
            String ui, String inputMethod, String screenEngine, boolean dislocation,
            int times, int interval);

    public static native boolean isRunning();

    public static native void doPause(Context context);

    public static native void doContinue(Context context);

    public static native void doStop(Object context);

    public static native void takeSnapshot(Context context, String path);

    public static native void doReboot(Context context);

    public static native void doRegister(Context context, String sn, String type, String id);

    public static native int doEncrypt(Context context, String src, String dst);
}

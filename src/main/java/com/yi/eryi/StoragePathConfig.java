/*
 * Holds app settings that are read from the private "conf" shared preferences into public fields,
 * loaded at construction. loadSettings can be called again to pick up later changes; this class
 * never writes the fields back.
 */
package com.yi.eryi;

import android.content.Context;
import android.content.SharedPreferences;

public class StoragePathConfig {

    public String hotkeyRecord;
    public String hotkeyPlay;
    public String snapshotPath;
    public boolean notifyText;
    public boolean notifyVibrate;
    public boolean stopOnPhone;
    public boolean stopOnMessage;
    public String screenEngine;
    public boolean screenDislocation;
    public boolean autoUpdate;
    private Context context;

    StoragePathConfig(Context ctx) {
        super();
        context = ctx;

        loadSettings();
    }

    public void loadSettings() {
        // Keys that were never saved take the defaults below: the hotkeys and the screen engine
        // come from string resources, and the snapshot path is /mnt/sdcard. Text and vibrate
        // notifications are on by default, stopping on a phone call or message is off, screen
        // dislocation is off, and auto update is on.
        SharedPreferences mPref = context.getSharedPreferences("conf", Context.MODE_PRIVATE);

        hotkeyRecord = (mPref.getString("hotkeyRecord", context.getString(R.string.hotkey_volumeUp)));
        hotkeyPlay = (mPref.getString("hotkeyPlay", context.getString(R.string.hotkey_controlPanel)));
        snapshotPath = (mPref.getString("snapshotPath", "/mnt/sdcard"));

        notifyText = mPref.getBoolean("notifyText", true);
        notifyVibrate = mPref.getBoolean("notifyVibrate", true);

        stopOnPhone = mPref.getBoolean("stopOnPhone", false);
        stopOnMessage = mPref.getBoolean("stopOnMessage", false);

        screenEngine = (mPref.getString("screenEngine", context.getString(R.string.screenEngine_framebuffer)));
        screenDislocation = mPref.getBoolean("screenDislocation", false);

        autoUpdate = mPref.getBoolean("autoUpdate", true);
    }

}

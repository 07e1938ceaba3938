package com.yi.eryi;

import android.content.Intent;

import java.io.File;
import java.io.IOException;

/**
 * Confirms a recording: creates the script file and starts the service in record mode.
 */
class SnapshotFileCreator implements DialogCallback {
    final MainActivity activity;
    final File file;

    SnapshotFileCreator(MainActivity activity, File file) {
        this.activity = activity;
        this.file = file;
    }

    @Override
    public void onConfirm() {
        try {
            file.createNewFile();
        } catch (IOException e) {
            TouchelperLog.logError(e);
            return;
        }
        Intent intent = new Intent(activity, YieryiService.class);
        intent.putExtra("intent_mode", 1);
        intent.putExtra("intent_file", file.getAbsolutePath());
        intent.putExtra("intent_description", file.getName());
        activity.startService(intent);
    }
}

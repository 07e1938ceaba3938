package com.yi.eryi;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.Date;

/**
 * Appends to the log file that LogActivity shows and ClearLogConfirm deletes, and to the system
 * log.
 */
class TouchelperLog {

    private static final String LOG_PATH = "/mnt/sdcard/Touchelper/log.txt";

    private static final String TAG = "Touchelper";

    static void logDebug(String msg) {
        Log.d(TAG, msg);
        write(msg, null);
    }

    static void logError(Throwable e) {
        Log.e(TAG, "", e);
        write(String.valueOf(e), e);
    }

    /**
     * Synchronized so lines from different threads never interleave in the file. A failed write
     * goes only to the system log and is never thrown to the caller.
     */
    private static synchronized void write(String msg, Throwable e) {
        try {
            File file = new File(LOG_PATH);
            // Creates the Touchelper folder on the first write; this does nothing when it already
            // exists.
            file.getParentFile().mkdirs();
            // Opened in append mode, so the file grows until ClearLogConfirm deletes it.
            PrintWriter writer = new PrintWriter(new FileWriter(file, true));
            writer.println(new Date() + " " + msg);
            if (e != null) {
                e.printStackTrace(writer);
            }
            writer.close();
        } catch (Exception ex) {
            Log.e(TAG, "log file", ex);
        }
    }
}

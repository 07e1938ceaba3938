/*
 * Broadcast receiver that starts TouchelperBin with the context passed to onReceive. It does so
 * only when it was constructed with startOnReceive true; otherwise every broadcast is ignored.
 */
package com.yi.eryi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class StartServiceReceiver extends BroadcastReceiver {
    private Context context;
    private boolean startOnReceive;

    StartServiceReceiver(Context context, boolean startOnReceive) {
        this.context = context;
        this.startOnReceive = startOnReceive;
    }

    public void onReceive(Context context, Intent intent) {
        if (startOnReceive) {
            TouchelperBin.start(context);
        }
    }
}

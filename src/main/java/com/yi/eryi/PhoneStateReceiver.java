package com.yi.eryi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

/**
 * Stops the engine when a call rings, if it was created with stopOnPhone true.
 */
class PhoneStateReceiver extends BroadcastReceiver {
    private Context context;
    private boolean stopOnPhone;

    PhoneStateReceiver(Context context, boolean stopOnPhone) {
        this.context = context;
        this.stopOnPhone = stopOnPhone;
    }

    public void onReceive(Context receiverContext, Intent intent) {
        String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
        if (stopOnPhone && TelephonyManager.EXTRA_STATE_RINGING.equals(state)) {
            TouchelperBin.doStop(context);
        }
    }
}

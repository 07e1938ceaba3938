package com.yi.eryi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Date;

public class BootBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        TouchelperLog.logDebug(">>>> BOOT <<<< " + intent);
        Intent serviceIntent = new Intent(context, YieryiService.class);
        // The service starts only when a "bootIntent" was saved earlier. Otherwise the broadcast
        // is just logged.
        boolean found = YieryiService.loadIntent(context, serviceIntent,
                "bootIntent");
        if (found) {
            TouchelperLog.logDebug(">>>> Got boot intent " + serviceIntent);
            // intent_timer is epoch seconds plus 30. For example, a current time of 1000000 s
            // gives 1000030.
            serviceIntent.putExtra("intent_timer", (new Date().getTime()) / 1000 + 30L);
            context.startService(serviceIntent);
        } else {
            TouchelperLog.logDebug(">>>> No boot script");
        }
    }
}

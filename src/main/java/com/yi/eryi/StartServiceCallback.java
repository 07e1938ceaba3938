/*
 * Starts the service described by the received intent. Before that, it shows a long trial-time
 * toast if the license check reports no registration.
 */
package com.yi.eryi;

import android.content.Intent;
import android.widget.Toast;

class StartServiceCallback implements IntentCallback {
    final TouchelperActivityTabList tabList;

    StartServiceCallback(TouchelperActivityTabList list) {
        tabList = list;
    }

    @Override
    public void accept(Intent intent) {
        // The license object is built from the activity before the static isRegistered query. The
        // service starts whether or not that check passes.
        new TouchelperLicense(tabList);
        if (!TouchelperLicense.isRegistered()) {
            Toast.makeText(tabList, R.string.toast_tryTime, 1).show();
        }
        tabList.startService(intent);
    }
}

/*
 * On any broadcast it receives, calls updateEmptyView(false) on the tab list; the intent's
 * contents are never read.
 */
package com.yi.eryi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class TabListRefreshReceiver extends BroadcastReceiver {
    final TouchelperActivityTabList tabList;

    TabListRefreshReceiver(TouchelperActivityTabList list) {
        super();
        tabList = list;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        tabList.updateEmptyView(false);

    }
}

package com.yi.eryi;

import android.widget.TabHost;

/**
 * Restyles the tabs and the title buttons when another tab is chosen.
 */
class TabChangeListener implements TabHost.OnTabChangeListener {
    final MainActivity activity;
    final TabHost tabHost;

    TabChangeListener(MainActivity activity, TabHost tabHost) {
        this.activity = activity;
        this.tabHost = tabHost;
    }

    @Override
    public void onTabChanged(String tabId) {
        activity.updateTabStyles(tabHost);
    }
}

/*
 * A tap on a script row starts the script at that row's position through the tab list.
 */
package com.yi.eryi;

import android.view.View;
import android.widget.AdapterView;

class TabListItemClickListener implements AdapterView.OnItemClickListener {
    final TouchelperActivityTabList tabList;

    TabListItemClickListener(TouchelperActivityTabList list) {
        tabList = list;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        tabList.startScript(position);
    }
}

/*
 * Opens the item menu for the position of the long-pressed row.
 */
package com.yi.eryi;

import android.view.View;
import android.widget.AdapterView;

class TabListItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final TouchelperActivityTabList tabList;

    TabListItemLongClickListener(TouchelperActivityTabList list) {
        tabList = list;
    }

    @Override
    public boolean onItemLongClick(AdapterView parent, View view, int position, long id) {
        tabList.showItemMenu(position);
        // Returning true consumes the long press, so no ordinary click follows, and therefore no
        // script start.
        return true;
    }
}

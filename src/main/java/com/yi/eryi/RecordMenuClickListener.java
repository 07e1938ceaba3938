package com.yi.eryi;

import android.view.View;

/**
 * Title new button: offers to record a script, write a new one or import one.
 */
class RecordMenuClickListener implements View.OnClickListener {
    final MainActivity activity;

    RecordMenuClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String[] items = {"录制脚本", "新建脚本", "导入脚本"};
        new MenuDialog(activity).showMenu(null, items, new RecordMenuItemListener(activity));
    }
}

package com.yi.eryi;

import android.content.Intent;

/**
 * Runs the entry chosen in the title new button's menu, in RecordMenuClickListener's order.
 */
class RecordMenuItemListener implements IndexCallback {
    final MainActivity activity;

    RecordMenuItemListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onIndexSelected(int which) {
        switch (which) {
            case 0:
                new InputDialogHelper(activity).showInputDialog("录制脚本名称", new RecordNameCallback(activity));
                break;
            case 1:
                new InputDialogHelper(activity).showInputDialog("新建脚本名称", new CreateNameCallback(activity));
                break;
            case 2:
                activity.startActivity(new Intent(activity, ImportScriptActivity.class));
                break;
        }
    }
}

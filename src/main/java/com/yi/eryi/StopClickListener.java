package com.yi.eryi;

import android.view.View;

/**
 * Title refresh button: stops the engine on a worker thread and re-reads the script list.
 */
class StopClickListener implements View.OnClickListener {
    final MainActivity activity;

    StopClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        new Thread(new StopRunnable(activity)).start();
        MainActivity.scriptManager.refresh();
    }
}

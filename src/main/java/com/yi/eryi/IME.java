package com.yi.eryi;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.inputmethodservice.InputMethodService;
import android.view.View;

/**
 * Input method inflated from R.layout.ime. Text arrives through the ACTION_INPUT_TEXT broadcast.
 */
public class IME extends InputMethodService {

    private BroadcastReceiver inputReceiver = null;

    @Override
    public View onCreateInputView() {
        View layout = getLayoutInflater().inflate(R.layout.ime, null);
        // Registers only once per service instance, because onCreateInputView can run again. Only
        // senders holding the INPUT_TEXT permission are delivered.
        if (null == inputReceiver) {
            String action = "com.yi.eryi.ACTION_INPUT_TEXT";
            IntentFilter filter = new IntentFilter(action);
            inputReceiver = new InputTextReceiver(this);
            this.registerReceiver(inputReceiver, filter, "com.yi.eryi.permission.INPUT_TEXT", null);
        }
        return layout;
    }

    @Override
    public boolean onEvaluateFullscreenMode() {
        // Keeps the keyboard out of fullscreen extract mode, so the target app stays visible.
        return false;
    }

    @Override
    public void onDestroy() {
        if (null != inputReceiver) {
            this.unregisterReceiver(inputReceiver);
        }
        super.onDestroy();
    }
}

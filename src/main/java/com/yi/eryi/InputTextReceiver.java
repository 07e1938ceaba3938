package com.yi.eryi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.inputmethod.InputConnection;

/**
 * Types the broadcast's "msg" into the field the input method serves.
 */
class InputTextReceiver extends BroadcastReceiver {
    final IME ime;

    InputTextReceiver(IME ime) {
        this.ime = ime;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String msg = intent.getStringExtra("msg");
        InputConnection connection = ime.getCurrentInputConnection();
        if (msg != null && connection != null) {
            connection.commitText(msg, 1);
        }
    }
}

/*
 * Runs control-bar requests on the handler's thread: message 1 stops playback, 2 starts it and 3
 * hides the help texts; the play and stop requests pass false, so no user callbacks fire.
 */
package com.yi.eryi;

import android.os.Handler;
import android.os.Message;

class ControlHandler extends Handler {

    final FloatControlBar owner;

    ControlHandler(FloatControlBar owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1: // stop
                this.owner.stopPlaying(false);
                break;

            case 2: // play
                this.owner.startPlaying(false);
                break;

            case 3: // hide help
                this.owner.hideHelpTexts();
                break;
        }
    }
}

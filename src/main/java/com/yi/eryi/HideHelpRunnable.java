/*
 * Sleeps two seconds off the UI thread, then sends message 3 to hide the help texts; an interrupt
 * only sends it sooner.
 */
package com.yi.eryi;

class HideHelpRunnable implements Runnable {

    final FloatControlBar owner;

    HideHelpRunnable(FloatControlBar owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(2000);
        }
        catch(Exception ex) {}

        this.owner.handler.sendEmptyMessage(3);
    }
}

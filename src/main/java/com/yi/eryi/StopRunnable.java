/*
 * Runnable that passes its stored target to TouchelperBin.doStop when it is run.
 */
package com.yi.eryi;

final class StopRunnable implements Runnable {
    final Object target;

    StopRunnable(Object target) {
        super();
        this.target = target;
    }

    @Override
    public void run() {
        TouchelperBin.doStop(target);
    }
}

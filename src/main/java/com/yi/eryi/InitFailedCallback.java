package com.yi.eryi;

class InitFailedCallback implements DialogCallback {
    final MainActivity activity;

    InitFailedCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.finish();
    }
}

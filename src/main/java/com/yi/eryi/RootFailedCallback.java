package com.yi.eryi;

class RootFailedCallback implements DialogCallback {
    final MainActivity activity;

    RootFailedCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.finish();
    }
}

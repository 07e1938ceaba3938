package com.yi.eryi;

class MainFinishCallbackTwo implements DialogCallback {
    final MainActivity activity;

    MainFinishCallbackTwo(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.finish();
    }
}

package com.yi.eryi;

class MainFinishCallbackOne implements DialogCallback {
    final MainActivity activity;

    MainFinishCallbackOne(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.finish();
    }
}

package com.yi.eryi;

class CreateNameCallback implements StringCallback {
    final MainActivity activity;

    CreateNameCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String result) {
        activity.createScript(result);
    }
}

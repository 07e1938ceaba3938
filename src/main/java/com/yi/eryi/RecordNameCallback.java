package com.yi.eryi;

class RecordNameCallback implements StringCallback {
    final MainActivity activity;

    RecordNameCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String result) {
        activity.startRecording(result);
    }
}

/*
 * Keeps ToastHelper's shared toast visible: each tick shows it again, and the finish callback
 * cancels it.
 */
package com.yi.eryi;

import android.os.CountDownTimer;

final class ToastCountdown extends CountDownTimer {

	
	ToastCountdown(long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
	}

	@Override
	public void onFinish() {
		ToastHelper.toast.cancel();
		
	}

	@Override
	public void onTick(long millisUntilFinished) {
		ToastHelper.toast.show();
		
	}

}

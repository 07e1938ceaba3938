/*
 * Shows a toast for a caller-chosen number of milliseconds, either plain or with a title in a
 * custom layout. One static toast and one timer are shared, and each new toast first stops the
 * previous ones.
 */
package com.yi.eryi;

import android.app.Service;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

class ToastHelper {
	static Toast toast = null;
	private static CountDownTimer timer = null;

	public static void cancelToast() {
		if (timer != null) {
			timer.cancel();
		}
		if (toast != null) {
			toast.cancel();
		}
	}

	public static void showToast(Context context, String text, long duration) {
		showTitledToast(context, text, duration, null);
	}

	public static void showTitledToast(Context context, String text, long duration, String title) {
		// The old timer reads the shared toast field on every tick. It is stopped first so its
		// ticks don't show the replacement toast and its finish doesn't cancel that toast early.
		cancelToast();
		if (title != null) {
	        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Service.LAYOUT_INFLATER_SERVICE);
	        View view = inflater.inflate(R.layout.script_toast, null);
	        TextView t=(TextView)view.findViewById(R.id.title);
	        TextView msg=(TextView)view.findViewById(R.id.message);
	        t.setText(title);
	        msg.setText(text);
			toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
			toast.setView(view);
		}
		else {
			toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
		}
		// keeps re-showing the toast every 100 ms until the duration has passed
		timer = new ToastCountdown(duration, 100);
		timer.start();
	}
}

/*
 * Handles OK in the date dialog from ScriptPlayDialogs.showDatePicker by opening a second dialog
 * for the time of day. It keeps the chosen file, the loop settings and the DatePicker, so that
 * TimePickListener can read them later through this object.
 */
package com.yi.eryi;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import java.io.File;
import java.util.Calendar;

class DatePickListener implements View.OnClickListener
{
	final ScriptPlayDialogs owner;
	final DatePicker picker;
	final File file;
	final boolean isLoopMode;
	final int times;
	final int interval;
	final IntentCallback callback;
	final AlertDialog ad;

	DatePickListener(ScriptPlayDialogs owner, DatePicker picker, File file, boolean isLoopMode, int times, int interval, IntentCallback callback, AlertDialog ad)
	{
		this.owner = owner;
		this.picker = picker;
		this.file = file;
		this.isLoopMode = isLoopMode;
		this.times = times;
		this.interval = interval;
		this.callback = callback;
		this.ad = ad;
	}

	@Override
	public void onClick(View view)
	{
		View root = ((LayoutInflater) owner.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_time, null);

		TimePicker timePicker = (TimePicker) root.findViewById(R.id.timePicker);

		Calendar c = Calendar.getInstance();

		// The local ad is the new time dialog; the field this.ad is the date dialog that is closed
		// below.
		AlertDialog ad = new AlertDialog.Builder(owner.context).create();

		timePicker.setCurrentHour(c.get(Calendar.HOUR_OF_DAY));
		timePicker.setCurrentMinute(c.get(Calendar.MINUTE));

		TextView textViewOK = (TextView) root.findViewById(R.id.ok);

		// The same Calendar is passed on, and TimePickListener overwrites it with the picked date
		// and time.
		textViewOK.setOnClickListener(new TimePickListener(this, c, timePicker, ad));

		ad.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);

		ad.show();

		ad.getWindow().setContentView(root);

		this.ad.dismiss();
	}
}

/*
 * Handles OK in the time dialog: combines the date from DatePickListener's picker with the chosen
 * time and passes it as the start time to playScriptFile, together with the settings kept by
 * DatePickListener.
 */
package com.yi.eryi;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TimePicker;
import android.widget.Toast;

import java.util.Calendar;
import java.util.Date;

class TimePickListener implements View.OnClickListener
{
	final DatePickListener owner;
	final Calendar c;
	final TimePicker timePicker;
	final AlertDialog ad;

	TimePickListener(DatePickListener owner, Calendar c, TimePicker timePicker, AlertDialog ad)
	{
		this.owner = owner;
		this.c = c;
		this.timePicker = timePicker;
		this.ad = ad;
	}

	@Override
	public void onClick(View view)
	{
		// Seconds are set to 0; the month is the picker's zero-based value, which is what Calendar
		// expects.
		c.set(owner.picker.getYear(), owner.picker.getMonth(), owner.picker.getDayOfMonth(), timePicker.getCurrentHour(), timePicker.getCurrentMinute(), 0);

		long time = c.getTime().getTime() / 1000;

		// Times are compared in whole seconds since the epoch; an earlier time shows a toast and
		// keeps the dialog open.
		if (time < new Date().getTime() / 1000)
		{
			Toast.makeText(owner.owner.context, "定时时间必须大于当前时间", Toast.LENGTH_SHORT).show();

			return;
		}
		else
		{
			owner.owner.playScriptFile(owner.file, owner.isLoopMode, owner.times, owner.interval, time, owner.callback);

			ad.dismiss();
		}
	}
}

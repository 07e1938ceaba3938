package com.yi.eryi;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import java.io.File;

class PlayCancelListener implements View.OnClickListener
{
	final ScriptPlayDialogs owner;
	final IntentCallback callback;
	final File file;
	final EditText interval;
	final EditText times;
	final SharedPreferences sp;
	final CheckBox remember;
	final CheckBox mode;
	final AlertDialog ad;

	PlayCancelListener(ScriptPlayDialogs owner, IntentCallback callback, File file, EditText interval, EditText times, SharedPreferences sp, CheckBox remember, CheckBox mode, AlertDialog ad)
	{
		this.owner = owner;
		this.callback = callback;
		this.file = file;
		this.interval = interval;
		this.times = times;
		this.sp = sp;
		this.remember = remember;
		this.mode = mode;
		this.ad = ad;
	}

	/**
	 * Cancel: apply(3) returns at once, so nothing is saved or started.
	 */
	@Override
	public void onClick(View view)
	{
		new PlayOptionApplier(owner, remember, mode, sp, times, interval, file, callback).apply(3);

		ad.dismiss();
	}
}

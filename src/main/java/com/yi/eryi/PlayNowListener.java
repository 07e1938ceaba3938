package com.yi.eryi;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import java.io.File;

class PlayNowListener implements View.OnClickListener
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

	PlayNowListener(ScriptPlayDialogs owner, IntentCallback callback, File file, EditText interval, EditText times, SharedPreferences sp, CheckBox remember, CheckBox mode, AlertDialog ad)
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
	 * Plays immediately. The options dialog closes even if validation fails and returns early.
	 */
	@Override
	public void onClick(View view)
	{
		new PlayOptionApplier(owner, remember, mode, sp, times, interval, file, callback).apply(1);

		ad.dismiss();
	}
}

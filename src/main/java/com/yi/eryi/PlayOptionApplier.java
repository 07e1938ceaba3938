/*
 * Validates and applies the play options for one script file. apply checks the loop count and
 * interval, saves them to its SharedPreferences when remember is checked, and then either plays at
 * once through ScriptPlayDialogs.playScriptFile with no timer or opens the date picker for a
 * scheduled run.
 */
package com.yi.eryi;

import android.content.SharedPreferences;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import java.io.File;

class PlayOptionApplier
{
	final ScriptPlayDialogs owner;
	final CheckBox isLoop;
	final CheckBox rememberSetting;
	final SharedPreferences sp;
	final EditText editTextTime;
	final EditText editTextInterval;
	final File file;
	final IntentCallback callback;

	PlayOptionApplier(ScriptPlayDialogs owner, CheckBox rememberSetting, CheckBox isLoop, SharedPreferences sp, EditText editTextTime, EditText editTextInterval, File file, IntentCallback callback)
	{
		this.owner = owner;
		this.isLoop = isLoop;
		this.rememberSetting = rememberSetting;
		this.sp = sp;
		this.editTextTime = editTextTime;
		this.editTextInterval = editTextInterval;
		this.file = file;
		this.callback = callback;

	}

	public void apply(int userSelect)
	{
		int times;
		int interval;
		// Choice 3 returns at once with nothing read or saved; 1 plays now and any other value
		// schedules.
		if (userSelect == 3)
		{
			return;
		}
		else
		{
			if (isLoop.isChecked())
			{
				String timesText = editTextTime.getText().toString().trim();

				if ("".equals(timesText))
				{
					Toast.makeText(owner.context, R.string.toast_nullLoopTime, Toast.LENGTH_SHORT).show();

					return;
				}

				String intervalText = editTextInterval.getText().toString().trim();

				if ("".equals(intervalText))
				{
					Toast.makeText(owner.context, R.string.toast_nullLoopInterval, Toast.LENGTH_SHORT).show();

					return;
				}

				try
				{
					times = Integer.parseInt(timesText);
				}
				catch (NumberFormatException e)
				{
					// A non-number or a value beyond int range becomes -1 so the range check below
					// rejects it, e.g. "12a" gives -1 and the invalid count toast.
					times = -1;
				}

				// Both fields accept 0 to 999999; each failed check shows a toast and returns
				// before anything is saved or played.
				if (times < 0 || times > 999999)
				{
					Toast.makeText(owner.context, R.string.toast_invalidLoopTime, Toast.LENGTH_SHORT).show();

					return;
				}

				try
				{
					interval = Integer.parseInt(intervalText);
				}
				catch (NumberFormatException e)
				{
					interval = -1;
				}

				if (interval < 0 || interval > 999999)
				{
					Toast.makeText(owner.context, R.string.toast_invalidLoopInterval, Toast.LENGTH_SHORT).show();

					return;
				}

				if (rememberSetting.isChecked())
				{
					sp.edit().putBoolean("playOptionLoop", true).commit();
					sp.edit().putString("playOptionLoopTime", timesText).commit();
					sp.edit().putString("playOptionLoopInterval", intervalText).commit();
				}
			}
			else
			{
				// Single play sends 0 for both, and startPlayService leaves them out of the intent
				// outside loop mode.
				times = 0;
				interval = 0;
				if (rememberSetting.isChecked())
				{
					sp.edit().putBoolean("playOptionLoop", false).commit();
				}
			}

			if (rememberSetting.isChecked())
			{
				sp.edit().putBoolean("playOptionRember", rememberSetting.isChecked()).commit();

			}
			else
			{
				// Without remember the whole preference file is cleared, including any saved loop
				// settings and the remember flag.
				sp.edit().clear().commit();
			}
		}

		switch (userSelect)
		{
		case 1:
			owner.playScriptFile(file, isLoop.isChecked(), times, interval, 0, callback);

			break;
		default:
			owner.showDatePicker(file, isLoop.isChecked(), times, interval, callback);

			break;
		}
	}
}

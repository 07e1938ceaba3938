/*
 * Handles OK in the script's form dialog. It walks the same control lines as
 * ScriptPlayDialogs.buildUiView, finds each input by the line index used as its view id, joins the
 * values into "name=value;" pairs, stores them when remember is checked, and starts play with
 * them.
 */
package com.yi.eryi;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.io.File;

class UiDialogOkListener implements View.OnClickListener
{
	final ScriptPlayDialogs owner;
	final CheckBox remember;
	final SharedPreferences sp;
	final String[] ctrls;
	final LinearLayout detail;
	final File file;
	final boolean isLoopMode;
	final int times;
	final int interval;
	final long time;
	final IntentCallback callback;
	final AlertDialog ad;

	UiDialogOkListener(ScriptPlayDialogs owner, CheckBox remember, SharedPreferences sp, String[] ctrls, LinearLayout detail, File file, boolean isLoopMode, int times, int interval, long time, IntentCallback callback, AlertDialog ad)
	{
		this.owner = owner;
		this.remember = remember;
		this.sp = sp;
		this.ctrls = ctrls;
		this.detail = detail;
		this.file = file;
		this.isLoopMode = isLoopMode;
		this.times = times;
		this.interval = interval;
		this.time = time;
		this.callback = callback;
		this.ad = ad;
	}

	@Override
	public void onClick(View view)
	{
		// 用户确定方式

		if (remember.isChecked())// 如果下次默认，则所有数值都写入
		{
			sp.edit().putBoolean("____REMEMBER____", true).commit();
		}
		else
		{
			sp.edit().clear().commit();
		}

		StringBuilder result = new StringBuilder("");

		// The branch tests and steps must match buildUiView exactly, or findViewById(i) will not
		// find the control built for line i.
		for (int i = 0; i < ctrls.length; )
		{
			String ctrl = ctrls[i].trim();

			if (ctrl.startsWith("TextView{") && ctrl.endsWith("}"))
			{
				//静态文本，直接跳过
				i++;
			}
			else if (ctrl.startsWith("DropList{") && ctrl.endsWith("}") && i + 2 < ctrls.length)
			{
				DropList drop = (DropList) detail.findViewById(i);

				// For example, a variable line "count" and an input of 5 add "count=5;"; the name
				// line is used untrimmed.
				result.append(ctrls[i + 1] + "=" + drop.getSelected().toString() + ";");

				if (remember.isChecked())
				{
					sp.edit().putString(ctrls[i + 1], drop.getSelected().toString()).commit();
				}

				i += 3;// 直接跳过变量和控件名称行
			}
			else if (ctrl.startsWith("InputBox{") && ctrl.endsWith("}") && i + 2 < ctrls.length)
			{
				EditText input = (EditText) detail.findViewById(i);

				result.append(ctrls[i + 1] + "=" + input.getText().toString() + ";");

				if (remember.isChecked())
				{
					sp.edit().putString(ctrls[i + 1], input.getText().toString()).commit();
				}

				i += 3;// 直接跳过变量和控件名称行
			}
			else
			{
				i++;
			}
		}

		owner.startPlayService(file, isLoopMode, times, interval, time, result.toString(), callback);

		ad.dismiss();
	}
}

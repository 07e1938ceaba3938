/*
 * Builds the floating dialogs that lead from a script file to a ready play intent. showPlayOptions
 * offers loop, remember and play or schedule buttons; scheduling goes through showDatePicker,
 * DatePickListener and TimePickListener to get a start time. playScriptFile then goes straight to
 * startPlayService or, when the script has a form definition, shows a form from buildUiView whose
 * OK listener adds the form values. Each file keeps its settings in two preference files named
 * after it.
 */
package com.yi.eryi;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.File;
import java.util.Calendar;

public class ScriptPlayDialogs
{
	Context context;

	public ScriptPlayDialogs(Context context)
	{
		this.context = context;
	}

	/**
	 * Builds the form from ui, split on "\r": TextView{text} is one line of static text, while
	 * DropList{a|b} and InputBox{default} are each followed by a variable name line and a label
	 * line. Each input's view id is the index of its first line, remembered values replace the
	 * defaults, and the OK button is bound to the dialog parameter.
	 */
	private View buildUiView(String ui, AlertDialog dialog, File file, boolean isLoopMode, int times, int interval, long time, IntentCallback callback)
	{
		View root = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_ui, null);

		ScrollView scroll = (ScrollView) root.findViewById(R.id.scroll);

		CheckBox remember = (CheckBox) root.findViewById(R.id.remember);

		// Separate from the play options file: this one holds form values keyed by variable name
		// plus the ____REMEMBER____ flag.
		SharedPreferences sp = context.getSharedPreferences("_UIOPTION_" + file.getName(), Context.MODE_PRIVATE);

		remember.setChecked(sp.getBoolean("____REMEMBER____", false));

		// 和用户交互
		LinearLayout detail = new LinearLayout(context);

		detail.setOrientation(LinearLayout.VERTICAL);

		detail.setFocusableInTouchMode(true);

		detail.setFocusable(true);

		String[] ctrls = ui.split("\r");

		for (int i = 0; i < ctrls.length; )
		{
			// 下拉框和输入框的下一行为变量名，再下一行为标签文本
			String ctrl = ctrls[i].trim();

			// 静态文本：样式、文本内部必须书写在一行
			if (ctrl.startsWith("TextView{") && ctrl.endsWith("}"))
			{
				// All three prefixes are 9 characters long, so this strips the prefix and the
				// closing brace: "TextView{Hi}" gives "Hi".
				String text = ctrl.substring(9, ctrl.length() - 1);

				TextView textView = (TextView) ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.ui_textview, null);

				textView.setText(text);

				detail.addView(textView);

				textView.getLayoutParams().height = LayoutParams.MATCH_PARENT;

				textView.getLayoutParams().width = LayoutParams.MATCH_PARENT;

				i++;
			}
			else if (ctrl.startsWith("DropList{") && ctrl.endsWith("}") && i + 2 < ctrls.length)
			{
				String droplist = ctrl.substring(9, ctrl.length() - 1);

				TextView textView = (TextView) ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.ui_textview, null);

				// Reached only when the two following lines exist; a DropList or InputBox on one of
				// the last two lines is discarded like any other unknown line.
				textView.setText(ctrls[i + 2]);

				detail.addView(textView);

				textView.getLayoutParams().height = LayoutParams.MATCH_PARENT;

				textView.getLayoutParams().width = LayoutParams.MATCH_PARENT;

				// Items are split on a literal |, e.g. "Fast|Slow" gives two items.
				String[] items = droplist.split("\\|");

				DropList dropList = (DropList) ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.ui_droplist, null);

				// Trace: lines "DropList{Fast|Slow}", "speed", "Speed:" starting at index 0 put
				// the label "Speed:" above a list with id 0, and i moves to 3.
				dropList.setId(i);

				dropList.setItems(items);

				detail.addView(dropList);

				dropList.getLayoutParams().height = ScreenUtil.dpToPx(context, 35.0F);

				dropList.getLayoutParams().width = LayoutParams.MATCH_PARENT;

				// The variable name line is used untrimmed as the key; a stored value that matches
				// no item leaves the default selection.
				String rememberedValue = sp.getString(ctrls[i + 1], "");

				if (!"".equals(rememberedValue))
				{
					for (int ii = 0; ii < items.length; ii++)
					{
						if (items[ii].equals(rememberedValue))
						{
							dropList.setSelected(ii);

							break;
						}
					}
				}

				i += 3;// 直接跳过变量和控件名称行
			}
			else if (ctrl.startsWith("InputBox{") && ctrl.endsWith("}") && i + 2 < ctrls.length)
			{
				String text = ctrl.substring(9, ctrl.length() - 1);

				TextView textView = (TextView) ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.ui_textview, null);

				textView.setText(ctrls[i + 2]);

				detail.addView(textView);

				textView.getLayoutParams().height = LayoutParams.MATCH_PARENT;

				textView.getLayoutParams().width = LayoutParams.MATCH_PARENT;

				EditText input = (EditText) ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.ui_edittext, null);

				input.setId(i);

				// The text in braces is the default, and a non-empty remembered value replaces it;
				// an empty stored value is never restored.
				input.setText(text);

				detail.addView(input);

				input.getLayoutParams().height = ScreenUtil.dpToPx(context, 35.0F);

				input.getLayoutParams().width = LayoutParams.MATCH_PARENT;

				String rememberedValue = sp.getString(ctrls[i + 1], "");

				if (!"".equals(rememberedValue))
				{
					input.setText(rememberedValue);
				}
				i += 3;// 直接跳过变量和控件名称行
			}
			else
			{
				// 否则舍弃
				i++;
			}
		}

		scroll.addView(detail);

		// Measured with no limit; if the form is taller than half the screen, the scroll view is
		// held to half the screen height.
		detail.measure(0, 0);

		if (detail.getMeasuredHeight() > ScreenUtil.getScreenHeight(context) * 0.5)// 最大允许基本上半屏
		{
			LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) scroll.getLayoutParams();

			lp.height = (int) (ScreenUtil.getScreenHeight(context) * 0.5);

			scroll.setLayoutParams(lp);
		}

		AlertDialog ad = new AlertDialog.Builder(context).create();

		TextView textViewOK = (TextView) root.findViewById(R.id.ok);

		textViewOK.setOnClickListener(new UiDialogOkListener(this, remember, sp, ctrls, detail, file, isLoopMode, times, interval, time, callback, dialog));

		return root;

	}

	final void playScriptFile(File file, boolean isLoopMode, int times, int interval, long time, IntentCallback callback)
	{
		//检查是否有ui定义
		String ui = TouchelperScript.getUiDump(file);
		// An empty dump means the script has no form, so it plays at once with no form values.
		if (ui.length() == 0)
		{
			startPlayService(file, isLoopMode, times, interval, time, "", callback);
		}
		else
		{
			//显示ui交互
			AlertDialog ad = new AlertDialog.Builder(context).create();

			// Two separate trees are built. dialogView is only given to setView, and contentView is
			// the one actually shown, so contentView's OK listener and control ids are the ones used.
			View dialogView = buildUiView(ui, ad, file, isLoopMode, times, interval, time, callback);
			View contentView = buildUiView(ui, ad, file, isLoopMode, times, interval, time, callback);

			ad.setView(dialogView);

			// Puts the dialog in a system-alert window, which Android allows only with the system
			// alert window permission.
			ad.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);

			ad.show();

			// The content is set only after show(), because AlertDialog installs its own layout
			// when first shown and would replace one set earlier.
			ad.getWindow().setContentView(contentView);
		}

	}

	/**
	 * Packs the playback parameters into an intent for YieryiService and hands it to the callback
	 * instead of starting the service here. The loop count and interval are set only in loop mode
	 * (intent_play 2); single play uses intent_play 1. uiValues holds the form values as "name=value;"
	 * pairs, or "" when there are none.
	 */
	final void startPlayService(File file, boolean isLoopMode, int times, int interval, long time, String uiValues, IntentCallback callback)
	{
		Intent intent = new Intent(context, YieryiService.class);

		intent.putExtra("intent_mode", 2);

		intent.putExtra("intent_file", file.getAbsolutePath());

		if (isLoopMode)
		{
			intent.putExtra("intent_play", 2);

			intent.putExtra("intent_time", times);

			intent.putExtra("intent_interval", interval);
		}
		else
		{
			intent.putExtra("intent_play", 1);
		}

		// PlayOptionApplier passes 0 here for immediate play, and TimePickListener passes seconds
		// since the epoch.
		intent.putExtra("intent_timer", time);

		intent.putExtra("intent_UI", uiValues);

		callback.accept(intent);
	}

	/**
	 * Opens a date dialog set to today; its OK button hands the play settings on to
	 * DatePickListener, which asks for the time next.
	 */
	final void showDatePicker(File file, boolean isLoopMode, int times, int interval, IntentCallback callback)
	{
		View root = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_date, null);

		DatePicker picker = (DatePicker) root.findViewById(R.id.datePicker);

		Calendar c = Calendar.getInstance();

		AlertDialog ad = new AlertDialog.Builder(context).create();

		picker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));

		TextView textViewOK = (TextView) root.findViewById(R.id.ok);

		textViewOK.setOnClickListener(new DatePickListener(this, picker, file, isLoopMode, times, interval, callback, ad));

		ad.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);

		ad.show();

		ad.getWindow().setContentView(root);
	}

	public void showPlayOptions(File file, boolean isYieryiScriptFile, IntentCallback callback)
	{
		View root = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_play, null);

		CheckBox mode = (CheckBox) root.findViewById(R.id.isLoop);

		EditText times = (EditText) root.findViewById(R.id.dialog_play_editextLoop);
		EditText interval = (EditText) root.findViewById(R.id.dialog_play_editextInterval);

		CheckBox remember = (CheckBox) root.findViewById(R.id.dialog_play_checkboxRemember);

		// Per-file options live in "_PLAYOPTION_" plus the file name only, so files with the same
		// name in different folders share them.
		SharedPreferences sp = context.getSharedPreferences("_PLAYOPTION_" + file.getName(), Context.MODE_PRIVATE);

		mode.setOnCheckedChangeListener(new LoopCheckChangeListener(this, times, interval));

		// Saved count and interval are restored only if both are non-empty; visibility is set here
		// directly because the change listener fires only when setChecked changes the state.
		if (sp.getBoolean("playOptionLoop", false))
		{
			mode.setChecked(true);

			times.setVisibility(View.VISIBLE);

			interval.setVisibility(View.VISIBLE);

			String savedTimes = sp.getString("playOptionLoopTime", "");

			String savedInterval = sp.getString("playOptionLoopInterval", "");

			if (!"".equals(savedTimes) && !"".equals(savedInterval))
			{
				times.setText(savedTimes);

				interval.setText(savedInterval);
			}
		}
		else
		{
			mode.setChecked(false);

			times.setVisibility(View.GONE);

			interval.setVisibility(View.GONE);
		}

		remember.setChecked(sp.getBoolean("playOptionRember", false));

		AlertDialog ad = new AlertDialog.Builder(context).create();

		TextView title = (TextView) root.findViewById(R.id.title);

		title.setText(file.getName());

		TextView playM = (TextView) root.findViewById(R.id.playM);

		TextView playA = (TextView) root.findViewById(R.id.playA);

		TextView playC = (TextView) root.findViewById(R.id.playC);

		// The play now, schedule and cancel listeners all get the same widgets, preference file
		// and dialog.
		playM.setOnClickListener(new PlayNowListener(this, callback, file, interval, times, sp, remember, mode, ad));

		// When isYieryiScriptFile is false, the first button is relabelled as a plain confirm, and
		// the schedule button is hidden along with its line view.
		if (isYieryiScriptFile)
		{
			playA.setOnClickListener(new PlayScheduleListener(this, callback, file, interval, times, sp, remember, mode, ad));
		}
		else
		{
			playM.setText("确定");

			playA.setVisibility(View.GONE);

			root.findViewById(R.id.playALine).setVisibility(View.GONE);
		}

		playC.setOnClickListener(new PlayCancelListener(this, callback, file, interval, times, sp, remember, mode, ad));

		// The view given to setView is a separate inflation; root, set after show(), is what
		// appears and holds the wired buttons.
		ad.setView(((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_play, null));

		ad.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);

		ad.show();

		ad.getWindow().setContentView(root);
	}

}

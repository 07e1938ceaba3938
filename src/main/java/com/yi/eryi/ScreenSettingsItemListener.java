/*
 * Routes taps on the screen settings list: row 0 opens the screen test activity, row 1 a dialog
 * choosing the screen engine, and row 2 a yes/no dialog for the dislocation flag. Both dialogs
 * read their current value from the private "conf" preferences and pre-check a radio button. They
 * then pass the preferences, one button and the dialog to an OK listener, which writes the choice
 * back; cancel only closes the dialog.
 */
package com.yi.eryi;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.RadioButton;
import android.widget.TextView;

class ScreenSettingsItemListener implements AdapterView.OnItemClickListener {
	final PreferenceActivity activity;
	
	ScreenSettingsItemListener(PreferenceActivity activity) {
		this.activity=activity;
	}
	
	private void showScreenModeDialog() {
		LayoutInflater inflater=activity.getLayoutInflater();
		View view=inflater.inflate(R.layout.dialog_screenmode, null);
		RadioButton performance=(RadioButton)view.findViewById(R.id.performance);
		RadioButton compat=(RadioButton)view.findViewById(R.id.compat);
		SharedPreferences conf=activity.getSharedPreferences("conf", PreferenceActivity.MODE_PRIVATE);
		// A missing screenEngine defaults to the framebuffer string, so performance is checked
		// unless the flinger value, saved through the compat choice, is stored.
		if (conf.getString("screenEngine",activity.getString(R.string.screenEngine_framebuffer)).equals(activity.getString(R.string.screenEngine_framebuffer))) {
			performance.setChecked(true);
		} else {
			compat.setChecked(true);
		}

		AlertDialog dialog=new AlertDialog.Builder(activity).create();
		((TextView)view.findViewById(R.id.ok)).setOnClickListener(new ScreenEngineOkListener(this,conf,performance,dialog));
		((TextView)view.findViewById(R.id.cancel)).setOnClickListener(new ScreenModeCancelListener(this,dialog));
		
		// The custom view is set on the window after show, because the dialog installs its own
		// default layout when first shown, and that would replace content set earlier.
		dialog.show();
		Window window=dialog.getWindow();
		
		window.setContentView(view);
	}
	
	private void showDislocationDialog() {
		LayoutInflater inflater=activity.getLayoutInflater();
		View view=inflater.inflate(R.layout.dialog_yesno, null);
		RadioButton yes=(RadioButton)view.findViewById(R.id.yes);
		RadioButton no=(RadioButton)view.findViewById(R.id.no);
		SharedPreferences conf=activity.getSharedPreferences("conf", PreferenceActivity.MODE_PRIVATE);
		// The flag defaults to false, so no is checked until yes has been saved.
		if (conf.getBoolean("screenDislocation", false)) {
			yes.setChecked(true);
		} else {
			no.setChecked(true);
		}

		((TextView)view.findViewById(R.id.title)).setText("屏幕测试错位时勾选");
		
		AlertDialog dialog=new AlertDialog.Builder(activity).create();
		((TextView)view.findViewById(R.id.ok)).setOnClickListener(new DislocationOkListener(this,conf,no,dialog));
		((TextView)view.findViewById(R.id.cancel)).setOnClickListener(new DislocationCancelListener(this,dialog));
		
		dialog.show();
		Window window=dialog.getWindow();
		
		window.setContentView(view);
	}

	public void onItemClick(AdapterView parent, View view, int position, long id) {
		Intent intent=new Intent();
		switch (position) {
		case 0:
			// 测试屏幕
			intent.setClass(activity, TouchelperActivityScreenTest.class);
			activity.startActivity(intent);
			break;
		case 1:
			// 引擎优选项
			showScreenModeDialog();
			break;
		case 2:
			// 错位勾选
			showDislocationDialog();
		}
		
	}
}

/*
 * Handles taps on the update list of the preference screen: row 0 opens a yes/no dialog for the
 * stored autoUpdate flag, and row 1 starts an update check at once. The dialog reads the flag from
 * the private "conf" preferences and pre-checks the matching radio button. It then hands those
 * preferences, the "no" button and the dialog to the OK listener, which writes the choice back,
 * while cancel only closes.
 */
package com.yi.eryi;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.RadioButton;
import android.widget.TextView;

class AutoUpdateItemListener implements AdapterView.OnItemClickListener {
	final PreferenceActivity activity;
	
	AutoUpdateItemListener(PreferenceActivity activity) {
		this.activity=activity;
	}
	
	private void showAutoUpdateDialog() {
		LayoutInflater inflater=activity.getLayoutInflater();
		View view=inflater.inflate(R.layout.dialog_yesno, null);
		RadioButton yes=(RadioButton)view.findViewById(R.id.yes);
		RadioButton no=(RadioButton)view.findViewById(R.id.no);
		SharedPreferences conf=activity.getSharedPreferences("conf", PreferenceActivity.MODE_PRIVATE);
		// An unset flag counts as true, so on a fresh install the yes button starts checked.
		if (conf.getBoolean("autoUpdate", true)) {
			yes.setChecked(true);
		} else {
			no.setChecked(true);
		}

		AlertDialog dialog=new AlertDialog.Builder(activity).create();
		((TextView)view.findViewById(R.id.ok)).setOnClickListener(new AutoUpdateOkListener(this,conf,no,dialog));
		((TextView)view.findViewById(R.id.cancel)).setOnClickListener(new AutoUpdateCancelListener(this,dialog));
		
		dialog.show();
		Window window=dialog.getWindow();
		
		window.setContentView(view);
	}

	public void onItemClick(AdapterView parent, View view, int position, long id) {
		switch (position) {
		case 0:
			showAutoUpdateDialog();
			break;
		case 1:
			new UpdateChecker(activity, true).checkForUpdate();
			break;
		}
		
	}
}

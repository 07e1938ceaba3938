/*
 * OK handler for the screen-dislocation dialog: it saves the choice as the screenDislocation
 * boolean in the shared preferences, commits, and then closes the dialog.
 */
package com.yi.eryi;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.RadioButton;

class DislocationOkListener implements OnClickListener {
	final AlertDialog dialog;
	final RadioButton button;
	final SharedPreferences conf;
	
	DislocationOkListener(ScreenSettingsItemListener owner,SharedPreferences conf, RadioButton button,AlertDialog dialog) {
		this.owner=owner;
		this.conf=conf;
		this.button=button;
		this.dialog=dialog;
	}

	public void onClick(View v) {
		Editor editor = conf.edit();
		// The button passed in is the "no" radio, so a checked button stores false and an
		// unchecked one stores true.
		if (button.isChecked()) {
			editor.putBoolean("screenDislocation", false);
		} else {
			editor.putBoolean("screenDislocation", true);
		}
		editor.commit();
		dialog.dismiss();
	}
	
	final ScreenSettingsItemListener owner;

}

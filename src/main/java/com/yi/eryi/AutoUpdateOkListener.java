/*
 * OK handler for the auto-update dialog: it stores the radio choice under autoUpdate in the shared
 * preferences, commits, and then closes the dialog.
 */
package com.yi.eryi;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.RadioButton;

class AutoUpdateOkListener implements OnClickListener {
	final AlertDialog dialog;
	final RadioButton button;
	final SharedPreferences conf;
	
	AutoUpdateOkListener(AutoUpdateItemListener owner,SharedPreferences conf, RadioButton button,AlertDialog dialog) {
		this.owner=owner;
		this.conf=conf;
		this.button=button;
		this.dialog=dialog;
	}

	public void onClick(View v) {
		Editor editor = conf.edit();
		// The button held here is the "no" one, so checked means auto-update off and unchecked
		// means on.
		if (button.isChecked()) {
			editor.putBoolean("autoUpdate", false);
		} else {
			editor.putBoolean("autoUpdate", true);
		}
		editor.commit();
		dialog.dismiss();
	}
	
	final AutoUpdateItemListener owner;

}

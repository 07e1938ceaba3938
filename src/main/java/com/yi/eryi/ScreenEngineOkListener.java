/*
 * OK handler for the screen engine dialog: it writes one of two engine resource strings to
 * screenEngine, commits, and then closes the dialog.
 */
package com.yi.eryi;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.RadioButton;

class ScreenEngineOkListener implements OnClickListener {
	final AlertDialog dialog;
	final RadioButton performance;
	final SharedPreferences conf;
	
	ScreenEngineOkListener(ScreenSettingsItemListener owner,SharedPreferences conf, RadioButton performance,AlertDialog dialog) {
		this.owner=owner;
		this.conf=conf;
		this.performance=performance;
		this.dialog=dialog;
	}

	public void onClick(View v) {
		Editor editor = conf.edit();
		// A checked performance button stores the framebuffer string; otherwise the flinger string
		// is stored. The dialog reads this value back to decide which button to pre-check.
		if (performance.isChecked()) {
			editor.putString("screenEngine", owner.activity.getString(R.string.screenEngine_framebuffer));
		} else {
			editor.putString("screenEngine", owner.activity.getString(R.string.screenEngine_flinger));
		}
		editor.commit();
		dialog.dismiss();
	}
	
	final ScreenSettingsItemListener owner;


}

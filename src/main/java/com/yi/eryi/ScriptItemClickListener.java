/*
 * Handles a tap in the script-switch menu. It looks up the file for that row in the ScriptManager
 * and opens ScriptPlayDialogs for it. The ScriptSwitchCallback it passes then stores the resulting
 * intent and closes the menu.
 */
package com.yi.eryi;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import java.io.File;

class ScriptItemClickListener implements AdapterView.OnItemClickListener
{
	final ScriptMenuTask owner;
	final ScriptManager scriptManager;
	final AlertDialog dialog;

	ScriptItemClickListener(ScriptMenuTask owner, ScriptManager scriptManager, AlertDialog dialog) {
		this.owner = owner;
		this.scriptManager = scriptManager;
		this.dialog = dialog;
	}

	public void onItemClick(AdapterView parent, View view, int index, long id) {
		// The row index maps directly onto ScriptManager's sorted list, which is the same list the
		// menu's adapter displays.
		File file = scriptManager.getScript(index);
		ScriptPlayDialogs playDialogs = new ScriptPlayDialogs(owner.service);
		playDialogs.showPlayOptions(file, false, new ScriptSwitchCallback(this, file));				
	}	
	
}

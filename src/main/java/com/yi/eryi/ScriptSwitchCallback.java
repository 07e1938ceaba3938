/*
 * Receives the intent chosen for a script and makes it the service's current intent. It then saves
 * the intent through YieryiService.saveIntent under the name "service", toasts the new script name
 * and closes the menu dialog.
 */
package com.yi.eryi;

import android.content.Intent;

import java.io.File;

class ScriptSwitchCallback implements IntentCallback
{
	final ScriptItemClickListener owner;
	final File file;
	
	ScriptSwitchCallback(ScriptItemClickListener owner, File file) {
		this.owner = owner;
		this.file = file;
	}

	public void accept(Intent intent) {
		// owner.owner is the ScriptMenuTask, which holds the service.
		owner.owner.service.intent = intent;
		YieryiService.saveIntent(owner.owner.service, owner.owner.service.intent, "service");
		owner.owner.service.showToast("提示", "切换脚本为: " + file.getName());
		owner.dialog.dismiss();				
	}	

}

/*
 * A start callback that has the service start a task from the stored script path. It makes the
 * same call as ServicePathCallback.
 */
package com.yi.eryi;

class ServiceScriptCallback implements StartCallback
{
	final YieryiService service;
	final String scriptPath;
	
	ServiceScriptCallback(YieryiService service, String scriptPath) {
		this.service      = service;
		this.scriptPath    = scriptPath;
	}

	public void run() {
		this.service.startTask(this.scriptPath);
	}
}

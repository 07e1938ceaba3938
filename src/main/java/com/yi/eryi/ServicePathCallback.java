/*
 * An action callback that asks the service to start a task for the stored path.
 */
package com.yi.eryi;

class ServicePathCallback implements ActionCallback
{
	final YieryiService service;
	final String path;
	
	ServicePathCallback(YieryiService service, String path) {
		this.service = service;
		this.path = path;
	}

	public void run() {
		service.startTask(path);		
	}	

}

/*
 * An action callback that stops the running work through TouchelperBin and then stops the service
 * itself.
 */
package com.yi.eryi;

class StopAndExitCallback implements ActionCallback
{
	final YieryiService service;

	StopAndExitCallback(YieryiService service) {
		this.service = service;
	}

	public void run(){
		TouchelperBin.doStop(this.service);
		this.service.stopSelf();
	}

}

/*
 * An action callback that stops the running work through TouchelperBin and leaves the service
 * running.
 */
package com.yi.eryi;

class StopCallback implements ActionCallback
{
	final YieryiService service;

	StopCallback(YieryiService service) {
		this.service = service;
	}

	public void run(){
		TouchelperBin.doStop(this.service);
	}

}

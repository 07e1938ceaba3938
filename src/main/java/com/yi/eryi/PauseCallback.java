/*
 * An action callback that tells TouchelperBin to pause, on behalf of the held service.
 */
package com.yi.eryi;

class PauseCallback implements ActionCallback
{
	final YieryiService service;

	PauseCallback(YieryiService service) {
		this.service = service;
	}

	public void run(){
		TouchelperBin.doPause(this.service);
	}

}

/*
 * An action callback that tells TouchelperBin to continue, on behalf of the held service.
 */
package com.yi.eryi;

class ContinueCallback implements ActionCallback
{
	final YieryiService service;

	ContinueCallback(YieryiService service) {
		this.service = service;
	}

	public void run(){
		TouchelperBin.doContinue(this.service);
	}

}

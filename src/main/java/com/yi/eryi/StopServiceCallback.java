/*
 * A start callback that does the same as StopAndExitCallback: it stops through TouchelperBin and
 * then calls stopSelf.
 */
package com.yi.eryi;

class StopServiceCallback implements StartCallback
{
	final YieryiService service;
	
	StopServiceCallback(YieryiService service) {
		this.service = service;
	}

	public void run() {
		TouchelperBin.doStop(service);
		service.stopSelf();		
	}	

}

/*
 * An action callback that calls the service's postAction.
 */
package com.yi.eryi;

class ShowMenuCallback implements ActionCallback
{
	final YieryiService service;

	ShowMenuCallback(YieryiService service) {
		this.service = service;
	}

	public void run(){
		service.postAction();
	}
}

/*
 * A Runnable that shows a ConfirmDialog from the service with the stored title and message. The
 * confirm callback does nothing, so both buttons simply close the dialog.
 */
package com.yi.eryi;

class ShowDialogTask implements Runnable
{
	final YieryiService service;	
	final String title;
	final String message;

	ShowDialogTask(YieryiService service, String title, String message) {
		this.service     = service;
		this.title     = title;
		this.message     = message;
	}		

	public void run() {
		DialogCallback onConfirm = new EmptyMessageCallback(this);  
		ConfirmDialog dialog = new ConfirmDialog(service);  
		dialog.showDialog(this.title, this.message, onConfirm);	
	}	

}

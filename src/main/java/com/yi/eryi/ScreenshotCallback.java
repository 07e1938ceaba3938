/*
 * An action callback that saves a snapshot into the settings' snapshot directory and then toasts
 * the path. The file is named by the current epoch milliseconds, so path P at time 12345 gives
 * P/12345.bmp.
 */
package com.yi.eryi;

import java.util.Date;

class ScreenshotCallback implements ActionCallback
{
	final YieryiService service;

	ScreenshotCallback(YieryiService service) {
		this.service = service;
	}

	public void run() {
		String path = this.service.settings.snapshotPath + "/" + new Date().getTime() + ".bmp";
		TouchelperBin.takeSnapshot(this.service, path);
		service.showToast("提示", "保存截图到\n" + path);		
	}	

}

/*
 * Polls TouchelperBin every two seconds while it reports running, logging each check. Once it
 * stops running, this task tells the service to stop the daemon.
 */
package com.yi.eryi;

class WaitRunningTask implements Runnable
{
	final YieryiService service;

	WaitRunningTask(YieryiService service) {
		this.service = service;
	}	

	public void run() {
		while(TouchelperBin.isRunning()) {
			TouchelperLog.logDebug("---- isRunning ----");
			try{
				// The sleep blocks the calling thread, so this task must not run on the main
				// thread. An interrupted sleep is ignored and polling continues.
				Thread.sleep(1000*2);
			}catch(Exception e){
			}
		}
		service.stopDaemon();
	}	

}

/*
 * An uncaught-exception handler that logs the throwable through TouchelperLog and then passes it
 * on to whichever handler was the default when this object was constructed.
 */
package com.yi.eryi;

class CrashHandler implements Thread.UncaughtExceptionHandler
{
	private Thread.UncaughtExceptionHandler defaultHandler;

	CrashHandler() {
		defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
	}

	public void uncaughtException(Thread thread, Throwable e) {
		if(e != null) {
			TouchelperLog.logError(e);
			defaultHandler.uncaughtException(thread, e);
		}
	}

}

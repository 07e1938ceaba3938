/*
 * Callback with a single no-argument run method for an action.
 */
package com.yi.eryi;

public interface ActionCallback {

	void run();
	
}

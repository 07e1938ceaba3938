/*
 * No-argument callback the recording panel runs on start and stop.
 */
package com.yi.eryi;

public interface StartCallback {

	void run();
	
}

/*
 * Single-method callback that receives a String result through onResult.
 */
package com.yi.eryi;

public interface StringCallback {
	void onResult(String result);
}

/*
 * A callback that receives a selected index as an int.
 */
package com.yi.eryi;

public interface IndexCallback
{
	void onIndexSelected(int which);	
}

/*
 * A single-method callback that runs when the user confirms a ConfirmDialog.
 */
package com.yi.eryi;

public interface DialogCallback
{
	void onConfirm();
}

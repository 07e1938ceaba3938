/*
 * Receives the play intent that ScriptPlayDialogs.startPlayService builds instead of starting it.
 */
package com.yi.eryi;

import android.content.Intent;

public interface IntentCallback
{
	public void accept(Intent intent);
}

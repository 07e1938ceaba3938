/*
 * Shows the loop count and interval fields in the play options dialog while the loop box is
 * checked and removes them from the layout otherwise; their text is left as it is.
 */
package com.yi.eryi;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

class LoopCheckChangeListener implements CompoundButton.OnCheckedChangeListener
{
	final ScriptPlayDialogs owner;
	final EditText times;
	final EditText interval;

	LoopCheckChangeListener(ScriptPlayDialogs owner, EditText times, EditText interval)
	{
		this.owner = owner;
		this.times = times;
		this.interval = interval;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
	{
		if (isChecked)
		{
			//循环模式，显示2个输入框
			times.setVisibility(View.VISIBLE);

			interval.setVisibility(View.VISIBLE);
		}
		else
		{
			//单次脚本，隐藏2个输入框
			times.setVisibility(View.GONE);

			interval.setVisibility(View.GONE);
		}
	}
}

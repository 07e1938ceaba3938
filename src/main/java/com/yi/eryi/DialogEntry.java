/*
 * Base for an entry that has a title and summary and can show a confirm/cancel input dialog;
 * subclasses define onInputConfirmed, which ListItemClickListener calls with the editor's
 * EditText.
 */
package com.yi.eryi;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

//属性、效果简介、编辑文本、点击效果
abstract class DialogEntry
{
	public String title;

	public String summary;

	public Context context;

	public String getTitle()
	{
		return this.title;
	}

	//显示输入对话框
	public void showDialog(View layout, int viewId, View.OnClickListener listener)
	{
		// The layout must contain the title, ok, cancel, scroll and container views; each lookup
		// here is cast without a check.
		TextView textView = (TextView) layout.findViewById(R.id.title);

		textView.setText(this.title);

		AlertDialog ad = new AlertDialog.Builder(context).create();

		TextView textViewOK = (TextView) layout.findViewById(R.id.ok);

		textViewOK.setOnClickListener(new ConfirmClickListener(this, listener, ad));

		TextView textViewCancel = (TextView) layout.findViewById(R.id.cancel);

		textViewCancel.setOnClickListener(new AlertDismissListener(this, ad));

		ScrollView scroll = (ScrollView) layout.findViewById(R.id.scroll);

		LinearLayout detail = (LinearLayout) layout.findViewById(R.id.container);

		// measure(0, 0) measures with no size limit and so gives the container's full height;
		// above half the screen the scroll view is capped, e.g. 960 px on a 1920 px screen.
		detail.measure(0, 0);

		if (detail.getMeasuredHeight() > ScreenUtil.getScreenHeight(context) * 0.5)//最大允许基本上半屏
		{
			LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) scroll.getLayoutParams();

			lp.height = (int) (ScreenUtil.getScreenHeight(context) * 0.5);

			scroll.setLayoutParams(lp);
		}

		// setView gets a separate inflation of viewId; the layout passed in replaces it after
		// show() and is what the user sees and taps.
		ad.setView(((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(viewId, null));

		ad.show();

		ad.getWindow().setContentView(layout);
	}

	public abstract void onInputConfirmed(EditText editText);

	public String getSummary()
	{
		return summary;
	}
}

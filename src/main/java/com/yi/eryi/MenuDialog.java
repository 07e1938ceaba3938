package com.yi.eryi;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Shows a list of strings in a system-alert dialog and reports the chosen item through
 * IndexCallback.
 */
public class MenuDialog {

	private Context context;

	/**
	 * 上下文对象
	 * @param context
	 */
	public MenuDialog(Context context) {
		this.context = context;
	}
	/**
	 * 显示菜单
	 * @param title 标题
	 * @param items 数据
	 * @param choiceListener 事件监听器
	 */
	public void showMenu(String title, String[] items,
						 final IndexCallback choiceListener) {
		// The view is inflated without a parent because it is set as the window content after
		// show().
		View contentView = ((LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
				R.layout.dialog_menu, null);
		TextView titleView = (TextView) contentView.findViewById(R.id.title);
		ListView listView = (ListView) contentView
				.findViewById(R.id.listView);
		final AlertDialog dialog = new AlertDialog.Builder(context).create();

		// A null title hides the header entirely. An empty string still shows it.
		if (title == null) {
			titleView.setVisibility(View.GONE);
		} else {
			titleView.setText(title);
		}
		listView.setAdapter(new ArrayAdapter<String>(context,
				R.layout.adapter_menu_item, items));
		// The dialog is passed in so that the item listener can close it.
		listView.setOnItemClickListener(new ListDialogItemClickListener(this, choiceListener,dialog));
		// The type must be set before show() so the dialog can appear over other apps.
		dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
		dialog.show();
		// The content is set after show() because the window's decor exists only once it is shown.
		dialog.getWindow().setContentView(contentView);
	}
}

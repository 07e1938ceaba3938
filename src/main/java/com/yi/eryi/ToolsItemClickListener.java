/*
 * Handles taps on the tools list: rows 0 and 1 open the app list and log screens, and rows 2 and 3
 * ask for confirmation before clearing the log or rebooting.
 */
package com.yi.eryi;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class ToolsItemClickListener implements AdapterView.OnItemClickListener {
	final PreferenceActivity activity;
	
	ToolsItemClickListener(PreferenceActivity activity) {
		this.activity=activity;
	}

	public void onItemClick(AdapterView parent, View view, int position,
			long id) {
		Intent intent = new Intent();

		// Positions beyond 3 fall through with no action.
		switch (position) {
		case 0:
			intent.setClass(activity, AppListActivity.class);
			activity.startActivity(intent);
			break;
		case 1:
			intent.setClass(activity, LogActivity.class);
			activity.startActivity(intent);
			break;
		case 2:
			new ConfirmDialog(activity).showDialog("清空日志", "确定删除吗",new ClearLogConfirm(this));
			break;
		case 3:
			new ConfirmDialog(activity).showDialog("重启设备", "确定重启吗",new RebootConfirm(this));
			break;
		}		
	}

}

/*
 * Handles a tap on a row of the app list by copying that app's package name to the clipboard and
 * showing a short toast that confirms the copy.
 */
package com.yi.eryi;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.AdapterView;

class AppItemClickListener implements AdapterView.OnItemClickListener
{
	final AppListActivity activity;
	
	AppItemClickListener(AppListActivity activity) {
		this.activity = activity;
	}
    
	public void onItemClick(AdapterView parent, View view, int index, long id) 
	{
		ClipboardManager clipboard = (ClipboardManager)activity.getSystemService(Context.CLIPBOARD_SERVICE);
		// The row index goes straight into activity.userApps, so the list on screen must be that
		// same list, in the same order.
		PackageInfo app = (PackageInfo)activity.userApps.get(index);
		clipboard.setText(app.applicationInfo.packageName);
		ToastHelper.showToast(activity,  "应用包名已经复制到剪贴板", 2000L);										
	}
}

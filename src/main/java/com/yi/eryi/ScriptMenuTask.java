/*
 * A Runnable that shows a system-alert menu listing the scripts from a new ScriptManager. A tap
 * goes to ScriptItemClickListener, which receives both the manager and the dialog so it can play
 * the chosen script and close the menu.
 */
package com.yi.eryi;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

class ScriptMenuTask implements Runnable
{
	final YieryiService service;

	ScriptMenuTask(YieryiService service) {
		this.service = service;
	}

	public void run(){
		LayoutInflater layoutInflater = (LayoutInflater)service.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View dialogView = layoutInflater.inflate(R.layout.dialog_menu, null);
		TextView tvTips = (TextView)dialogView.findViewById(R.id.title);
		ListView listView = (ListView)dialogView.findViewById(R.id.listView);
		
		AlertDialog dialog = new AlertDialog.Builder(service).create();
		ScriptManager scriptManager = new ScriptManager(service);
		tvTips.setText("请选择要切换的脚本");
		listView.setAdapter(scriptManager.adapter);
		listView.setOnItemClickListener(new ScriptItemClickListener(this, scriptManager, dialog));
		// The list height is capped at half the screen height, so a 1920-pixel screen gives 960.
		// The cast requires the list's layout params in dialog_menu to be LinearLayout params.
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)listView.getLayoutParams();
		params.height = (int)(ScreenUtil.getScreenHeight(service)*0.5);
		listView.setLayoutParams(params);
		// The window type is set before show and the content view after it, the same order that
		// ConfirmDialog uses.
		dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
		dialog.show();
		dialog.getWindow().setContentView(dialogView);		
	}
}

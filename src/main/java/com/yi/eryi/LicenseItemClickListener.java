package com.yi.eryi;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Positions follow LicenseListAdapter: status, serial activation, licence file.
 */
class LicenseItemClickListener implements AdapterView.OnItemClickListener {
	final PreferenceActivity activity;

	LicenseItemClickListener(PreferenceActivity activity) {
		this.activity=activity;
	}

	private void showSerialDialog() {
		View view=activity.getLayoutInflater().inflate(R.layout.dialog_register, null);
		Spinner type=(Spinner)view.findViewById(R.id.type);
		String[] types={"IMEI (绑定设备)", "IMSI (绑定手机卡)", "WIFI MAC (绑定无线网卡)"};
		type.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_item, types));
		EditText serial=(EditText)view.findViewById(R.id.input);

		AlertDialog dialog=new AlertDialog.Builder(activity).create();
		((TextView)view.findViewById(R.id.ok)).setOnClickListener(new SnOkClickListener(this,type,serial,dialog));
		((TextView)view.findViewById(R.id.cancel)).setOnClickListener(new DialogDismissListener(this,dialog));

		dialog.show();
		dialog.getWindow().setContentView(view);
	}

	public void onItemClick(AdapterView parent, View view, int position, long id) {
		switch (position) {
		case 0:
			new TouchelperLicense(activity);
			Toast.makeText(activity, TouchelperLicense.isRegistered() ? "已注册" : "未注册", Toast.LENGTH_SHORT).show();
			break;
		case 1:
			showSerialDialog();
			break;
		case 2:
			activity.startActivity(new Intent(activity, ImportLicenseActivity.class));
			break;
		}
	}
}

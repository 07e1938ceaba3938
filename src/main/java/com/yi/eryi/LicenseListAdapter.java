/*
 * Supplies the rows of the license section: a registration status row, plus serial-number and
 * license-file activation rows while the app is not registered.
 */
package com.yi.eryi;

import android.app.Service;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

class LicenseListAdapter extends BaseAdapter {
    private Context context;
    
    public LicenseListAdapter(Context ctx) {
        context = ctx;
    }

	public int getCount() {
		// A new license object is built on each call; when registered the list has 1 row (status
		// only), otherwise 3.
		TouchelperLicense l=new TouchelperLicense(context);
		return l.isRegistered()? 1:3;
	}

	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}
	
	public View getView(int position, View convertView, ViewGroup parent) {
		// Rows are reused when the list passes a convertView, so only the title text is reset
		// below.
		if(convertView==null)
			convertView = ((LayoutInflater)context.getSystemService(Service.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.preference_listview_item_text, null);
		
		TextView title=(TextView)convertView.findViewById(R.id.title);

		switch (position)
		{
		case 0:
			title.setText("注册状态");
			break;
		case 1:
			title.setText("序列号激活");
			break;
		case 2:
			title.setText("注册文件激活");
			break;
		}
			
		return convertView;
	}
}

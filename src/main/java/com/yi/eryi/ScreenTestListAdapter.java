/*
 * Supplies the three fixed rows of the screen settings list, in the same order as the positions
 * handled by ScreenSettingsItemListener: screen test, image engine optimisation and dislocation
 * fix.
 */
package com.yi.eryi;

import android.app.Service;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

class ScreenTestListAdapter extends BaseAdapter {
    private Context context;
    
    public ScreenTestListAdapter(Context ctx) {
        context = ctx;
    }

	/**
	 * Fixed at 3 to match the labelled positions in getView.
	 */
	public int getCount() {
		return 3;
	}

	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}
	
	public View getView(int position, View convertView, ViewGroup parent) {
		// Only a null convertView is inflated; reused rows just get their title reset.
		if(convertView==null)
			convertView = ((LayoutInflater)context.getSystemService(Service.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.preference_listview_item_text, null);
		
		TextView title=(TextView)convertView.findViewById(R.id.title);

		switch (position)
		{
		case 0:
			title.setText("屏幕测试");
			break;
		case 1:
			title.setText("图像引擎优化");
			break;
		case 2:
			title.setText("修正屏幕错位");
			break;
		}
			
		return convertView;
	}
}

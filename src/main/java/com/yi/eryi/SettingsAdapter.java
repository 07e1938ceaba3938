/*
 * An adapter for a fixed three-row settings list. Row 0 reads "enable auto update", row 1 reads
 * "update now", and row 2 shows the installed version name. Both items and ids are simply the
 * position.
 */
package com.yi.eryi;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

class SettingsAdapter extends BaseAdapter
{
	private Context context;	
	public SettingsAdapter(Context c){
		context = c;
	}
	
    public int getCount(){
		return 3;
	}
	
    public Object getItem(int position){
		return position;
	}
	
    public long getItemId(int position){
		return position;
	}

	/**
	 * The label is chosen by index alone. Each of the indices 0 to 2 sets new text, so a reused
	 * row is relabelled.
	 */
	public View getView(int index, View convertView, ViewGroup parent)
	{
		if(convertView == null) {
			LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.preference_listview_item_text, null);
		}
		TextView tv = (TextView)convertView.findViewById(R.id.title);
		switch(index) 
		{
			case 0:
				  tv.setText("启用自动更新");
				  break;
			case 1:
				  tv.setText("立即更新");			
				  break;
			case 2:
				  try 
				  {
					// The version name comes from this app's own PackageInfo. If the lookup
					// throws, the row keeps whatever text it already had.
					String s = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
					tv.setText("版本号: " + s);
				  }catch(PackageManager.NameNotFoundException e){

				  }
		}
		return convertView;
	}
}

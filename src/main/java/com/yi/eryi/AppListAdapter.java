/*
 * Adapts a list of PackageInfo objects to list rows that show each app's icon, its label and its
 * package name. Rows are inflated once and then reused through convertView.
 */
package com.yi.eryi;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

class AppListAdapter extends BaseAdapter
{
	/**
	 * A raw list whose elements getView casts to PackageInfo. The field holds the caller's list by
	 * reference rather than a copy, so later edits by the caller change what getCount and getView
	 * return.
	 */
	private ArrayList apps;
    private Context context;    
    public AppListAdapter(Context context, ArrayList apps){
		this.context = context;
		this.apps = apps;
    }

    public int getCount(){
		return apps.size();
    }

    public Object getItem(int position){
		return apps.get(position);
    }

    /**
     * The position doubles as the item id, so an item's id changes if the list is reordered.
     */
    public long getItemId(int position){
        return position;
    }

    public View getView(int index, View convertView, ViewGroup parent)
	{
		// Only a fresh row is inflated, because a recycled row already has the layout. The three
		// views are still looked up and refilled on every call, so a reused row never keeps the
		// previous app's data.
		if(convertView == null) {
			LayoutInflater layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = layoutInflater.inflate(R.layout.adapter_applist, null);
		}
		ImageView icon = (ImageView)convertView.findViewById(R.id.icon);
		TextView name = (TextView)convertView.findViewById(R.id.name);
		TextView pack = (TextView)convertView.findViewById(R.id.pack);
		PackageInfo app = (PackageInfo)apps.get(index);
		icon.setImageDrawable(app.applicationInfo.loadIcon(context.getPackageManager()));
		name.setText(context.getPackageManager().getApplicationLabel(app.applicationInfo).toString());
		pack.setText(app.applicationInfo.packageName);
        return convertView;
    }
}

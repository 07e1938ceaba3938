/*
 * Adapts a list of script files to rows that show the file name and an icon. Files for which
 * YieryiService.isIntentForFile returns true get the boot-file icon, and all others get the plain
 * file icon.
 */
package com.yi.eryi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;

class ScriptListAdapter extends BaseAdapter
{
    /**
     * Held by reference. ScriptManager clears and refills this same list on refresh and then
     * notifies the adapter.
     */
    private ArrayList files;
    private Context context;
    
    public ScriptListAdapter(Context context, ArrayList files){
        this.context = context;
        this.files = files;
    }

    public int getCount() {
        return files.size();
    }

    public Object getItem(int position) {
        return files.get(position);
    }

    /**
     * The position serves as the id, so ids shift whenever the sorted list changes.
     */
    public long getItemId(int position) {
        return position;
    }

    public View getView(int index, View convertView, ViewGroup parent){
        // Only fresh rows are inflated. Both the name and the icon are set on every call, so a
        // reused row never keeps the previous file's icon.
        if(convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.adapter_script_list, null);
        }
        File file = (File)files.get(index);
        TextView name = (TextView)convertView.findViewById(R.id.tab_play_tvName);
        name.setText(file.getName());
        ImageView icon = (ImageView)convertView.findViewById(R.id.tab_play_image);
        if(YieryiService.isIntentForFile(context, file))
        {
            icon.setImageResource(R.drawable.icon_bootfile);
        }else {
            icon.setImageResource(R.drawable.icon_file);
        }
        return convertView;
    }
}

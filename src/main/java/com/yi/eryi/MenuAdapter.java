/*
 * Supplies a fixed menu of four rows. Each row inflates the text item layout and sets a title
 * chosen by its position: query installed package names, view log, clear log, reboot device.
 */
package com.yi.eryi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

class MenuAdapter extends BaseAdapter
{

    public MenuAdapter(Context context) {
        this.context = context;
    }

    public int getCount() {
        // Must stay equal to the number of cases in getView; a larger count would show rows with
        // recycled or default titles.
        return 4;
    }

    public Object getItem(int i) {
        // Rows carry no data object, so the item is just the boxed position.
        return Integer.valueOf(i);
    }

    public long getItemId(int i) {
        return i;
    }

    public View getView(int i, View view, ViewGroup parent) {
        if (view == null)
            view = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.preference_listview_item_text, null);
        TextView title = (TextView)view.findViewById(R.id.title);
        switch (i) {
            case 0:
                title.setText("查询已安装应用包名");
                break;

            case 1:
                title.setText("查看日志");
                break;

            case 2:
                title.setText("清空日志");
                break;

            case 3:
                title.setText("重启设备");
                break;
        }
        return view;
    }

    private Context context;
}

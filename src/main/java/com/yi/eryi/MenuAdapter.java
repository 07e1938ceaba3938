package com.yi.eryi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * Adapter for a fixed four-item menu: list installed package names, view the log, clear the log,
 * restart the device.
 */
class MenuAdapter extends BaseAdapter
{

    public MenuAdapter(Context paramContext) {
        context = paramContext;
    }

    public int getCount() {
        // This count must match the cases in getView; a position without a case keeps the recycled
        // view's old text.
        return 4;
    }

    public Object getItem(int i) {
        // Items are just their positions, so click handlers must map the position to an action.
        return Integer.valueOf(i);
    }

    public long getItemId(int i) {
        return i;
    }

    public View getView(int i, View view, ViewGroup viewgroup) {
        if (view == null)
            view = ((LayoutInflater)context.getSystemService("layout_inflater")).inflate(R.layout.preference_listview_item_text, null);
        TextView textview = (TextView)view.findViewById(R.id.title);
        switch (i) {
            case 0:
                textview.setText("查询已安装应用包名");
                break;

            case 1:
                textview.setText("查看日志");
                break;

            case 2:
                textview.setText("清空日志");
                break;

            case 3:
                textview.setText("重启设备");
                break;
        }
        return view;
    }

    private Context context;
}

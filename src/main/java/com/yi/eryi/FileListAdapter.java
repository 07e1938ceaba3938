/*
 * Draws each File of a list it shares with FileExplorer as one row with a folder or file icon and
 * the file's name. The row whose index equals highlightedIndex gets blue text.
 */
package com.yi.eryi;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;

class FileListAdapter extends BaseAdapter {
    private Context context;
    private ArrayList items;
    /**
     * Starts at 0 until setHighlightedIndex is called; a value of -1 highlights no row.
     */
    private int highlightedIndex;


    public FileListAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
    }

    public void setHighlightedIndex(int i) {
        highlightedIndex = i;
    }

    public int getCount() {
        return items.size();
    }

    public Object getItem(int i) {
        return items.get(i);
    }

    public long getItemId(int i) {
        return i;
    }

    public View getView(int i, View view, ViewGroup parent) {
        // Recycled rows are reused as they are, so the icon and the text colour are set again on
        // every call.
        if (view == null)
            view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.adapter_explorer, null);
        File file = (File) items.get(i);
        ImageView iconView = (ImageView) view.findViewById(R.id.tab_play_image);
        // The pseudo parent entry does not exist on disk, so isDirectory is false for it; the name
        // check is what gives it the folder icon.
        if (file.isDirectory() || ".. (返回上一级目录)".equals(file.getName()))
            iconView.setImageResource(R.drawable.icon_dir);
        else
            iconView.setImageResource(R.drawable.icon_file);
        TextView nameView = (TextView) view.findViewById(R.id.tab_play_text);
        nameView.setText(file.getName());
        nameView.setTextSize(20F);
        if (i == highlightedIndex)
            nameView.setTextColor(0xff0066cc);
        else
            nameView.setTextColor(Color.BLACK);
        return view;
    }
}

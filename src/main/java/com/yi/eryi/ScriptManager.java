/*
 * Keeps a sorted list of the script files in the configured script directory and shares it with a
 * ScriptListAdapter. The constructor creates the directory and loads the list. refresh rebuilds
 * the list, notifies the adapter and broadcasts a list-refresh action.
 */
package com.yi.eryi;

import android.content.Context;
import android.content.Intent;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class ScriptManager
{
	private Context context;
	private File directory;
	private ArrayList scripts;
	public ScriptListAdapter adapter;
	
	public ScriptManager(Context context)
	{
		this.context = context;
		scripts = new ArrayList();
		adapter = new ScriptListAdapter(context, scripts);	
		directory = new File(context.getString(R.string.script_path));
		// The result of mkdirs is not checked. If the directory is still missing, listFiles
		// returns null and the list stays empty.
		directory.mkdirs();
		refresh();
	}

	public File getScript(int index)
	{
		return (File)scripts.get(index);
	}
	
	public void refresh()
	{
		scripts.clear();
		File[] files = directory.listFiles();
		if(files != null) {
			for(int i = 0; i < files.length; i++)
			{
				File file = files[i];
				String name = file.getName().toLowerCase();
				// The match runs on the lowercased name, so "Main.LUA" is kept and "notes.txt" is
				// not.
				if(name.endsWith(".lua") || name.endsWith(".luac") || name.endsWith(".e") || name.endsWith(".e2")) 
				{
					scripts.add(file);
				}
			}
		}
		// File compares by path. Since every entry comes from the same directory, this orders the
		// files by name.
		Collections.sort(scripts);
		adapter.notifyDataSetChanged();
		
		context.sendBroadcast(new Intent("com.yi.eryi.ACTION_LIST_REFRESH"));
	}

	public int getCount(){
		return scripts.size();
	}

}

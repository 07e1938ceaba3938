package com.yi.eryi;

import android.content.Context;
import android.content.Intent;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class ScriptManager
{
	private Context context;
	private File scriptDir2;
	private ArrayList scripts;
	public ScriptListAdapter scriptDir;
	
	public ScriptManager(Context c)
	{
		context = c;
		scripts = new ArrayList();
		scriptDir = new ScriptListAdapter(context, scripts);	
		scriptDir2 = new File(context.getString(R.string.script_path));
		scriptDir2.mkdirs();
		refresh();
	}

	public File getScript(int index)
	{
		return (File)scripts.get(index);
	}
	
	public void refresh()
	{
		scripts.clear();
		File[] arrayOfFile = scriptDir2.listFiles();
		if(arrayOfFile != null) {
			File[] arrayOfFile2 = arrayOfFile;
			int i = arrayOfFile2.length;
			for(int j = 0; j < i; j++)
			{
				File file = arrayOfFile2[j];
				String name = file.getName().toLowerCase();
				if(name.endsWith(".lua") || name.endsWith(".luac") || name.endsWith(".e") || name.endsWith(".e2")) 
				{
					scripts.add(file);
				}
			}
		}
		Collections.sort(scripts);
		scriptDir.notifyDataSetChanged();
		
		Intent localIntent = new Intent("com.yi.eryi.ACTION_LIST_REFRESH");
		context.sendBroadcast(localIntent);
	}

	public int getCount(){
		return scripts.size();
	}

}

/*
 * A background thread that downloads the update over HTTP into app-private storage, saving it
 * under the owner's apkName. It reports to the owner's handler with message 1 after each chunk
 * (once progress is updated), 2 when the stream ends, and 3 on any exception.
 */
package com.yi.eryi;

import android.content.Context;

import java.io.FileOutputStream;
import java.io.InputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

class DownloadThread extends Thread
{
	final UpdateChecker owner;
	final String url;

	DownloadThread(UpdateChecker owner, String url) {
		this.owner = owner;
		this.url = url;
	}

	public void run() {
		HttpClient client = new DefaultHttpClient();
		HttpGet request = new HttpGet(url); 
		try
		{
			HttpResponse response = client.execute(request);
			HttpEntity entity = response.getEntity();
			InputStream input = entity.getContent();
			owner.context.deleteFile(owner.apkName); 
			FileOutputStream fos = owner.context.openFileOutput(owner.apkName, Context.MODE_WORLD_READABLE);			
			byte[] buf = new byte[1024];
			int ch = -1;
			long totalLength = entity.getContentLength();
			long count = 0;

			// read returns -1 at the end of the stream. This loop stops on any return that is not
			// positive.
			while((ch = input.read(buf))>0)
			{
				fos.write(buf, 0, ch);
				count += ch; 
				// Progress is a percentage computed in float. For example, 512000 of 2048000 bytes
				// gives 0.25*100 = 25. When the content length is unknown (-1 or 0), progress
				// stays at 0.
				owner.progress = totalLength > 0 ? (int)(((float)count/(float)totalLength)*100) : 0;
				owner.handler.sendEmptyMessage(1);
			}
			owner.handler.sendEmptyMessage(2);
			
			input.close();
			fos.close();
		}
		catch(Exception e)
		{
			TouchelperLog.logError(e);
			owner.handler.sendEmptyMessage(3);
		}
	}
}

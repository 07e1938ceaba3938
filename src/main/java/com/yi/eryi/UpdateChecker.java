/*
 * Checks a remote version feed and offers a download when the feed lists a newer version code than
 * the installed app. checkForUpdate calls checkVersion, which fetches and parses JSON, and then
 * showUpdateDialog. Confirming leads to showProgressDialog, which starts a DownloadThread. That
 * thread writes the file and fills progress, while UpdateHandler updates the progress views and
 * finally calls installApk. progress, apkName and the dialog views are therefore state shared
 * between this class, the thread and the handler.
 */
package com.yi.eryi;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONObject;

public class UpdateChecker
{
	private final String VERSION_URL="https://updates.example/app/version.json";
	private final String TOUCHELPER_URL="https://updates.example/app/update.json";

	/**
	 * When true, the check reports to the user by toast, both for a connection error and when the
	 * app is already up to date.
	 */
	private boolean showToast;
	private int remoteVerCode;
	private String remoteVerName;
	private String verFeature;

	Context	context;		
	AlertDialog progressDialog;
	TextView progressText;
	ProgressBar progressBar;

	/**
	 * The percentage that DownloadThread writes and UpdateHandler reads on message 1.
	 */
	int progress;
	/**
	 * The file name read from the feed. It names both the saved download and the install URI, so
	 * checkVersion must succeed before a download starts.
	 */
	String apkName;
	Handler	handler;	

	UpdateChecker(Context context, boolean showToast) {
		this.context = context;
		this.showToast = showToast;
		
		// The handler is created here, so it binds to the Looper of the thread that constructs
		// this object. That thread must have a Looper, normally the main one, for progress to
		// reach the views.
		handler = new UpdateHandler(this, context);
	}

	private void startDownload(String url)
	{
		Thread thread = new DownloadThread(this, url);
		thread.start();
	}

	private boolean checkVersion()
	{
		// Every failure path returns false. Only a successful parse together with a known local
		// version code can make the result true.
		boolean isUpdate = false;	
		try
		{	
			String json=HttpUtil.getContent(VERSION_URL); 
			JSONArray array=new JSONArray(json);

			// The feed is a JSON array and only its first object is read. An empty array means no
			// update.
			if(array.length()>0)
			{
				JSONObject obj= array.getJSONObject(0); 
				try
				{
					// verCode is read as a string and then parsed, so "12" becomes 12. A
					// non-numeric value is logged and treated as no update.
					remoteVerCode = Integer.parseInt(obj.getString("verCode"));
					remoteVerName = obj.getString("verName"); 
					apkName = obj.getString("apkName");
					verFeature=obj.getString("verFeature");
				}
				catch (Exception e)
				{
					TouchelperLog.logError(e);
					return isUpdate;
				}
			}
			else
			{
				return isUpdate;
			}
		}
		catch (Exception e)
		{
			TouchelperLog.logError(e);
			if(showToast)
			{
				Toast.makeText(context, R.string.update_toast_connError, Toast.LENGTH_SHORT).show();
			}
			return isUpdate;
		}

		// A value of -1 means the local version is unknown. In that case no update is reported and
		// no toast is shown.
		int appVersionCode = AppVersionUtil.getVersionCode(context);
		if(appVersionCode != -1)
		{
			// For example, remote 12 against installed 11 gives true. Equal codes give false and,
			// when showToast is set, the up-to-date toast.
			isUpdate = (remoteVerCode > appVersionCode);
			if(showToast && !isUpdate)
			{
				Toast.makeText(context, R.string.update_toast_isUpdate, Toast.LENGTH_SHORT).show();
			}
		}	
		return isUpdate;
	}

	private void showUpdateDialog()
	{
		// The message is the update-found text, then the version name, a newline, and the feature
		// notes.
		StringBuffer sb = new StringBuffer();		
		sb.append(context.getString(R.string.update_dialog_msg_updateFound));
		sb.append(remoteVerName);
		sb.append("\n");
		sb.append(verFeature);
		
		DialogCallback onConfirm = new DownloadStarter(this);
        ConfirmDialog dialog = new ConfirmDialog(context);
        dialog.showDialog("发现新版本", sb.toString(), onConfirm);		
	}


	final void showProgressDialog()
	{
		LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View v = inflater.inflate(R.layout.dialog_progress, null);
		progressText = (TextView)v.findViewById(R.id.title);			
		progressBar = (ProgressBar)v.findViewById(R.id.bar);
		progressBar.setMax(100);
		progressBar.setProgress(0);
		// The progress views are assigned before the thread starts, so they are already set when
		// the handler receives its first message.
		progressDialog = new AlertDialog.Builder(context).create();
		progressDialog.show();
		progressDialog.getWindow().setContentView(v);
		
		startDownload(TOUCHELPER_URL);
	}

	final void installApk()
	{
		Intent intent = new Intent(Intent.ACTION_VIEW);
		// The download sits in app-private storage, and Uri.fromFile turns its path into a file
		// URI for the package installer.
		Uri apkFileUri = Uri.fromFile(context.getFileStreamPath(apkName));
		intent.setDataAndType(apkFileUri, "application/vnd.android.package-archive");
		context.startActivity(intent);
	}


	public void checkForUpdate()
	{
		if(checkVersion())
		{
			showUpdateDialog();
		}
	}
}

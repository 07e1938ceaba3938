/*
 * Turns action broadcasts into feedback for the user: notices, dialogs, vibration, sound,
 * clipboard writes and app launches. Each action reads its argument from the "msg" extra, and
 * onReceive dispatches on the action name. Work that touches the UI is posted to the main looper
 * as a task object, while vibration and sound run directly. Start and stop notices obey the text
 * and vibrate switches in StoragePathConfig, and any exception raised while dispatching is logged
 * instead of thrown.
 */
package com.yi.eryi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;

public class UIBroadcastReceiver extends BroadcastReceiver {

	/**
	 * Shared by all receiver instances, so a stop notice can halt audio started by an earlier
	 * voice broadcast. It is created on the first playback.
	 */
	private static MediaPlayer mediaPlayer = null;

	private void vibrate(Context context, long milliseconds) {
		Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
		vibrator.vibrate(milliseconds);
	}
	
	private void notifyStart(Context context, String msg) {
		StoragePathConfig settings = new StoragePathConfig(context);
		if( settings.notifyText ) {
			showMessage(context, msg, 1000);
		}
		if( settings.notifyVibrate ) {
			vibrate(context, 1000);
		}
	}
	
	private void showMessage(Context context, String msg, long timeout) {
		showNotice(context, msg, timeout, null);
	}

	private void showNotice(Context context, String msg, long timeout, String title) {
		// A new main-looper Handler is made on each call, so the notice task runs on the main
		// thread.
		Handler handler = new Handler(Looper.getMainLooper());
		handler.post(new NotifyTask(this, context, msg, timeout, title));
	}

	private void showDialog(Context context, String title, String msg) {
		Handler handler = new Handler(Looper.getMainLooper());
		handler.post(new ConfirmDialogTask(this, context, title, msg));
	}
	
	/**
	 * Unlike a start notice, a stop notice appears as a dialog instead of a timed message, and it
	 * also stops any playing voice. Errors from stopping the player are swallowed.
	 */
	private void stopNotify(Context context, String msg) {
		StoragePathConfig settings = new StoragePathConfig(context);
		if( settings.notifyText ) {
			String noticeTitle = "\u63d0\u793a";
			showDialog(context, noticeTitle, msg);
		}
		if( settings.notifyVibrate ) {
			vibrate(context, 1000);
		}
		try {
			if( mediaPlayer != null ) {
				mediaPlayer.stop();
			}
		} catch (Exception e) {
		}
	}

	private void playVoice(Context context, String datafile) {
		
        try {
			if( mediaPlayer == null ) {
				mediaPlayer = new MediaPlayer();
			}
        	// reset() returns the reused player to idle so a new data source can be set, and
        	// prepare() loads the file synchronously before start.
        	mediaPlayer.reset();
    		mediaPlayer.setDataSource(datafile);
			mediaPlayer.prepare();
			mediaPlayer.start();
		} catch (Exception e) {
			TouchelperLog.logError(e);
		}
	}
	
	private void copyText(Context context, String str) {
		Handler handler = new Handler(Looper.getMainLooper());
		handler.post(new ClipboardCopyTask(this, context, str));
	}

	private void setClipboard(Context context, String msg) {
		Handler handler = new Handler(Looper.getMainLooper());
		handler.post(new ClipboardSaveTask(this, context, msg));
	}
	
	private void runApp(Context context, String pkg) {
		Handler handler = new Handler(Looper.getMainLooper());
		handler.post(new LaunchAppTask(this, context, pkg));
	}

	public UIBroadcastReceiver() {
		
	}
	
	@Override 
	public void onReceive(Context context, Intent intent) {
		
		try {
			TouchelperLog.logDebug(">>>>GOT<<<< " + intent);
	    	String action = intent.getAction();
	    	String msg = intent.getStringExtra("msg");
	    	TouchelperLog.logDebug("[" + msg + "]");
	    	if( action.equals("com.yi.eryi.ACTION_NOTIFY_MESSAGE") ) {
	    		// message format: "timeout|text"
	    		int i = msg.lastIndexOf("|");
	    		// The split is at the last '|', so "3000|Done" gives a timeout of 3000 and the
	    		// text "Done". A message without '|' or with a non-numeric timeout throws, and the
	    		// catch below logs it.
	    		long timeout = Integer.parseInt(msg.substring(0, i));
				String notice = msg.substring(i + 1, msg.length());
				String noticeTitle = "\u811a\u672c\u63d0\u793a";
	    		showNotice(context, notice, timeout, noticeTitle);
	    	} else if( action.equals("com.yi.eryi.ACTION_NOTIFY_START") ) {
				notifyStart(context, msg);
	    	} else if( action.equals("com.yi.eryi.ACTION_NOTIFY_STOP") ) {
				stopNotify(context, msg);
	    	} else if( action.equals("com.yi.eryi.ACTION_NOTIFY_DIALOG") ) {
	    		// message format: "title|text"
	    		int i = msg.lastIndexOf("|");
				String title = msg.substring(0, i);
				String message = msg.substring(i + 1, msg.length());
				showDialog(context, title, message);
	    	} else if( action.equals("com.yi.eryi.ACTION_NOTIFY_VIBRATE") ) {
	    		int duration = Integer.parseInt(msg);
				vibrate(context, duration);
	    	} else if( action.equals("com.yi.eryi.ACTION_NOTIFY_VOICE") ) {
				playVoice(context, msg);
	    	} else if( action.equals("com.yi.eryi.ACTION_NOTIFY_COPY") ) {
				copyText(context, msg);
	    	} else if( action.equals("com.yi.eryi.ACTION_NOTIFY_CLIP") ) {
				setClipboard(context, msg);
	    	} else if( action.equals("com.yi.eryi.ACTION_NOTIFY_APPRUN") ) {
				runApp(context, msg);
	    	}
		} catch(Exception e) {
			TouchelperLog.logError(e);
		}

	}

}

/*
 * Runs recording or playback of a script file as a foreground service and hands the work to the
 * native TouchelperBin calls. onStartCommand takes the request from its intent, or from the
 * "service" preferences when the intent carries no mode. It then acts on the configured hotkey:
 * volume hotkeys start the task directly, and the control-panel hotkey first shows a recording
 * panel (mode 1) or a floating control bar. The request is kept in the intent field that startTask
 * and showControlBar read. A successful start launches a watchdog thread, and a failure stops the
 * service and shows the error code.
 */
package com.yi.eryi;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.io.File;

public class YieryiService extends Service {
	
	static {
        // Loads the native library once, when the class is loaded and before any instance exists.
        System.loadLibrary("jni");
    }

	/**
	 * Keeps a second start command from repeating setup while this instance is alive.
	 */
	private boolean started;
	private PowerManager.WakeLock wakeLock;
	private PhoneStateReceiver phoneStateReceiver;
	private StartServiceReceiver smsReceiver;
	private FloatControlBar controlBar;
	private ControlPanel controlPanel;
	
	Intent intent;
	StoragePathConfig settings;

	/**
	 * Reads the mode and options from the intent field, so onStartCommand must set it first. Mode
	 * 1 records, and passes the panel's screen rectangle when a panel exists. Otherwise opt 1
	 * plays once and opt 2 plays with a repeat count and interval; with any other opt no call is
	 * made and ret stays 0. A zero result starts the watchdog, and any other code stops the
	 * service and shows the code.
	 */
	int startTask(String hotkey) {
        int mode, ret = 0;
		mode = intent.getIntExtra("intent_mode", -1);
		String path = intent.getStringExtra("intent_file");
		String errorType = mode == 1 ? getString(R.string.service_toast_recordError) : getString(R.string.service_toast_playError);

        if (mode == 1) {
            String mask = intent.getStringExtra("intent_description");
            if (null != controlPanel) {
                Rect rect = ControlPanel.getControlRect();
                ret = TouchelperBin.doRecord1(this, hotkey, path, mask,
                        rect.left, rect.top, rect.right, rect.bottom);
            } else {
                ret = TouchelperBin.doRecord(this, hotkey, path, mask);
            }
		} else {
            int opt = intent.getIntExtra("intent_play", -1);
            long timer = intent.getLongExtra("intent_timer", 0);
            String ui = intent.getStringExtra("intent_UI");
            String method = Settings.Secure.getString(getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
            if (opt == 1) {
                ret = TouchelperBin.doPlay(this, hotkey, path, timer, ui, method, settings.screenEngine, settings.screenDislocation);
            } else if (opt == 2) {
                int times = intent.getIntExtra("intent_time", -1);
                int interval = intent.getIntExtra("intent_interval", -1);
                ret = TouchelperBin.doPlay1(this, hotkey, path, timer, ui, method, settings.screenEngine, settings.screenDislocation, times, interval);
            }
		}

		if( ret == 0 ) {
			startWatchdog();
		} else {
			stopDaemon();
			showError(errorType, ret);
		}
		return ret;
	}

	private void startWatchdog() {
		TouchelperLog.logDebug("Create daemon watchdog thread");
		new Thread(new WaitRunningTask(this)).start();
	}

	/**
	 * Prefixes the code with a fixed label; codes 126 and 255 also get a fixed extra text
	 * appended.
	 */
	private void showError(String errorType, int errorCode) {
		String msg = "\u9519\u8bef\u7801" + errorCode;
		if( errorCode == 126 || errorCode == 255 ) {
			msg = msg + ":\u4e0d\u8981\u5c06\u89e6\u6478\u7cbe\u7075\u5b89\u88c5\u5230SD\u5361";
		}
		showToast(errorType, msg);
	}

	/**
	 * Posts a dialog task to the main looper, so callers off the main thread can use it.
	 */
	void showToast(String title, String msg) {
		Handler handler = new Handler(Looper.getMainLooper());
		handler.post(new ShowDialogTask(this, title, msg));
	}
	
	/**
	 * Mode 1 builds the recording panel with start and stop callbacks; any other mode builds the
	 * floating bar with one callback per button.
	 */
	private void showControlBar(String hotkey, boolean isPlaying) {
		int mode = intent.getIntExtra("intent_mode", -1);
		if( mode == 1 ) {
			controlPanel = new ControlPanel(this);
			controlPanel.setStartListener(new ServiceScriptCallback(this, hotkey));
			controlPanel.setStopListener(new StopServiceCallback(this));
			controlPanel.show();
		} else {
			controlBar = new FloatControlBar(this);
			controlBar.setOnPlay(new ServicePathCallback(this, hotkey));
			controlBar.setOnPause(new PauseCallback(this));
			controlBar.setOnResume(new ContinueCallback(this));
			controlBar.setOnStop(new StopCallback(this));
			controlBar.setOnExit(new StopAndExitCallback(this));
			controlBar.setOnSnap(new ScreenshotCallback(this));
			controlBar.setOnList(new ShowMenuCallback(this));
			controlBar.show();
		}
	}

	/**
	 * Copies a request saved in the named preferences file into the intent's extras. It returns
	 * false when no mode was saved or when the mode is neither 1 nor 2. Missing strings get an
	 * empty default and missing counts get -1, and time and interval are restored only for opt 2,
	 * matching saveIntent.
	 */
	public static boolean loadIntent(Context context, Intent intent, String prefName) {
		
		SharedPreferences pref = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
		boolean ret = false;
		
		TouchelperLog.logDebug("**** Fetch intent from sharedPreferences\n");
		int mode = pref.getInt("intent_mode", -1);
		if( mode == -1 ) {
			return false;
		}
		
		if( mode == 1 ) {
			
			intent.putExtra("intent_mode", mode);
			intent.putExtra("intent_file", pref.getString("intent_file", ""));
			intent.putExtra("intent_description", pref.getString("intent_description", ""));
			ret = true;
			
		} else if( mode == 2 ) {
			
			int opt = pref.getInt("intent_play", -1);
			
			intent.putExtra("intent_mode", mode);
			intent.putExtra("intent_file", pref.getString("intent_file", ""));
			intent.putExtra("intent_play", opt);
			if( opt == 2 ) {
				intent.putExtra("intent_time", pref.getInt("intent_time", -1));
				intent.putExtra("intent_interval", pref.getInt("intent_interval", -1));
			}
			intent.putExtra("intent_UI", pref.getString("intent_UI", ""));
			intent.putExtra("intent_timer", pref.getLong("intent_timer", 0l));
			ret = true;
		} else {
			return false;
		}

		TouchelperLog.logDebug("\n" + intent + "\n");
		return ret;
	}
	
	public static boolean isIntentForFile(Context context, File file) {
		
		Intent savedIntent = new Intent(context, YieryiService.class);
		// loadIntent sets intent_file whenever it succeeds, so the extra is non-null when equals
		// runs. The result is true when the request saved under "bootIntent" targets this file's
		// absolute path.
		return loadIntent(context, savedIntent, "bootIntent") && savedIntent.getStringExtra("intent_file").equals(file.getAbsolutePath());
	}
	
	/**
	 * With a floating bar, stopping goes through the bar's requestStop; otherwise the service
	 * stops itself directly.
	 */
	final void stopDaemon() {
		
		TouchelperLog.logDebug("On daemon stop");
		ToastHelper.cancelToast();
		if( controlBar != null ) {
			controlBar.requestStop();
		} else {
			stopSelf();
		}
	}

	/**
	 * Writes the request's extras to the named preferences in the layout loadIntent reads, and
	 * commits synchronously. For modes other than 1 and 2 it returns false without writing
	 * anything.
	 */
	public static boolean saveIntent(Context context, Intent intent, String prefName) {
		
		SharedPreferences.Editor editor = context.getSharedPreferences(prefName, Context.MODE_PRIVATE).edit();

		TouchelperLog.logDebug("**** Store intent to sharedPreferences\n");
		TouchelperLog.logDebug("\n" + intent + "\n");
		int mode = intent.getIntExtra("intent_mode", -1);
		if( mode == 1 ) {
			
			editor.putInt("intent_mode", mode);
			editor.putString("intent_file", intent.getStringExtra("intent_file"));
			editor.putString("intent_description" , intent.getStringExtra("intent_description"));
			
		} else if( mode == 2 ) {
			
			int opt = intent.getIntExtra("intent_play", -1);
			
			editor.putInt("intent_mode", mode);
			editor.putString("intent_file", intent.getStringExtra("intent_file"));
			editor.putInt("intent_play", opt);
			if( opt == 2 ) {
				editor.putInt("intent_time", intent.getIntExtra("intent_time", -1));
				editor.putInt("intent_interval", intent.getIntExtra("intent_interval", -1));
			}
			editor.putString("intent_UI", intent.getStringExtra("intent_UI"));
			editor.putLong("intent_timer", intent.getLongExtra("intent_timer", 0l));
		} else {
			return false;
		}
		editor.commit();
		return true;
	}

	final void postAction() {
		Handler handler = new Handler(Looper.getMainLooper());
		handler.post(new ScriptMenuTask(this));
	}
	
	/**
	 * Scans the running services for this class name and returns true on the first match.
	 */
	public boolean isServiceRunning(Context context) {

	    ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
	    
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if ("com.yi.eryi.YieryiService".equals(service.service.getClassName())) {
            	return true;
            }
        }
	    return false;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	/**
	 * Acquires a dim-screen wake lock for the service's lifetime and registers phone-state and SMS
	 * receivers, each given its stop-on setting. It then goes to the foreground with a
	 * notification that opens MainActivity; onDestroy undoes each of these steps.
	 */
	@Override
	public void onCreate() {
		super.onCreate();
		
		started = false;
		settings = new StoragePathConfig(this);
		
		PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
		wakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "Touchelper");
		wakeLock.acquire();
		
		phoneStateReceiver = new PhoneStateReceiver(this, settings.stopOnPhone);
		registerReceiver(phoneStateReceiver, new IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED));

		smsReceiver = new StartServiceReceiver(this, settings.stopOnMessage);
		registerReceiver(smsReceiver, new IntentFilter("android.provider.Telephony.SMS_RECEIVED"));
		
		Intent notifyIntent = new Intent(this, MainActivity.class);
		PendingIntent notifyPendingIntent = PendingIntent.getActivity(this, 0, notifyIntent, 0);
		Notification notify = new Notification();
		notify.tickerText = getString(R.string.app_name) + getString(R.string.service_notifyRunning);
		notify.icon = R.drawable.ic_launcher;
		notify.when = System.currentTimeMillis();
		notify.setLatestEventInfo (this, getString(R.string.app_name), notify.tickerText, notifyPendingIntent);
		startForeground(1, notify);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		
		TouchelperLog.logDebug("@@@@@@@@@@@ onDestroy() @@@@@@@@@@@@@@\n");
		wakeLock.release();
		stopForeground(true);
		// showControlBar creates only one overlay per service, chosen by mode, so hiding the one
		// that exists is enough.
		if( controlPanel != null ) {
			controlPanel.hide();
		} else if( controlBar != null) {
			controlBar.hide();
		}
		unregisterReceiver(phoneStateReceiver);
		unregisterReceiver(smsReceiver);
	}

	/**
	 * Picks where the request comes from. With no intent or no mode extra, the last request saved
	 * in the "service" preferences is reloaded; a full intent is saved there first, so a restarted
	 * service replays the same request. Any failure stops the service, and START_REDELIVER_INTENT
	 * is returned on every path.
	 */
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		super.onStart(intent, startId);

		TouchelperLog.logDebug("@@@@@@@@@@@ onStartCommand(" + intent + ") started(" + started + "@@@@@@@@@@@@@@\n");
		
		// A second start command while the service is running leaves the current task alone.
		if( started ) {
			return START_REDELIVER_INTENT;
		}
		
		started = true;
		
		if( intent == null ) {
			intent = new Intent(this, YieryiService.class);
			if( loadIntent(this, intent, "service") == false ) {
				stopSelf();
				return START_REDELIVER_INTENT;
			}
		} else if( intent.getIntExtra("intent_mode", -1) == -1 ) {
			if( loadIntent(this, intent, "service") == false ) {
				stopSelf();
				return START_REDELIVER_INTENT;
			}
		} else {
			if( saveIntent(this, intent, "service") == false ) {
				stopSelf();
				return START_REDELIVER_INTENT;
			}
		}

		int mode = intent.getIntExtra("intent_mode", -1);
		if( mode == -1 ) {
			stopSelf();
		} else {
			
			this.intent = intent;
			String hotkey;
			if( mode == 1 ) {
				hotkey = settings.hotkeyRecord;
			} else {
				hotkey = settings.hotkeyPlay;
			}

			boolean isPlaying = TouchelperBin.isRunning();
			
			// Volume hotkeys show no overlay: if the native side is already running, only the
			// watchdog is started.
			if( hotkey.equals(getString(R.string.hotkey_volumeUp)) || hotkey.equals(getString(R.string.hotkey_volumeDown)) ) {
				if( isPlaying == true ) {
					startWatchdog();
				} else {
					startTask(hotkey);
				}
			} else if( hotkey.equals(getString(R.string.hotkey_controlPanel)) ) {
				// With the panel hotkey an overlay is always shown. If a task is already running
				// or a timer is set, the overlay is put into its running state and the watchdog or
				// the task starts; otherwise nothing starts here.
				long timer = this.intent.getLongExtra("intent_timer", 0);
				showControlBar(hotkey, isPlaying);
				if( isPlaying == true ) {
					if( controlPanel != null ) {
						controlPanel.resetState();
					} else if( controlBar != null ) {
						controlBar.requestPlay();
					}
					startWatchdog();
				} else if( timer != 0 ) {
					if( controlPanel != null ) {
						controlPanel.resetState();
					} else if( controlBar != null ) {
						controlBar.requestPlay();
					}
					startTask(hotkey);
				}
			}
		}
		
		return START_REDELIVER_INTENT;
	}
}

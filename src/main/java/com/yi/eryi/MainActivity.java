package com.yi.eryi;

import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;
import android.widget.Toast;

import com.yi.eryi.util.Lifecycle;

import java.io.File;
import java.io.IOException;
import java.util.regex.Pattern;

/**
 * Main tab screen. It loads the native library, checks root and initialization, runs the editor
 * setup and builds the two tabs.
 */
public class MainActivity extends TabActivity {

    static {
        // Loads libjni.so once, when the class is loaded, before onCreate runs.
        System.loadLibrary("jni");
    }

    private ImageButton refreshButton;
    private ImageButton newButton;

    /**
     * Shared with other activities such as ImportScriptActivity. It is null until onCreate has
     * run.
     */
    public static ScriptManager scriptManager;

    /**
     * Tab 0 is the script list and tab 1 the preferences. updateTabStyles relies on index 0 to
     * show the title buttons.
     */
    private void setupTabs() {
        TabHost tabHost = this.getTabHost();
        View playLayout = LayoutInflater.from(this).inflate(
                R.layout.activity_main_widget, null);
        TextView labelView = (TextView) playLayout
                .findViewById(R.id.main_widget_text);
        ImageView iconView = (ImageView) playLayout
                .findViewById(R.id.main_widget_image);
        labelView.setText("  脚本列表");
        iconView.setImageResource(R.drawable.tabwidget_icon_list);
        View preferenceLayout = LayoutInflater.from(this).inflate(
                R.layout.activity_main_widget, null);
        labelView = (TextView) preferenceLayout.findViewById(R.id.main_widget_text);
        iconView = (ImageView) preferenceLayout.findViewById(R.id.main_widget_image);
        labelView.setText("  程序配置");
        iconView.setImageResource(R.drawable.tabwidget_icon_preference);
        TabHost.TabSpec tabSpec = tabHost
                .newTabSpec("tab_play")
                .setIndicator(playLayout)
                .setContent(
                        new Intent(this, TouchelperActivityTabList.class));
        tabHost.addTab(tabSpec);
        tabSpec = tabHost
                .newTabSpec("tab_preference")
                .setIndicator(preferenceLayout)
                .setContent(
                        new Intent(this, PreferenceActivity.class));
        tabHost.addTab(tabSpec);
        // Called after both tabs are added, so every indicator gets styled.
        updateTabStyles(tabHost);
        tabHost.setOnTabChangedListener(new TabChangeListener(this, tabHost));
        tabHost.setCurrentTab(0);
    }

    /**
     * The refresh and new buttons are visible only on tab 0. The selected tab is tinted 0xFF06B6F6
     * and the others white.
     */
    void updateTabStyles(TabHost tabHost) {
        TabWidget widget = tabHost.getTabWidget();
        boolean refreshButtonVisibility = tabHost.getCurrentTab() == 0;
        if (refreshButtonVisibility) {
            refreshButton.setVisibility(View.VISIBLE);
            newButton.setVisibility(View.VISIBLE);
        } else {
            refreshButton.setVisibility(View.INVISIBLE);
            newButton.setVisibility(View.INVISIBLE);
        }
        for (int i = 0; i < widget.getChildCount(); i++) {
            View view = widget.getChildAt(i);
            TextView widgetText = (TextView) view
                    .findViewById(R.id.main_widget_text);
            ImageView widgetImage = (ImageView) view
                    .findViewById(R.id.main_widget_image);

            RelativeLayout.LayoutParams textParam = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            textParam.addRule(RelativeLayout.CENTER_HORIZONTAL,
                    RelativeLayout.TRUE);
            textParam.addRule(RelativeLayout.CENTER_VERTICAL,
                    RelativeLayout.TRUE);
            widgetText.setLayoutParams(textParam);
            RelativeLayout.LayoutParams imageParam = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            imageParam.addRule(RelativeLayout.ALIGN_RIGHT);
            imageParam.addRule(RelativeLayout.CENTER_VERTICAL,
                    RelativeLayout.TRUE);
            imageParam
                    .addRule(
                            RelativeLayout.LEFT_OF,
                            R.id.main_widget_text);
            widgetImage.setLayoutParams(imageParam);

            view.setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.tabbar_background));
            if (tabHost.getCurrentTab() == i) {
                // MULTIPLY tints the icon with the colour. Multiplying by white leaves the
                // unselected icons unchanged.
                widgetImage.setColorFilter(0xFF06B6F6, PorterDuff.Mode.MULTIPLY);
                widgetText.setTextColor(0xFF06B6F6);
            } else {
                widgetImage.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                widgetText.setTextColor(Color.WHITE);
            }
            widgetText.setTextSize(15.0F);
        }
    }

    /**
     * Returns the file for <name>.lua in the script directory. It returns null after a toast when
     * the name is empty, holds any character other than ASCII letters, digits, underscore or
     * U+4E00..U+9FA5, or names an existing file. For example, "test_1" gives test_1.lua and "a b"
     * is rejected.
     */
    private File createScriptFile(String fileName) {
        File result = null;
        if ("".equals(fileName)) {
            Toast.makeText(this, R.string.toast_nullFileName,
                    Toast.LENGTH_SHORT).show();
        } else if (!Pattern.matches("^[0-9a-zA-Z_\u4e00-\u9fa5]+$", fileName)) {
            Toast.makeText(this, R.string.toast_invalidFileName,
                    Toast.LENGTH_SHORT).show();
        } else {
            // The file is not created here; each caller decides.
            fileName += ".lua";
            File scriptPath = new File(getString(R.string.script_path));
            File script = new File(scriptPath, fileName);
            if (script.exists()) {
                Toast.makeText(this, R.string.toast_fileExist,
                        Toast.LENGTH_SHORT).show();
            } else {
                result = script;

            }
        }
        return result;
    }

    /**
     * Refuses to start while the service runs. The target file is passed to SnapshotFileCreator as
     * the dialog callback.
     */
    public void startRecording(String fileName) {
        YieryiService service = new YieryiService();
        if (service.isServiceRunning(this)) {
            Toast.makeText(this, R.string.toast_serviceIsRunning,
                    Toast.LENGTH_SHORT).show();
        } else {
            File file = this.createScriptFile(fileName);
            if (null != file) {
                String msg = "";
                String hotkey = (new StoragePathConfig(this)).hotkeyRecord;
                // The message follows the configured record hotkey. An unknown hotkey leaves it
                // empty.
                if (hotkey.equals(getString(R.string.hotkey_volumeDown))) {
                    msg = getString(R.string.tab_record_dialog_msg_startRecord_volumeDown);
                } else if (hotkey.equals(getString(R.string.hotkey_volumeUp))) {
                    msg = getString(R.string.tab_record_dialog_msg_startRecord_volumeUp);
                } else if (hotkey.equals(getString(R.string.hotkey_controlPanel))) {
                    msg = getString(R.string.tab_record_dialog_msg_startRecord_controlPanel);
                }
                ConfirmDialog dialog = new ConfirmDialog(this);
                dialog.showDialog("开始录制", msg, new SnapshotFileCreator(this, file));
            }
        }
    }

    /**
     * Creates the script, fills it through doFill, refreshes the list and opens the editor. Any
     * failure returns before the editor opens.
     */
    public void createScript(String fileName) {
        File file = this.createScriptFile(fileName);
        if (null != file) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                TouchelperLog.logError(e);
                return;
            }
            int r = TouchelperBin.doFill(this, file.getAbsolutePath(), " ");
            // A nonzero return stops here, and the new file stays on disk.
            if (0 != r) {
                return;
            }
            scriptManager.refresh();
            Intent i = new Intent();
            i.putExtra("fileName", file.getAbsolutePath());
            i.setClass(this, ScriptEditActivity.class);
            this.startActivity(i);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The background thread is started, but the Handler is not kept.
        HandlerThread thread = new HandlerThread("touchelper");
        thread.start();
        new Handler(thread.getLooper());
        // Set before anything else here can throw. It covers every thread without its own handler.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler());
        this.requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        this.setContentView(R.layout.activity_main);
        this.getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
                R.layout.title_main);
        Thread.currentThread().setPriority(Thread.MAX_PRIORITY);
        Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO);
        // Root must succeed before init runs. Either failure shows a dialog, and the update thread
        // starts only when both return 0.
        int r = TouchelperBin.root(this);
        if (0 != r) {
            ConfirmDialog dialog = new ConfirmDialog(this);
            dialog.showDialog("获取ROOT权限失败",
                    "请确定你的手机已经获取ROOT权限" + "(错误码" + r + ")",
                    new RootFailedCallback(this));
        } else {
            r = TouchelperBin.init(this);
            if (0 != r) {
                String msg = "错误码" + r;
                // Only these two codes get the extra install-location hint.
                if (126 == r || 255 == r) {
                    msg += ":不要将触摸精灵安装到SD卡";
                }
                ConfirmDialog dialog = new ConfirmDialog(this);
                dialog.showDialog("初始化失败", msg, new InitFailedCallback(
                        this));
            } else {
                StoragePathConfig config = new StoragePathConfig(this);
                if (config.autoUpdate) {
                    new ServiceStartThread(this).start();
                }
            }
        }
        // Runs even when root or init failed, so scriptManager is non-null once onCreate finishes.
        scriptManager = new ScriptManager(this);
        // The version name is the key, so the first-run branch runs once per installed version.
        // "firstRun" is used only if the package lookup fails.
        String key = "firstRun";
        try {
            PackageInfo pi = MainActivity.this.getPackageManager().getPackageInfo(
                    MainActivity.this.getPackageName(), 0);
            key = pi.versionName;
        } catch (Exception e) {
            ;
        }
        SharedPreferences prefs = this.getSharedPreferences("editor",
                Context.MODE_PRIVATE);
        boolean firstRun = prefs.getBoolean(key, true);
        if (firstRun) {
            // The flag is committed synchronously before runEditor, so the first-run path is not
            // repeated even if that call fails.
            prefs.edit().putBoolean(key, false).commit();
            TouchelperBin.runEditor(this, true);
        } else {
            TouchelperBin.runEditor(this, false);
        }
        refreshButton = (ImageButton) findViewById(R.id.title_icon_refresh);
        refreshButton.setOnClickListener(new StopClickListener(this));
        newButton = (ImageButton) findViewById(R.id.title_icon_new);
        newButton.setOnClickListener(new RecordMenuClickListener(this));
        // Must follow the findViewById calls, because updateTabStyles uses both title buttons.
        this.setupTabs();
    }

    @Override
    public void onPause() {
        super.onPause();
        Lifecycle.pause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        Lifecycle.resume(this);
    }
}

package com.yi.eryi;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TabHost;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as Android does and works its dialogs the way a user does.
 */
final class App {

    /**
     * Script tests put their files here, and clean empties the folder after each test.
     */
    static final File SCRIPTS = new File("/mnt/sdcard/Touchelper/script");

    static MainActivity start() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.yi.eryi", "com.yi.eryi.MainActivity");
        // setup runs create, start and resume, so the tab host exists when this returns.
        return Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
    }

    static Intent tabIntent(MainActivity main, String tag) {
        TabHost tabHost = main.getTabHost();
        // A tab holds an intent, not a running activity. The helpers below build that activity
        // from it.
        return shadowOf(shadowOf(tabHost).getSpecByTag(tag)).getContentAsIntent();
    }

    static TouchelperActivityTabList scriptTab(MainActivity main) {
        return Robolectric.buildActivity(TouchelperActivityTabList.class, tabIntent(main, "tab_play")).setup().get();
    }

    static PreferenceActivity settingsTab(MainActivity main) {
        return Robolectric.buildActivity(PreferenceActivity.class, tabIntent(main, "tab_preference")).setup().get();
    }

    /** Starts the activity that the given one asked for last. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // The started intent is taken off the queue, so a second call gets an older one or null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    static void click(int id) {
        dialog().findViewById(id).performClick();
        idle();
    }

    static void choose(int item) {
        ListView list = (ListView) dialog().findViewById(R.id.listView);
        // Passes no row view; the listener gets item as both position and id.
        list.performItemClick(null, item, item);
        idle();
    }

    static void type(int id, String text) {
        ((EditText) dialog().findViewById(id)).setText(text);
    }

    /** Taps the title's new button, picks record (0) or new script (1), and gives the name. */
    static void titleMenu(MainActivity main, int item, String name) {
        main.findViewById(R.id.title_icon_new).performClick();
        choose(item);
        type(R.id.input, name);
        click(R.id.ok);
    }

    /** Long-presses the script row, then picks the entry of its menu. */
    static void itemMenu(TouchelperActivityTabList tab, int row, int item) {
        ListView list = (ListView) tab.findViewById(R.id.listview);
        // Calls the listener directly; row is both position and id.
        list.getOnItemLongClickListener().onItemLongClick(list, null, row, row);
        choose(item);
    }

    /** A tap as a finger gives it: down, then up at the same place. */
    static void tap(View view) {
        // Both events use the same point and time, so the view sees a press and a release in
        // place.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
        idle();
    }

    /** Starts the service as Android does for the intent that the context gave startService last. */
    static ServiceController<YieryiService> service(ContextWrapper from) {
        Intent intent = shadowOf(from).getNextStartedService();
        // Flags are 0 and the start id is 1, as for a first start.
        return Robolectric.buildService(YieryiService.class, intent).create().startCommand(0, 1);
    }

    static void idle() {
        // Runs the work queued on the main thread, so assertions see what posted tasks and
        // broadcasts did.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the engine stand-in was asked, newest last. */
    static String engine() {
        StringBuilder calls = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("engine")) {
            calls.append(item.msg).append('\n');
        }
        return calls.toString();
    }

    static void clean() {
        // Stops the engine first, so a running one does not carry into the next test. listFiles is
        // null when the folder is missing.
        TouchelperBin.doStop(null);
        File[] files = SCRIPTS.listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            files[i].delete();
        }
    }
}

package com.yi.eryi;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TimePicker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Calendar;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PlaybackTest {

    /**
     * The only script at setup, so it is row 0.
     */
    private final File script = new File(App.SCRIPTS, "a.lua");
    private MainActivity main;
    private TouchelperActivityTabList tab;

    @Before
    public void setUp() throws Exception {
        App.SCRIPTS.mkdirs();
        // Written before the app starts so the list picks it up.
        ScriptTabTest.write(script, "mSleep(1);");
        main = App.start();
        tab = App.scriptTab(main);
    }

    @After
    public void tearDown() {
        App.clean();
    }

    private void tapRow(int row) {
        ((ListView) tab.findViewById(R.id.listview)).performItemClick(null, row, row);
        App.idle();
    }

    private void loop(String times, String interval) {
        tapRow(0);
        ((CheckBox) App.dialog().findViewById(R.id.isLoop)).setChecked(true);
        App.type(R.id.dialog_play_editextLoop, times);
        App.type(R.id.dialog_play_editextInterval, interval);
        App.click(R.id.playM);
    }

    private String toastOf(int id) {
        return main.getString(id);
    }

    private static View bar(int id) {
        return FloatControlBar.controlLayout.findViewById(id);
    }

    private String played(String method, String ui) {
        // The engine log line for a play with the default settings. Loop plays append times and
        // interval.
        return method + " hotkey=控制面板 path=" + script.getAbsolutePath() + " timer=0 ui=" + ui
                + " inputMethod=null screenEngine=framebuffer dislocation=false";
    }

    @Test
    public void playOptionsCheckTheLoopValuesAndRememberThemPerFile() {
        tapRow(0);
        // Cancel starts no service.
        App.click(R.id.playC);
        assertNull(shadowOf(tab).getNextStartedService());
        loop("", "5");
        assertEquals(toastOf(R.string.toast_nullLoopTime), ShadowToast.getTextOfLatestToast());
        loop("3", "");
        assertEquals(toastOf(R.string.toast_nullLoopInterval), ShadowToast.getTextOfLatestToast());
        // 1000000 is over the allowed count, and 99999999999 is too big for an int; both get the
        // invalid-count toast.
        loop("1000000", "5");
        assertEquals(toastOf(R.string.toast_invalidLoopTime), ShadowToast.getTextOfLatestToast());
        loop("99999999999", "5");
        assertEquals(toastOf(R.string.toast_invalidLoopTime), ShadowToast.getTextOfLatestToast());
        loop("3", "99999999999");
        assertEquals(toastOf(R.string.toast_invalidLoopInterval), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(tab).getNextStartedService());

        tapRow(0);
        ((CheckBox) App.dialog().findViewById(R.id.dialog_play_checkboxRemember)).setChecked(true);
        ((CheckBox) App.dialog().findViewById(R.id.isLoop)).setChecked(true);
        App.type(R.id.dialog_play_editextLoop, "3");
        App.type(R.id.dialog_play_editextInterval, "5");
        App.click(R.id.playM);
        App.service(tab);
        App.tap(bar(R.id.start));
        // A loop play is sent as doPlay1 with its count and interval.
        assertTrue(App.engine().contains(played("doPlay1", "") + " times=3 interval=5\n"));

        tapRow(0);
        assertTrue(((CheckBox) App.dialog().findViewById(R.id.isLoop)).isChecked());
        assertEquals("5", ((EditText) App.dialog().findViewById(R.id.dialog_play_editextInterval)).getText().toString());
        ((CheckBox) App.dialog().findViewById(R.id.dialog_play_checkboxRemember)).setChecked(false);
        App.click(R.id.playM);
        Intent single = shadowOf(tab).getNextStartedService();
        // Unticking remember still plays this run as a loop (2). The next dialog opens with loop
        // off and plays once (1).
        assertEquals(2, single.getIntExtra("intent_play", -1));
        tapRow(0);
        assertFalse(((CheckBox) App.dialog().findViewById(R.id.isLoop)).isChecked());
        App.click(R.id.playM);
        assertEquals(1, shadowOf(tab).getNextStartedService().getIntExtra("intent_play", -1));
    }

    @Test
    public void scriptFormHandsItsValuesOnAndRemembersThem() throws Exception {
        // Form lines are numbered from 0, and each control's view id is its line's number. Here
        // the DropList is 1 and the InputBox is 4. The two lines after a control give its name and
        // label.
        ScriptTabTest.write(script, "--TextView{请选择}\n--DropList{a|b}\n--choice\n--选项\n--InputBox{5}\n--count\n--次数\nmSleep(1);\n");
        tapRow(0);
        App.click(R.id.playM);
        Dialog form = App.dialog();
        assertEquals("请选择", ((TextView) ((ViewGroup) form.findViewById(1).getParent()).getChildAt(0)).getText().toString());
        App.tap(form.findViewById(1));
        App.choose(1);
        ((EditText) form.findViewById(4)).setText("7");
        ((CheckBox) form.findViewById(R.id.remember)).setChecked(true);
        form.findViewById(R.id.ok).performClick();
        // Values are sent as "name=value;" in form order.
        assertEquals("choice=b;count=7;", shadowOf(tab).getNextStartedService().getStringExtra("intent_UI"));

        tapRow(0);
        App.click(R.id.playM);
        assertEquals("b", ((DropList) App.dialog().findViewById(1)).getSelected());
        assertEquals("7", ((EditText) App.dialog().findViewById(4)).getText().toString());

        // The form has changed, and pressing ok with nothing edited sends an empty intent_UI.
        ScriptTabTest.write(script, "--TextView{请选择}\n--InputBox{5}\n--count\nmSleep(1);\n");
        tapRow(0);
        App.click(R.id.playM);
        App.dialog().findViewById(R.id.ok).performClick();
        assertEquals("", shadowOf(tab).getNextStartedService().getStringExtra("intent_UI"));
    }

    private void schedule(int dayOffset, int hour, int minute) {
        tapRow(0);
        // Picking a date opens a second dialog for the time.
        App.click(R.id.playA);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, dayOffset);
        ((DatePicker) App.dialog().findViewById(R.id.datePicker)).updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        App.click(R.id.ok);
        TimePicker time = (TimePicker) App.dialog().findViewById(R.id.timePicker);
        time.setCurrentHour(hour);
        time.setCurrentMinute(minute);
        App.click(R.id.ok);
    }

    @Test
    public void scheduleRefusesAPastTimeAndPassesAFutureOne() {
        // Yesterday at noon is in the past: a toast appears, the time dialog stays open, and no
        // service starts.
        schedule(-1, 12, 0);
        assertEquals("定时时间必须大于当前时间", ShadowToast.getTextOfLatestToast());
        assertTrue(App.dialog().isShowing());
        assertNull(shadowOf(tab).getNextStartedService());

        schedule(1, 10, 30);

        Calendar at = Calendar.getInstance();
        at.add(Calendar.DAY_OF_MONTH, 1);
        at.set(at.get(Calendar.YEAR), at.get(Calendar.MONTH), at.get(Calendar.DAY_OF_MONTH), 10, 30, 0);
        // intent_timer is in whole seconds since the epoch, with seconds set to 0.
        assertEquals(at.getTimeInMillis() / 1000, shadowOf(tab).getNextStartedService().getLongExtra("intent_timer", 0));
    }

    @Test
    public void startShowsTheBarWhoseButtonsReachTheEngine() {
        tapRow(0);
        App.click(R.id.playM);
        assertEquals(toastOf(R.string.toast_tryTime), ShadowToast.getTextOfLatestToast());
        ServiceController<YieryiService> service = App.service(tab);
        // The service runs in the foreground with a notification.
        assertNotNull(shadowOf(service.get()).getLastForegroundNotification());
        assertEquals(View.VISIBLE, bar(R.id.start).getVisibility());

        App.tap(bar(R.id.start));
        // Start sends doPlay. Pause then sends doPause, and start again sends doContinue rather
        // than a new play.
        assertTrue(App.engine().endsWith(played("doPlay", "") + "\n"));
        assertTrue(TouchelperBin.isRunning());
        App.tap(bar(R.id.pause));
        assertTrue(App.engine().endsWith("doPause\n"));
        App.tap(bar(R.id.start));
        assertTrue(App.engine().endsWith("doContinue\n"));
        App.tap(bar(R.id.stop));

        assertFalse(TouchelperBin.isRunning());
        assertEquals(View.VISIBLE, bar(R.id.start).getVisibility());
        assertEquals(View.GONE, bar(R.id.pause).getVisibility());
    }

    @Test
    public void watchdogReturnsTheBarToStoppedWhenTheEngineStops() throws Exception {
        tapRow(0);
        App.click(R.id.playM);
        App.service(tab);
        App.tap(bar(R.id.start));
        assertEquals(View.VISIBLE, bar(R.id.pause).getVisibility());

        // Refresh leaves the engine stopped without going through the bar.
        main.findViewById(R.id.title_icon_refresh).performClick();

        // Waits up to 50 × 100 ms = 5 s for the watchdog to reset the bar.
        for (int i = 0; i < 50 && bar(R.id.pause).getVisibility() == View.VISIBLE; i++) {
            // A real sleep, because the watchdog runs on its own thread. idle then runs what it
            // posted to the main thread.
            Thread.sleep(100);
            App.idle();
        }
        assertFalse(TouchelperBin.isRunning());
        assertEquals(View.VISIBLE, bar(R.id.start).getVisibility());
        assertEquals(View.GONE, bar(R.id.pause).getVisibility());
    }

    @Test
    public void snapWritesABitmapIntoTheSnapshotFolder() {
        tapRow(0);
        App.click(R.id.playM);
        App.service(tab);

        App.tap(bar(R.id.snap));

        String message = ((TextView) App.dialog().findViewById(R.id.message)).getText().toString();
        // The dialog's second line is the path of the saved file.
        File bmp = new File(message.substring(message.indexOf('\n') + 1));
        assertEquals("/mnt/sdcard", bmp.getParent());
        assertTrue(bmp.getName().endsWith(".bmp"));
        // A BMP file header plus info header is 54 bytes, so anything larger holds pixels.
        assertTrue(bmp.length() > 54);
        bmp.delete();
    }

    @Test
    public void listIsRefusedWhilePlayingAndSwitchesTheNextScript() throws Exception {
        File other = new File(App.SCRIPTS, "b.lua");
        ScriptTabTest.write(other, "mSleep(2);");
        tapRow(0);
        App.click(R.id.playM);
        App.service(tab);
        App.tap(bar(R.id.start));
        App.tap(bar(R.id.list));
        assertEquals("播放过程中不能切换脚本", ShadowToast.getTextOfLatestToast());
        App.tap(bar(R.id.stop));

        App.tap(bar(R.id.list));
        // Item 1 is b.lua in the script list.
        App.choose(1);
        App.click(R.id.playM);
        assertEquals("切换脚本为: b.lua", ((TextView) App.dialog().findViewById(R.id.message)).getText().toString());
        App.tap(bar(R.id.start));

        assertTrue(App.engine().contains("doPlay hotkey=控制面板 path=" + other.getAbsolutePath() + " "));
    }

    @Test
    public void exitStopsTheEngineAndTheServiceAndRemovesTheBar() {
        tapRow(0);
        App.click(R.id.playM);
        ServiceController<YieryiService> service = App.service(tab);
        View layout = FloatControlBar.controlLayout;
        assertTrue(layout.isAttachedToWindow());
        App.tap(bar(R.id.start));

        App.tap(bar(R.id.exit));
        assertFalse(TouchelperBin.isRunning());
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        // Destroying the service is what takes the bar off the window.
        service.destroy();

        assertFalse(layout.isAttachedToWindow());

        // Showing and hiding twice must leave no bar attached, so a second show does not stack a
        // view.
        FloatControlBar bar = new FloatControlBar(main);
        bar.show();
        bar.hide();
        bar.show();
        bar.hide();
        assertFalse(FloatControlBar.controlLayout.isAttachedToWindow());
    }

    @Test
    public void unreadableScriptGivesThePlayErrorAndStopsTheService() {
        // The script is deleted after the dialog but before the service starts, so the play fails
        // with error code 2.
        main.getSharedPreferences("conf", 0).edit().putString("hotkeyPlay", main.getString(R.string.hotkey_volumeUp)).commit();
        tapRow(0);
        App.click(R.id.playM);
        script.delete();

        ServiceController<YieryiService> service = App.service(tab);
        App.idle();

        assertEquals(main.getString(R.string.service_toast_playError), ((TextView) App.dialog().findViewById(R.id.title)).getText().toString());
        assertEquals("错误码2", ((TextView) App.dialog().findViewById(R.id.message)).getText().toString());
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }

    private void record(String name) {
        App.titleMenu(main, 0, name);
    }

    private String message() {
        return ((TextView) App.dialog().findViewById(R.id.message)).getText().toString();
    }

    @Test
    public void recordChecksServiceAndNameThenRecordsWithTheVolumeKey() {
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(main, YieryiService.class);
        ActivityManager am = (ActivityManager) main.getSystemService(Context.ACTIVITY_SERVICE);
        // A running service of this app makes recording refuse with a toast.
        shadowOf(am).setServices(Collections.singletonList(running));
        record("rec");
        assertEquals(toastOf(R.string.toast_serviceIsRunning), ShadowToast.getTextOfLatestToast());
        shadowOf(am).setServices(Collections.<ActivityManager.RunningServiceInfo>emptyList());
        // "a" clashes with the existing a.lua.
        record("a");
        assertEquals(toastOf(R.string.toast_fileExist), ShadowToast.getTextOfLatestToast());

        record("rec");
        assertEquals(main.getString(R.string.tab_record_dialog_msg_startRecord_volumeUp), message());
        App.click(R.id.ok);
        App.service(main);

        File rec = new File(App.SCRIPTS, "rec.lua");
        assertTrue(rec.exists());
        // The volume-up key shows as "音量+键". mask is the script's file name.
        assertTrue(App.engine().endsWith("doRecord hotkey=音量+键 path=" + rec.getAbsolutePath() + " mask=rec.lua\n"));
        assertTrue(TouchelperBin.isRunning());
    }

    @Test
    public void recordWithTheControlPanelUsesItsRectangleAndExits() {
        main.getSharedPreferences("conf", 0).edit().putString("hotkeyRecord", main.getString(R.string.hotkey_controlPanel)).commit();
        record("rec");
        assertEquals(main.getString(R.string.tab_record_dialog_msg_startRecord_controlPanel), message());
        App.click(R.id.ok);
        ServiceController<YieryiService> service = App.service(main);
        // With the control panel, recording waits for its start button.
        assertFalse(App.engine().contains("doRecord"));

        App.tap(ControlPanel.controlLayout.findViewById(R.id.start));
        Rect rect = ControlPanel.getControlRect();
        // doRecord1 carries the panel's rectangle, so the recording can leave that area out.
        assertTrue(App.engine().contains("doRecord1 hotkey=控制面板 path=" + new File(App.SCRIPTS, "rec.lua").getAbsolutePath()
                + " mask=rec.lua l=" + rect.left + " t=" + rect.top + " r=" + rect.right + " b=" + rect.bottom + "\n"));
        App.tap(ControlPanel.controlLayout.findViewById(R.id.exit));

        assertFalse(TouchelperBin.isRunning());
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }

    @Test
    public void bootStartsTheBootScriptThirtySecondsAhead() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        App.idle();
        // With no boot script set, a boot starts nothing.
        assertNull(shadowOf(app).getNextStartedService());
        // Entry 7 of the row menu, confirmed with playM, sets a.lua as the boot script.
        App.itemMenu(tab, 0, 7);
        App.click(R.id.playM);
        long now = System.currentTimeMillis() / 1000;

        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        App.idle();

        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(script.getAbsolutePath(), started.getStringExtra("intent_file"));
        long timer = started.getLongExtra("intent_timer", 0);
        // The timer is 30 s after boot; one second of slack covers the clock ticking between the
        // two reads.
        assertTrue(timer >= now + 30 && timer <= now + 31);
    }

    private void ring() {
        Intent ringing = new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        ringing.putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING);
        main.sendBroadcast(ringing);
        App.idle();
    }

    @Test
    public void ringingCallStopsTheEngineOnlyWhenSetTo() {
        tapRow(0);
        App.click(R.id.playM);
        ServiceController<YieryiService> service = App.service(tab);
        App.tap(bar(R.id.start));
        ring();
        // stopOnPhone is off by default, so a ringing call leaves the engine running.
        assertTrue(TouchelperBin.isRunning());
        // The first service is destroyed before the second run starts.
        service.destroy();

        main.getSharedPreferences("conf", 0).edit().putBoolean("stopOnPhone", true).commit();
        tapRow(0);
        App.click(R.id.playM);
        App.service(tab);
        App.tap(bar(R.id.start));
        ring();

        assertFalse(TouchelperBin.isRunning());
    }
}

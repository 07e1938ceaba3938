package com.yi.eryi;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BroadcastTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Serves as both the voice source and the clip target. It is deleted after every test.
     */
    private final File file = new File("/mnt/sdcard/eryi_broadcast.txt");

    @Before
    public void setUp() {
        App.start();
    }

    @After
    public void tearDown() {
        file.delete();
        App.clean();
    }

    private void send(String action, String msg) {
        // Every action takes the "com.yi.eryi." prefix and carries its text in the "msg" extra.
        app.sendBroadcast(new Intent("com.yi.eryi." + action).putExtra("msg", msg));
        App.idle();
    }

    private long vibrated() {
        return shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void messageShowsATitledToastForItsTimeout() {
        // The text before "|" is the time in ms. The toast is still up at 2800 ms and cancelled by
        // 3100 ms.
        send("ACTION_NOTIFY_MESSAGE", "3000|第一步完成");
        Toast toast = ShadowToast.getLatestToast();
        assertEquals("脚本提示", text(toast.getView(), R.id.title));
        assertEquals("第一步完成", text(toast.getView(), R.id.message));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2800));
        assertFalse(shadowOf(toast).isCancelled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(shadowOf(toast).isCancelled());
    }

    @Test
    public void startNoticeFollowsTheTextAndVibrateSettings() {
        send("ACTION_NOTIFY_START", "脚本开始运行");
        assertEquals("脚本开始运行", ShadowToast.getTextOfLatestToast());
        // With the default settings the start notice vibrates for 1000 ms.
        assertEquals(1000, vibrated());
        ShadowToast.reset();
        app.getSharedPreferences("conf", 0).edit().putBoolean("notifyText", false).putBoolean("notifyVibrate", false).commit();
        // This vibrates for 20 ms directly, so the later reading shows whether the start notice
        // added its own 1000 ms.
        send("ACTION_NOTIFY_VIBRATE", "20");

        send("ACTION_NOTIFY_START", "脚本开始运行");

        assertNull(ShadowToast.getLatestToast());
        // Still 20 means the start notice did not vibrate once notifyVibrate was off.
        assertEquals(20, vibrated());
    }

    private MediaPlayer player() throws Exception {
        // The player is a static field with no accessor, so it is read by reflection.
        Field field = UIBroadcastReceiver.class.getDeclaredField("mediaPlayer");
        field.setAccessible(true);
        return (MediaPlayer) field.get(null);
    }

    @Test
    public void voicePlaysAndTheStopDialogEndsIt() throws Exception {
        // Registers the file with the shadow player (5000 ms long, no preparation delay), so
        // playback can start without a real file.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(5000, 0));
        send("ACTION_NOTIFY_VOICE", file.getAbsolutePath());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player()).getState());
        assertEquals(DataSource.toDataSource(file.getAbsolutePath()), shadowOf(player()).getDataSource());

        // The stop notice ends the voice, shows a "提示" dialog, and vibrates.
        send("ACTION_NOTIFY_STOP", "脚本已停止");

        assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(player()).getState());
        assertEquals("提示", text(App.dialog().getWindow().getDecorView(), R.id.title));
        assertEquals("脚本已停止", text(App.dialog().getWindow().getDecorView(), R.id.message));
        assertEquals(1000, vibrated());
    }

    @Test
    public void dialogShowsTitleAndText() {
        send("ACTION_NOTIFY_DIALOG", "注意|余额不足");
        assertEquals("注意", text(App.dialog().getWindow().getDecorView(), R.id.title));
        assertEquals("余额不足", text(App.dialog().getWindow().getDecorView(), R.id.message));
    }

    @Test
    public void copyAndClipMoveTextThroughTheClipboard() throws Exception {
        send("ACTION_NOTIFY_COPY", "复制的文字");
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("复制的文字", clipboard.getText().toString());

        // Writes the clipboard text into the named file as UTF-8.
        send("ACTION_NOTIFY_CLIP", file.getAbsolutePath());

        assertEquals("复制的文字", new String(Files.readAllBytes(file.toPath()), "UTF-8"));
    }

    @Test
    public void appRunStartsThatAppsLaunchIntent() {
        send("ACTION_NOTIFY_APPRUN", "com.yi.eryi");
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // A package with no launch intent starts nothing and throws nothing.
        send("ACTION_NOTIFY_APPRUN", "com.example.missing");
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /**
     * Creates a script, plays it and starts the service, so the floating control bar exists.
     */
    private void showBar() throws Exception {
        App.SCRIPTS.mkdirs();
        new File(App.SCRIPTS, "a.lua").createNewFile();
        // Refreshes so the new file is listed before the tab is built.
        MainActivity.scriptManager.refresh();
        TouchelperActivityTabList tab = App.scriptTab(App.start());
        ((ListView) tab.findViewById(R.id.listview)).performItemClick(null, 0, 0);
        App.click(R.id.playM);
        App.service(tab);
    }

    @Test
    public void controlBarMovesToTheGivenPosition() throws Exception {
        showBar();
        // The text is "x|y" in pixels.
        send("ACTION_SET_CONTROLBAR_POSITION", "120|340");
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) FloatControlBar.controlLayout.getLayoutParams();
        assertEquals(120, params.x);
        assertEquals(340, params.y);
    }

    @Test
    public void malformedMessagesAreIgnored() throws Exception {
        // No "|", a timeout that is not a number, no title, and a vibrate time that is not a
        // number are all dropped without a toast or vibration.
        send("ACTION_NOTIFY_MESSAGE", "no timeout");
        send("ACTION_NOTIFY_MESSAGE", "soon|text");
        send("ACTION_NOTIFY_DIALOG", "no title");
        send("ACTION_NOTIFY_VIBRATE", "long");
        assertNull(ShadowToast.getLatestToast());
        assertEquals(0, vibrated());
    }

    @Test
    public void inputMethodCommitsTheTextIntoItsField() throws Exception {
        IME ime = Robolectric.buildService(IME.class).create().get();
        ime.onCreateInputView();
        EditText field = new EditText(app);
        EditorInfo info = new EditorInfo();
        // doStartInput is hidden, so reflection binds the field's connection to the input method
        // as if it had focus.
        Method start = android.inputmethodservice.InputMethodService.class.getDeclaredMethod("doStartInput",
                android.view.inputmethod.InputConnection.class, EditorInfo.class, boolean.class);
        start.setAccessible(true);
        start.invoke(ime, field.onCreateInputConnection(info), info, false);

        // Without the INPUT_TEXT permission the broadcast is not delivered, so the field stays
        // empty.
        app.sendBroadcast(new Intent("com.yi.eryi.ACTION_INPUT_TEXT").putExtra("msg", "foreign"));
        App.idle();
        assertEquals("", field.getText().toString());

        shadowOf(app).grantPermissions("com.yi.eryi.permission.INPUT_TEXT");
        app.sendBroadcast(new Intent("com.yi.eryi.ACTION_INPUT_TEXT").putExtra("msg", "hello 你好"));
        App.idle();

        assertEquals("hello 你好", field.getText().toString());
    }

    @Test
    public void pauseAndResumeTimesAreKeptNewestFour() {
        // setup resumes once and the loop adds five more, giving 6 resumes and 5 pauses. Both
        // lists are stored comma-separated and cut to the newest four, newest last.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        long before = System.currentTimeMillis();
        for (int i = 0; i < 5; i++) {
            main.pause().resume();
        }
        String[] resumes = app.getSharedPreferences("util", 0).getString("resume", "").split(",");
        String[] pauses = app.getSharedPreferences("util", 0).getString("pause", "").split(",");
        assertEquals(4, resumes.length);
        assertEquals(4, pauses.length);
        assertTrue(Long.parseLong(resumes[3]) >= before);
    }
}

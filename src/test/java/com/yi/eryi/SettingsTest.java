package com.yi.eryi;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private static final File LOG = new File("/mnt/sdcard/Touchelper/log.txt");

    private UpdateServer server;
    private MainActivity main;
    private PreferenceActivity settings;

    @Before
    public void setUp() throws Exception {
        // Started before the app so the update check at start reaches it.
        server = new UpdateServer();
        main = App.start();
        settings = App.settingsTab(main);
    }

    @After
    public void tearDown() {
        // Frees port 443, which every test binds again.
        server.stop();
        App.clean();
    }

    private void tapRow(int list, int row) {
        ((ListView) settings.findViewById(list)).performItemClick(null, row, row);
        // Runs work the tap posted to the main looper, such as showing a dialog.
        App.idle();
    }

    private static String text(int id) {
        return ((TextView) App.dialog().findViewById(id)).getText().toString();
    }

    @Test
    public void autoUpdateChoiceDecidesWhetherTheStartChecks() throws Exception {
        // The check at start runs off the main thread, so wait up to 5 s (50 × 100 ms) for its
        // dialog.
        for (int i = 0; i < 50 && App.dialog() == null; i++) {
            Thread.sleep(100);
        }
        assertEquals(1, server.requests.size());
        assertEquals("发现新版本", text(R.id.title));
        tapRow(R.id.settings, 0);
        assertTrue(((RadioButton) App.dialog().findViewById(R.id.yes)).isChecked());
        ((RadioButton) App.dialog().findViewById(R.id.no)).setChecked(true);
        App.click(R.id.ok);
        assertFalse(main.getSharedPreferences("conf", 0).getBoolean("autoUpdate", true));

        // A second start with autoUpdate off; after a second the request count must still be 1.
        App.start();
        Thread.sleep(1000);

        assertEquals(1, server.requests.size());
    }

    @Test
    public void updateNowDownloadsANewerVersionAndStartsTheInstaller() throws Exception {
        assertEquals("版本号: 1.0", ((TextView) ((ListView) settings.findViewById(R.id.settings)).getAdapter()
                .getView(2, null, null).findViewById(R.id.title)).getText().toString());
        tapRow(R.id.settings, 1);
        assertEquals("发现新版本", text(R.id.title));
        // The message is the fixed prefix, verName, a newline, then verFeature.
        assertEquals(main.getString(R.string.update_dialog_msg_updateFound) + "1.1\n修正了若干问题", text(R.id.message));

        App.click(R.id.ok);
        Intent install = null;
        // The download runs in the background; poll up to 5 s for the installer intent.
        for (int i = 0; i < 50 && install == null; i++) {
            Thread.sleep(100);
            App.idle();
            install = shadowOf(settings).getNextStartedActivity();
        }

        File apk = settings.getFileStreamPath("eryi-1.1.apk");
        // The saved APK must match the served file's length, so the whole body was written.
        assertEquals(new File("stubs/update-server/app/update.json").length(), apk.length());
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(apk.getAbsolutePath(), install.getData().getPath());
    }

    @Test
    public void updateNowSaysWhenCurrentOrUnreachable() {
        // verCode 1 is the installed version, so no update is offered.
        server.version = "[{\"verCode\": \"1\", \"verName\": \"1.0\", \"apkName\": \"a.apk\", \"verFeature\": \"-\"}]";
        tapRow(R.id.settings, 1);
        assertEquals(main.getString(R.string.update_toast_isUpdate), ShadowToast.getTextOfLatestToast());
        // With the server stopped, the same tap must report a connection error.
        server.stop();
        tapRow(R.id.settings, 1);
        assertEquals(main.getString(R.string.update_toast_connError), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void screenTestShowsTheEngineSnapshot() {
        tapRow(R.id.screen, 0);
        TouchelperActivityScreenTest screen = App.next(settings, TouchelperActivityScreenTest.class);
        ImageView image = (ImageView) screen.findViewById(R.id.snapshot);
        assertEquals(16, image.getDrawable().getIntrinsicWidth());
        assertTrue(App.engine().contains("takeSnapshot path=/mnt/sdcard/screentest.bmp\n"));
        // The snapshot is written outside the script folder, so it is removed here.
        new File("/mnt/sdcard/screentest.bmp").delete();
    }

    @Test
    public void engineAndDislocationChoicesReachTheNextPlay() throws Exception {
        tapRow(R.id.screen, 1);
        ((RadioButton) App.dialog().findViewById(R.id.compat)).setChecked(true);
        App.click(R.id.ok);
        tapRow(R.id.screen, 2);
        ((RadioButton) App.dialog().findViewById(R.id.yes)).setChecked(true);
        App.click(R.id.ok);
        // The compat choice is stored as "flinger".
        assertEquals("flinger", main.getSharedPreferences("conf", 0).getString("screenEngine", ""));

        App.SCRIPTS.mkdirs();
        new File(App.SCRIPTS, "a.lua").createNewFile();
        MainActivity.scriptManager.refresh();
        TouchelperActivityTabList tab = App.scriptTab(main);
        ((ListView) tab.findViewById(R.id.listview)).performItemClick(null, 0, 0);
        App.click(R.id.playM);
        App.service(tab);
        // The stored screen engine and dislocation choice must appear in the engine call made when
        // playback starts.
        App.tap(FloatControlBar.controlLayout.findViewById(R.id.start));

        assertTrue(App.engine().contains(" screenEngine=flinger dislocation=true\n"));
    }

    @Test
    public void appListShowsUserAppsAndCopiesTheTappedName() {
        PackageInfo system = new PackageInfo();
        system.packageName = "com.example.system";
        system.applicationInfo = new ApplicationInfo();
        system.applicationInfo.packageName = system.packageName;
        // Marked as a system app, so the list must leave it out and show only this app.
        system.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
        shadowOf(settings.getPackageManager()).installPackage(system);
        tapRow(R.id.tools, 0);
        AppListActivity apps = App.next(settings, AppListActivity.class);
        ListView list = (ListView) apps.findViewById(R.id.listview);
        assertEquals(1, list.getAdapter().getCount());

        list.performItemClick(null, 0, 0);
        App.idle();

        ClipboardManager clipboard = (ClipboardManager) apps.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("com.yi.eryi", clipboard.getText().toString());
        assertEquals("应用包名已经复制到剪贴板", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logShowsWhatTheAppWroteAndIsClearedOnConfirm() throws Exception {
        TouchelperLog.logDebug("debug line");
        // An uncaught exception on another thread must land in the log file; join makes sure it
        // was handled before the log is read.
        Thread crashing = new Thread(new Runnable() {
            public void run() {
                throw new IllegalStateException("crash line");
            }
        });
        crashing.start();
        crashing.join();
        tapRow(R.id.tools, 1);
        String log = ((EditText) App.next(settings, LogActivity.class).findViewById(R.id.edittext)).getText().toString();
        assertTrue(log.contains("debug line"));
        assertTrue(log.contains("IllegalStateException: crash line"));

        tapRow(R.id.tools, 2);
        App.click(R.id.cancel);
        // Cancel must keep the log file.
        assertTrue(LOG.exists());
        tapRow(R.id.tools, 2);
        App.click(R.id.ok);

        assertFalse(LOG.exists());
    }

    @Test
    public void rebootAsksThenCallsTheEngine() {
        tapRow(R.id.tools, 3);
        // Nothing reaches the engine until the reboot is confirmed.
        assertFalse(App.engine().contains("doReboot"));
        App.click(R.id.ok);
        assertTrue(App.engine().endsWith("doReboot\n"));
    }

    @Test
    public void serialActivationIsRefusedByTheLicenceServer() throws Exception {
        tapRow(R.id.license, 0);
        assertEquals("未注册", ShadowToast.getTextOfLatestToast());
        tapRow(R.id.license, 1);
        App.type(R.id.input, "ABC-123");
        App.click(R.id.ok);

        // Registration runs in the background: wait up to 5 s for the engine call, then 200 ms
        // more for the server's refusal, then idle to show the dialog.
        for (int i = 0; i < 50 && !App.engine().contains("doRegister"); i++) {
            Thread.sleep(100);
        }
        Thread.sleep(200);
        App.idle();
        assertTrue(App.engine().contains("doRegister sn=ABC-123 type=IMEI id="));
        assertEquals("注册失败", text(R.id.title));
        // A failed registration leaves the licence list at 3 rows.
        assertEquals(3, ((ListView) settings.findViewById(R.id.license)).getAdapter().getCount());
    }

    @Test
    public void licenceFileImportRefusesNoFileAndAnInvalidOne() throws Exception {
        // An empty file, which the import must reject as an invalid licence.
        File key = new File("/mnt/sdcard/eryi_key.dat");
        key.createNewFile();
        tapRow(R.id.license, 2);
        ImportLicenseActivity importer = App.next(settings, ImportLicenseActivity.class);
        importer.findViewById(R.id.button).performClick();
        assertEquals(main.getString(R.string.toast_noneFileImport), ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < importer.browser.adapter.getCount(); i++) {
            if (key.equals(importer.browser.adapter.getItem(i))) {
                importer.browser.selectItem(i);
            }
        }
        importer.findViewById(R.id.button).performClick();
        // Removed before the assertions so a failing one cannot leave it on the card.
        key.delete();

        assertEquals(main.getString(R.string.toast_licenseInvalid), ShadowToast.getTextOfLatestToast());
        assertFalse(importer.isFinishing());
    }
}

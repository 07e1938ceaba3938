package com.yi.eryi;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileWriter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScriptTabTest {

    /**
     * Folder outside the script folder, used as the source for imports and the target for exports;
     * tearDown removes it.
     */
    private static final File OUTSIDE = new File("/mnt/sdcard/eryi_test");

    private MainActivity main;
    private TouchelperActivityTabList tab;

    @Before
    public void setUp() throws Exception {
        // Every test starts with a.lua holding "touchDown(0, 1, 2);", 19 bytes, which the size
        // checks below rely on.
        App.SCRIPTS.mkdirs();
        write(new File(App.SCRIPTS, "a.lua"), "touchDown(0, 1, 2);");
        main = App.start();
        tab = App.scriptTab(main);
    }

    @After
    public void tearDown() {
        App.clean();
        File[] files = OUTSIDE.listFiles();
        // listFiles returns null when the folder is missing, and the files go first because
        // File.delete does not remove a non-empty folder.
        for (int i = 0; files != null && i < files.length; i++) {
            files[i].delete();
        }
        OUTSIDE.delete();
    }

    static void write(File file, String text) throws Exception {
        FileWriter writer = new FileWriter(file);
        writer.write(text);
        writer.close();
    }

    private String toastOf(int id) {
        return main.getString(id);
    }

    private void newScript(String name) {
        App.titleMenu(main, 1, name);
    }

    private ListView list() {
        return (ListView) tab.findViewById(R.id.listview);
    }

    @Test
    public void newScriptChecksTheNameThenCreatesItAndOpensTheEditor() {
        // The empty, invalid and taken names must each be refused with their own toast, and none
        // of them may open the editor.
        newScript("");
        assertEquals(toastOf(R.string.toast_nullFileName), ShadowToast.getTextOfLatestToast());
        newScript("a-b");
        assertEquals(toastOf(R.string.toast_invalidFileName), ShadowToast.getTextOfLatestToast());
        newScript("a");
        assertEquals(toastOf(R.string.toast_fileExist), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        newScript("新_1");

        File made = new File(App.SCRIPTS, "新_1.lua");
        assertTrue(made.exists());
        // The new file is filled through the engine with a single space as its text.
        assertTrue(App.engine().contains("doFill path=" + made.getAbsolutePath() + " text= \n"));
        // Two rows: the a.lua from setUp plus the new script.
        assertEquals(2, list().getAdapter().getCount());
        Intent editor = shadowOf(main).getNextStartedActivity();
        assertEquals(ScriptEditActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(made.getAbsolutePath(), editor.getStringExtra("fileName"));
    }

    /** Browses from /mnt/sdcard into the test folder and taps the named file there. */
    private static void pick(FileExplorer browser, String name) {
        // Enters the test folder, then taps the named entry; an empty name matches nothing, which
        // leaves the browser inside the folder.
        for (String step : new String[] {OUTSIDE.getName(), name}) {
            for (int i = 0; i < browser.adapter.getCount(); i++) {
                if (((File) browser.adapter.getItem(i)).getName().equals(step)) {
                    browser.selectItem(i);
                    break;
                }
            }
        }
    }

    @Test
    public void importCopiesThePickedFileIntoTheScriptFolder() throws Exception {
        OUTSIDE.mkdirs();
        write(new File(OUTSIDE, "b.lua"), "mSleep(1);");
        write(new File(OUTSIDE, "a.lua"), "other");
        main.findViewById(R.id.title_icon_new).performClick();
        App.choose(2);
        ImportScriptActivity importer = App.next(main, ImportScriptActivity.class);
        importer.findViewById(R.id.button).performClick();
        // Pressing the button before any file is picked is refused.
        assertEquals(toastOf(R.string.toast_noneFileImport), ShadowToast.getTextOfLatestToast());
        pick(importer.browser, "a.lua");
        importer.findViewById(R.id.button).performClick();
        // a.lua already exists in the script folder, so the import is refused.
        assertEquals(toastOf(R.string.toast_fileExist), ShadowToast.getTextOfLatestToast());

        ImportScriptActivity again = App.next(main, ImportScriptActivity.class);
        ListView files = (ListView) again.findViewById(R.id.listview);
        pick(again.browser, "b.lua");
        again.findViewById(R.id.button).performClick();

        assertEquals(toastOf(R.string.toast_importDone), ShadowToast.getTextOfLatestToast());
        assertTrue(again.isFinishing());
        // Index 1 because a.lua sorts before b.lua.
        assertEquals(new File(App.SCRIPTS, "b.lua"), list().getAdapter().getItem(1));
        assertEquals(files.getAdapter(), again.browser.adapter);

        // At the root, tapping the parent row must leave the path at "/".
        FileExplorer top = new FileExplorer(again, "/");
        for (int i = 0; i < top.adapter.getCount(); i++) {
            if (((File) top.adapter.getItem(i)).getName().equals(".. (返回上一级目录)")) {
                top.selectItem(i);
            }
        }
        assertEquals("/", top.getCurrentPath());
    }

    @Test
    public void editOpensTheEditorOnThatScript() throws Exception {
        File script = new File(App.SCRIPTS, "a.lua");
        write(script, "touchDown(0, 1, 2);\r\nline2\n");
        // Menu item numbers used on a row: 1 edit, 2 rename, 3 delete, 4 encrypt, 5 export, 6
        // details, 7 play options.
        App.itemMenu(tab, 0, 1);
        ScriptEditActivity editor = App.next(tab, ScriptEditActivity.class);
        assertEquals("touchDown(0, 1, 2);\r\nline2\n", editor.editText.getText().toString());
        editor.findViewById(R.id.save).performClick();
        // 27 = 19 + "\r\n" (2) + "line2" (5) + "\n" (1), so saving keeps the CRLF and trailing
        // newline byte for byte.
        assertEquals(27, script.length());
    }

    @Test
    public void renameRefusesEmptyAndTakenNames() throws Exception {
        new File(App.SCRIPTS, "c.lua").createNewFile();
        // The list is read when the screen is built, so a file created afterwards shows only after
        // refresh.
        MainActivity.scriptManager.refresh();
        App.itemMenu(tab, 0, 2);
        App.click(R.id.ok);
        assertEquals(toastOf(R.string.toast_nullFileName), ShadowToast.getTextOfLatestToast());
        App.itemMenu(tab, 0, 2);
        // A name that already exists in the folder is refused even when typed with its extension.
        App.type(R.id.input, "c.lua");
        App.click(R.id.ok);
        assertEquals(toastOf(R.string.toast_fileExist), ShadowToast.getTextOfLatestToast());

        App.itemMenu(tab, 0, 2);
        App.type(R.id.input, "b.lua");
        App.click(R.id.ok);

        assertFalse(new File(App.SCRIPTS, "a.lua").exists());
        // Row 0 is b.lua because a.lua is gone and b.lua sorts before c.lua.
        assertEquals(new File(App.SCRIPTS, "b.lua"), list().getAdapter().getItem(0));
    }

    @Test
    public void deleteAsksThenRemovesTheFileAndShowsTheEmptyView() {
        App.itemMenu(tab, 0, 3);
        App.click(R.id.cancel);
        assertTrue(new File(App.SCRIPTS, "a.lua").exists());
        App.itemMenu(tab, 0, 3);
        App.click(R.id.ok);

        assertFalse(new File(App.SCRIPTS, "a.lua").exists());
        assertEquals(0, list().getAdapter().getCount());
        // Deleting the last script must switch the list to its empty view.
        assertTrue(tab.findViewById(R.id.empty).isShown());
    }

    @Test
    public void encryptWritesTheEngineOutputBesideTheScript() {
        App.itemMenu(tab, 0, 4);

        // The encrypted copy sits beside the script, sorts before a.lua, and so is row 0.
        File encrypted = new File(App.SCRIPTS, "a.e");
        assertTrue(encrypted.exists());
        assertEquals(encrypted, list().getAdapter().getItem(0));
        assertEquals(2, list().getAdapter().getCount());
        long size = encrypted.length();
        // Row 0 is now a.e and row 1 is a.lua; encrypting a.lua again must hit the existing a.e.
        App.itemMenu(tab, 0, 4);
        App.itemMenu(tab, 1, 4);
        assertEquals(toastOf(R.string.toast_fileExist), ShadowToast.getTextOfLatestToast());
        assertEquals(size, encrypted.length());
        // doEncrypt occurs once in the engine log, so neither repeat reached the engine.
        assertEquals(App.engine().indexOf("doEncrypt"), App.engine().lastIndexOf("doEncrypt"));
    }

    @Test
    public void exportCopiesIntoTheChosenFolderOnce() throws Exception {
        OUTSIDE.mkdirs();
        App.itemMenu(tab, 0, 5);
        Intent intent = shadowOf(tab).getNextStartedActivity();
        assertEquals(new File(App.SCRIPTS, "a.lua").getAbsolutePath(), intent.getStringExtra("fileName"));
        ExportScriptActivity exporter = Robolectric.buildActivity(ExportScriptActivity.class, intent).setup().get();
        // An empty name leaves the browser in the test folder, which becomes the export target.
        pick(exporter.browser, "");
        exporter.findViewById(R.id.button).performClick();
        assertEquals(toastOf(R.string.toast_exportDone), ShadowToast.getTextOfLatestToast());
        // 19 bytes, the same as the a.lua written in setUp.
        assertEquals(19, new File(OUTSIDE, "a.lua").length());

        ExportScriptActivity again = Robolectric.buildActivity(ExportScriptActivity.class, intent).setup().get();
        pick(again.browser, "");
        again.findViewById(R.id.button).performClick();
        assertEquals(toastOf(R.string.toast_fileExist), ShadowToast.getTextOfLatestToast());
        // A refused export keeps the activity open.
        assertFalse(again.isFinishing());
    }

    @Test
    public void detailsShowNameSizeAndDate() {
        App.itemMenu(tab, 0, 6);
        String details = ((TextView) App.dialog().findViewById(R.id.message)).getText().toString();
        assertTrue(details.contains("a.lua"));
        assertTrue(details.contains("19"));
        // Date.getYear counts from 1900, so adding 1900 gives the four-digit year.
        assertTrue(details.contains(String.valueOf(1900 + new java.util.Date().getYear())));
    }

    private int rowIcon() {
        // A null convertView makes the adapter build a fresh row, so the icon reflects the current
        // boot setting.
        ImageView icon = (ImageView) list().getAdapter().getView(0, null, list()).findViewById(R.id.tab_play_image);
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void bootScriptIsSetThroughPlayOptionsAndClearedAgain() {
        assertEquals(R.drawable.icon_file, rowIcon());
        App.itemMenu(tab, 0, 7);
        App.click(R.id.playM);
        assertEquals(R.drawable.icon_bootfile, rowIcon());
        // getInt returns the -1 default when the key is absent, so -1 here and below means no boot
        // script is stored.
        assertEquals(2, main.getSharedPreferences("bootIntent", 0).getInt("intent_mode", -1));

        // Choosing play options on the boot script clears it straight away, with no dialog to
        // confirm.
        App.itemMenu(tab, 0, 7);

        assertEquals(R.drawable.icon_file, rowIcon());
        assertEquals(-1, main.getSharedPreferences("bootIntent", 0).getInt("intent_mode", -1));
    }

    /**
     * The number of fields decides the dialog: three fill the findImage inputs, seven the
     * localOcrText inputs.
     */
    private void insert(ScriptEditActivity editor, int function, String... fields) {
        editor.findViewById(R.id.insert).performClick();
        App.choose(function);
        int[] ids = {R.id.findImage_arg_x, R.id.findImage_arg_y, R.id.findImage_arg_i};
        if (fields.length == 7) {
            ids = new int[] {R.id.localOcrText_arg_ret, R.id.localOcrText_arg_path, R.id.localOcrText_arg_lang,
                R.id.localOcrText_arg_ltx, R.id.localOcrText_arg_lty, R.id.localOcrText_arg_rbx, R.id.localOcrText_arg_rby};
        }
        for (int i = 0; i < fields.length; i++) {
            App.type(ids[i], fields[i]);
        }
        App.click(R.id.ok);
    }

    @Test
    public void editorInsertsFunctionsAtTheCaretAndSavesOrCloses() throws Exception {
        App.itemMenu(tab, 0, 1);
        ScriptEditActivity editor = App.next(tab, ScriptEditActivity.class);
        editor.findViewById(R.id.insert).performClick();
        // The insert dialog offers 46 functions; 16 and 22 below are positions in that list.
        assertEquals(46, ((ListView) App.dialog().findViewById(R.id.listView)).getAdapter().getCount());
        App.dialog().cancel();
        // Caret at 0, so each insertion goes before the existing text and after the previous
        // insertion.
        editor.editText.setSelection(0);

        insert(editor, 16, "x", "y", "a.png");
        insert(editor, 22, "r", "/a.png", "eng", "0", "0", "100", "50");
        // With the y field empty, nothing is inserted, which is why b.png is absent from the
        // expected text.
        insert(editor, 16, "x", "", "b.png");

        String text = "x, y = findImage('a.png');r = localOcrText('/a.png', 'eng', 0, 0, 100, 50);touchDown(0, 1, 2);";
        assertEquals(text, editor.editText.getText().toString());
        editor.findViewById(R.id.close).performClick();
        assertTrue(editor.isFinishing());
        // Closing discards the edits, so the file keeps its 19 bytes.
        assertEquals(19, new File(App.SCRIPTS, "a.lua").length());
        editor.findViewById(R.id.save).performClick();
        // The text is all ASCII, so its character count equals the saved file size.
        assertEquals(text.length(), new File(App.SCRIPTS, "a.lua").length());
    }
}

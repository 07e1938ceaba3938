package com.yi.eryi;

import android.widget.ListView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @After
    public void tearDown() {
        App.clean();
    }

    @Test
    public void startsTheEngineAndShowsBothTabsWithTheScripts() throws Exception {
        App.SCRIPTS.mkdirs();
        File script = new File(App.SCRIPTS, "start.lua");
        script.createNewFile();
        new File(App.SCRIPTS, "B.LUAC").createNewFile();
        new File(App.SCRIPTS, "notes.txt").createNewFile();

        MainActivity main = App.start();

        // root must come before init.
        assertTrue(App.engine().contains("root\ninit\n"));
        assertEquals(TouchelperActivityTabList.class.getName(), App.tabIntent(main, "tab_play").getComponent().getClassName());
        assertEquals(PreferenceActivity.class.getName(), App.tabIntent(main, "tab_preference").getComponent().getClassName());
        ListView list = (ListView) App.scriptTab(main).findViewById(R.id.listview);
        // notes.txt is left out, and B.LUAC counts as a script despite its upper-case extension.
        assertEquals(2, list.getAdapter().getCount());
        // "B" sorts before "s", so B.LUAC is row 0.
        assertEquals(new File(App.SCRIPTS, "B.LUAC"), list.getAdapter().getItem(0));
        assertEquals(script, list.getAdapter().getItem(1));
    }
}

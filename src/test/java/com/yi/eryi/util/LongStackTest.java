package com.yi.eryi.util;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class LongStackTest {

    @Test
    public void savingKeepsTheValuesInTheStack() {
        Context context = RuntimeEnvironment.getApplication();
        LongStack times = new LongStack(context, "resume");
        times.push(1L);
        times.push(2L);
        times.save();
        // Saving does not empty the stack: 2 is still on top afterwards.
        assertEquals(Long.valueOf(2), times.pop());
        times.push(3L);
        times.save();
        // push 1, 2, save, pop 2, push 3, save leaves "1,3", written bottom to top.
        assertEquals("1,3", Prefs.getPreferences(context).getString("resume", null));
    }
}

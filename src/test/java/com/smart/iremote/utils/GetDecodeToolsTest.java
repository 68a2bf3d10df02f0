/*
 * Checks that loading a remote with fewer keys into the shared GetDecodeTools instance clears the
 * key codes left over from the previous remote. Loading finishes asynchronously, so each load is
 * followed by a poll on key 0.
 */
package com.smart.iremote.utils;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GetDecodeToolsTest {

    /**
     * Polls up to 100 times, 20 ms apart, idling the main looper each time (about two seconds in
     * all), until key 0 holds a code. It fails the test if key 0 is still null.
     */
    private static void awaitKeyZero(GetDecodeTools tools) throws InterruptedException {
        for (int i = 0; i < 100 && tools.decodeNum0 == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(tools.decodeNum0);
    }

    @Test
    public void switchingToARemoteWithFewerKeysDropsThePreviousCodes() throws Exception {
        GetDecodeTools tools = GetDecodeTools.getInstance(RuntimeEnvironment.getApplication());
        tools.getDecodeds(2, 8);   // a TV code with all 24 keys
        awaitKeyZero(tools);
        assertNotNull(tools.decodeNum20);

        // Key 20 lies outside this remote's keys 0 to 13, so it must be null afterwards instead of
        // keeping the TV code's value.
        tools.getDecodeds(4, 19);  // a net box code with keys 0 to 13
        awaitKeyZero(tools);
        assertNull(tools.decodeNum20);
    }
}

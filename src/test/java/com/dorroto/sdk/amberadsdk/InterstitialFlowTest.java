package com.dorroto.sdk.amberadsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.dorroto.sdk.amberadsdk.cache2.AdManagerWrapper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InterstitialFlowTest {

    @After
    public void tearDown() throws Exception {
        SdkTestSupport.clear();
    }

    @Test
    public void interstitialLoadsShowsAndCloses() throws Exception {
        SdkTestSupport.freshSdk(true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SdkTestSupport.Events events = new SdkTestSupport.Events();

        new AdManagerWrapper(activity, "YOUR_AMBER_APP_ID", "YOUR_SPLASH_AD_UNIT_ID", events).load();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("request", "loaded"), events.events);
        assertEquals(50002, events.loaded.getPlatformId());
        assertTrue(events.loaded.isReady());

        events.loaded.show();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("request", "loaded", "impression", "closed"), events.events);
        assertFalse(events.loaded.isReady());
    }
}

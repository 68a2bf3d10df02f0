/*
 * Runs interstitials through AdManagerWrapper: load, show and close. It checks the order of the
 * app callback's events and the statistics events sent along the way. A second test shows that a
 * later manager for the same unit is served from the pool the first load started. A third test
 * shows that a paid event reaches Firebase carrying the platform, the unit and the value. Each
 * test builds its own fresh SDK and activity, and tearDown clears the singletons.
 */
package com.dorroto.sdk.amberadsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.amber.lib.statistical.EventAble;
import com.amber.lib.statistical.StatisticalManager;
import com.amber.lib.statistical.firebase.FirebaseEvent;
import com.dorroto.sdk.amberadsdk.admob2.AdmobUtils2;

import com.dorroto.sdk.amberadsdk.cache2.AdManagerWrapper;
import com.google.android.gms.ads.AdValue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InterstitialFlowTest {

    @After
    public void tearDown() throws Exception {
        SdkTestSupport.clear();
    }

    /**
     * The names of the statistics events sent from now on.
     */
    private static List<String> reported() {
        // Each call adds one more listener to the process-wide StatisticalManager and never
        // removes it. Tests call this before freshSdk, so events sent during initialisation are
        // caught too.
        final List<String> reported = new ArrayList<>();
        StatisticalManager.getInstance().addEventAble(new EventAble() {
            @Override
            public int getEventType() {
                return 16;
            }

            @Override
            public void sendEvent(Context context, String eventName, Map<String, String> params) {
                reported.add(eventName);
            }
        });
        return reported;
    }

    @Test
    public void interstitialLoadsShowsAndCloses() throws Exception {
        List<String> reported = reported();
        SdkTestSupport.freshSdk(true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SdkTestSupport.Events events = new SdkTestSupport.Events();

        new AdManagerWrapper(activity, "YOUR_AMBER_APP_ID", "YOUR_SPLASH_AD_UNIT_ID", events).load();
        // Load results are posted to the main looper, so nothing is recorded until it idles.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("request", "loaded"), events.events);
        assertEquals(50002, events.loaded.getPlatformId());
        assertTrue(events.loaded.isReady());

        // One idle carries the ad from show to close. Afterwards the impression and closed events
        // have both arrived, and the entry is no longer ready.
        events.loaded.show();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("request", "loaded", "impression", "closed"), events.events);
        assertFalse(events.loaded.isReady());
        // containsAll ignores order and any extra names, so other statistics events may appear
        // alongside these three.
        assertTrue(reported.containsAll(Arrays.asList("i_ad_request", "i_ad_filled", "i_ad_impression")));
    }

    @Test
    public void anInterstitialServedFromThePreloadPoolReportsItsImpression() throws Exception {
        List<String> reported = reported();
        SdkTestSupport.freshSdk(true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // the first load starts the pool for the unit; the next manager is served from it
        new AdManagerWrapper(activity, "YOUR_AMBER_APP_ID", "YOUR_SPLASH_AD_UNIT_ID", new SdkTestSupport.Events()).load();
        shadowOf(Looper.getMainLooper()).idle();
        SdkTestSupport.Events events = new SdkTestSupport.Events();
        new AdManagerWrapper(activity, "YOUR_AMBER_APP_ID", "YOUR_SPLASH_AD_UNIT_ID", events).load();
        shadowOf(Looper.getMainLooper()).idle();
        // Only "loaded": the pooled ad needs no request.
        assertEquals(Arrays.asList("loaded"), events.events);

        // Clearing the list drops the load-time events, so the check below sees only what show()
        // sent.
        reported.clear();
        events.loaded.show();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("loaded", "impression", "closed"), events.events);
        assertTrue(reported.contains("i_ad_impression"));
    }

    @Test
    public void paidEventOfAnAdmobAdIsReportedWithItsIds() throws Exception {
        SdkTestSupport.freshSdk(true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SdkTestSupport.Events events = new SdkTestSupport.Events();
        new AdManagerWrapper(activity, "YOUR_AMBER_APP_ID", "YOUR_SPLASH_AD_UNIT_ID", events).load();
        shadowOf(Looper.getMainLooper()).idle();

        // AdValue takes micros, so 60000 / 1,000,000 gives the value=0.06 checked below.
        AdmobUtils2.reportPaidEvent(events.loaded, new AdValue(0, "USD", 60000));

        // Only the newest sent event is inspected, by substrings of its text.
        List<String> sent = FirebaseEvent.getInstance().getSentEvents();
        String last = sent.get(sent.size() - 1);
        assertTrue(last, last.startsWith("ad_user_value") && last.contains("ad_platform=50002")
                && last.contains("ad_unit_id=YOUR_SPLASH_AD_UNIT_ID") && last.contains("value=0.06"));
    }
}

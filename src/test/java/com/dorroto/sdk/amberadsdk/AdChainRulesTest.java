/*
 * Checks where ad configuration is read from and how the ad chain picks a platform. Tests build
 * controller JSON with config() and store it through AdPreferences as freshly updated. They then
 * run AdManagerWrapper.load for that unit and assert the platform id that Events received. Timing
 * is driven by idling Robolectric's main looper, except in the platform 50017 test, which polls.
 */
package com.dorroto.sdk.amberadsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.dorroto.sdk.amberadsdk.adconfig.AdConfigManager;
import com.dorroto.sdk.amberadsdk.cache2.AdManagerWrapper;
import com.dorroto.sdk.amberadsdk.cache2.AdPreferences;
import com.dorroto.sdk.amberadsdk.config.limit.AdLimitManager;
import com.dorroto.sdk.amberadsdk.data.ControllerData;
import com.smart.iremote.JobRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdChainRulesTest {

    @After
    public void tearDown() throws Exception {
        SdkTestSupport.clear();
    }

    /**
     * Arguments after unitId come in pairs of platform id then placement, so their count must be
     * even. config("1", "unit", "50002", "", "50001", "fb_placement") gives an ad_list of
     * {"platform_id":50002,"placement_id":""} then
     * {"platform_id":50001,"placement_id":"fb_placement"}. The id is written unquoted as a JSON
     * number and the placement as a string.
     */
    private static String config(String loadMethod, String unitId, String... platformAndPlacement) {
        StringBuilder list = new StringBuilder();
        for (int i = 0; i < platformAndPlacement.length; i += 2) {
            list.append(i == 0 ? "" : ",").append("{\"platform_id\":").append(platformAndPlacement[i])
                    .append(",\"placement_id\":\"").append(platformAndPlacement[i + 1]).append("\"}");
        }
        return "{\"configure\":{\"controller\":[{\"unit_id\":\"" + unitId
                + "\",\"load_method\":\"" + loadMethod + "\",\"ad_list\":[" + list + "]}]}}";
    }

    /**
     * A config saved earlier and fresh stands; nothing is fetched.
     */
    private static void saveFreshConfig(String json) {
        Context context = RuntimeEnvironment.getApplication();
        AdPreferences.saveAdData(context, json);
        AdPreferences.saveUpdateTime(context, System.currentTimeMillis());
        AdPreferences.saveLimitStrategyData(context, "[]");
    }

    private static ControllerData[] load(String unitId) {
        // A one-element array, because the anonymous callback can only write through an
        // effectively final reference. The array is returned right after loadAdConfig, so it holds
        // data only if onConfigLoaded ran during that call; a later or failed load leaves null.
        final ControllerData[] result = new ControllerData[1];
        AdConfigManager.getInstance().loadAdConfig("YOUR_AMBER_APP_ID", unitId, new AdConfigManager.ConfigCallback() {
            @Override
            public void onConfigLoaded(ControllerData data) {
                result[0] = data;
            }

            @Override
            public void onConfigFailed(String msg) {
            }
        });
        return result;
    }

    @Test
    public void configComesFromMemoryThenPreferencesThenAssets() throws Exception {
        SdkTestSupport.reset();
        Context context = RuntimeEnvironment.getApplication();
        AdPreferences.saveUpdateTime(context, System.currentTimeMillis());
        AdPreferences.saveLimitStrategyData(context, "[]");

        // No ad data is saved yet, so load returns nothing, while the assets still hold a list
        // whose first platform is 50002.
        assertNull(load("YOUR_SPLASH_AD_UNIT_ID")[0]);
        assertEquals(50002, AdConfigManager.getInstance().loadConfigFromAssets("YOUR_SPLASH_AD_UNIT_ID")
                .getAdList().get(0).getPlatformId());

        AdPreferences.saveAdData(context, config("1", "YOUR_SPLASH_AD_UNIT_ID", "50001", "p1"));
        assertEquals(50001, load("YOUR_SPLASH_AD_UNIT_ID")[0].getAdList().get(0).getPlatformId());

        // Overwriting the preferences with 50017 does not change the result: the 50001 config
        // loaded a step earlier is still returned.
        AdPreferences.saveAdData(context, config("1", "YOUR_SPLASH_AD_UNIT_ID", "50017", "p2"));
        assertEquals(50001, load("YOUR_SPLASH_AD_UNIT_ID")[0].getAdList().get(0).getPlatformId());
    }

    @Test
    public void serialChainMovesOnWhenAPlatformFails() throws Exception {
        // Two entries under load method "1": 50002 with an empty placement first, then 50001. The
        // test passes only if the chain moves past the first entry to 50001.
        saveFreshConfig(config("1", "unit", "50002", "", "50001", "fb_placement"));
        SdkTestSupport.freshSdk(false);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SdkTestSupport.Events events = new SdkTestSupport.Events();

        new AdManagerWrapper(activity, "YOUR_AMBER_APP_ID", "unit", events).load();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(50001, events.loaded.getPlatformId());
    }

    @Test
    public void queueAndParallelChainsServeThePlatformThatLoadsWhenAnotherFails() throws Exception {
        for (String loadMethod : new String[]{"5", "2"}) {
            // Each round repeats the per-test cleanup before saving its own config.
            SdkTestSupport.clear();
            saveFreshConfig(config(loadMethod, "unit", "50002", "", "50001", "fb_placement"));
            SdkTestSupport.freshSdk(false);
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            SdkTestSupport.Events events = new SdkTestSupport.Events();

            new AdManagerWrapper(activity, "YOUR_AMBER_APP_ID", "unit", events).load();
            // idleFor advances Robolectric's clock by ten seconds while running the tasks that
            // fall due, so delayed steps of these load methods get to run; plain idle() would not
            // run them.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

            assertEquals("load method " + loadMethod, 50001, events.loaded.getPlatformId());
        }
    }

    @Test
    public void theInHouseAvazuPlatformServesAnInterstitialThroughTheChain() throws Exception {
        saveFreshConfig(config("1", "unit", "50017", "avazu_placement"));
        SdkTestSupport.freshSdk(false);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SdkTestSupport.Events events = new SdkTestSupport.Events();

        new AdManagerWrapper(activity, "YOUR_AMBER_APP_ID", "unit", events).load();

        // Polls until Events has a loaded ad, with 20 as the limit passed to JobRun.until. A false
        // result fails the test.
        assertTrue(JobRun.until(() -> events.loaded != null, 20));
        assertEquals(50017, events.loaded.getPlatformId());
    }

    @Test
    public void clicksOverTheLimitDropThePlatformFromTheChain() throws Exception {
        saveFreshConfig(config("1", "unit", "50002", "admob_unit", "50001", "fb_placement"));
        SdkTestSupport.freshSdk(false);
        AdLimitManager limits = AdLimitManager.getInstance(RuntimeEnvironment.getApplication());
        // One click rule for platform "50002": count 2 within period 60000. The ids are strings
        // here, while ad_list holds numbers.
        limits.saveConfig("[{\"event\":\"click\",\"count\":2,\"period\":60000,\"duration\":600000,"
                + "\"platform_ids\":[\"50002\"]}]", true);

        // The two clicks show the threshold: one click leaves 50002 unlimited, the second limits
        // it, and 50001 is never affected.
        limits.recordClick();
        assertFalse(limits.isLimited("50002"));
        limits.recordClick();
        assertTrue(limits.isLimited("50002"));
        assertFalse(limits.isLimited("50001"));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SdkTestSupport.Events events = new SdkTestSupport.Events();
        new AdManagerWrapper(activity, "YOUR_AMBER_APP_ID", "unit", events).load();
        shadowOf(Looper.getMainLooper()).idle();

        // 50002 is first in the chain and has a placement this time, so serving 50001 shows that
        // the limit removed it, not a failed load.
        assertEquals(50001, events.loaded.getPlatformId());
    }
}

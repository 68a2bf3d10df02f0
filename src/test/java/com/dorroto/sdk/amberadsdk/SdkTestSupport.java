/*
 * Shared setup for the SDK tests. reset starts the local server once and re-initialises
 * GlobalConfig, and clear nulls the SDK's singleton fields and empties its creators by reflection.
 * freshSdk runs reset first, then initialises the SDK with two platform creators, so initSDK
 * always meets a cleared state. Events is the AdCacheCallback whose recorded names the tests
 * assert on.
 */
package com.dorroto.sdk.amberadsdk;

import com.amber.lib.config.GlobalConfig;
import com.amber.lib.config.domain.AmberDomainConfig;
import com.dorroto.sdk.amberadsdk.adconfig.AdConfigManager;
import com.dorroto.sdk.amberadsdk.admob2.AdmobAdSdk;
import com.dorroto.sdk.amberadsdk.config.db.AdLimitDatabase;
import com.dorroto.sdk.amberadsdk.config.limit.AdLimitManager;
import com.dorroto.sdk.amberadsdk.facebook.FacebookAdapter;
import com.dorroto.sdk.amberadsdk.interstitial.base.AdCacheCallback;
import com.dorroto.sdk.amberadsdk.interstitial.base.AdCacheEntry;
import com.dorroto.sdk.amberadsdk.network.ConfigApiFactory;
import com.dorroto.sdk.amberadsdk.preload.InterstitialPreloader;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import localserver.LocalServer;

/**
 * The SDK keeps process-wide singletons, which outlive Robolectric's per-test application; each
 * test starts from a fresh SDK pointed at one local server.
 */
final class SdkTestSupport {
    /**
     * Started once per JVM and kept across tests. Its URL is put into the
     * AmberDomainConfig.SERVER_URL_PROPERTY system property before any domain config is built
     * below.
     */
    static LocalServer server;

    /**
     * testAd goes straight into InitConfig. AdmobAdSdk and FacebookAdapter are both registered,
     * which gives the creators map ids 50002 and 50001.
     */
    static void freshSdk(boolean testAd) throws Exception {
        reset();
        AmberAdSdk.InitConfig.Builder builder = new AmberAdSdk.InitConfig.Builder("YOUR_AMBER_APP_ID", testAd);
        builder.addPlatformCreator(new AdmobAdSdk());
        builder.addPlatformCreator(new FacebookAdapter());
        AmberAdSdk.getInstance().initSDK(builder.build());
    }

    static void reset() throws Exception {
        if (server == null) {
            // The server is rooted at the working directory; the URL string that start(0) returns
            // becomes the property value.
            server = new LocalServer(new File(System.getProperty("user.dir")));
            System.setProperty(AmberDomainConfig.SERVER_URL_PROPERTY, server.start(0));
        }
        // Clearing comes before GlobalConfig is re-initialised against this test's application,
        // which Robolectric creates anew for each test.
        clear();
        GlobalConfig.getInstance().init(RuntimeEnvironment.getApplication());
        GlobalConfig.getInstance().setDomainConfig(new AmberDomainConfig());
    }

    /**
     * Leaves no SDK state behind for the tests that follow.
     */
    static void clear() throws Exception {
        set(AdConfigManager.class, null, "instance", null);
        set(AdLimitManager.class, null, "instance", null);
        set(AdLimitDatabase.class, null, "instance", null);
        set(ConfigApiFactory.class, null, "configApi", null);
        // The preloader's work is stopped before its instance is dropped, so an earlier pool does
        // not keep loading in the background.
        InterstitialPreloader.getInstance().stopWork();
        set(InterstitialPreloader.class, null, "instance", null);
        set(AmberAdSdkImpl.class, AmberAdSdkImpl.getInnerInstance(), "hasInit", false);
        // creators is emptied in place rather than set to null: the map on the impl instance
        // stays, and the next initSDK adds to it.
        Field creators = AmberAdSdkImpl.class.getDeclaredField("creators");
        creators.setAccessible(true);
        ((Map<?, ?>) creators.get(AmberAdSdkImpl.getInnerInstance())).clear();
    }

    /**
     * A null target sets a static field; setAccessible opens private fields.
     */
    private static void set(Class<?> type, Object target, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    /**
     * Records the app callback's events in order, e.g. "request", "loaded", "closed".
     */
    static class Events implements AdCacheCallback {
        /**
         * Callback names in arrival order.
         */
        final List<String> events = new ArrayList<>();
        /**
         * The entry from the most recent onAdLoaded.
         */
        AdCacheEntry loaded;
        /**
         * The message of the most recent onError, or null if none has come.
         */
        String error;

        @Override
        public void onAdRequest(AdCacheEntry ad) {
            events.add("request");
        }

        @Override
        public void onAdLoaded(AdCacheEntry ad) {
            events.add("loaded");
            loaded = ad;
        }

        @Override
        public void onError(String error) {
            events.add("error");
            this.error = error;
        }

        @Override
        public void onLoggingImpression(AdCacheEntry ad) {
            events.add("impression");
        }

        @Override
        public void onAdClicked(AdCacheEntry ad) {
            events.add("click");
        }

        @Override
        public void onAdClose(AdCacheEntry ad) {
            events.add("closed");
        }
    }
}

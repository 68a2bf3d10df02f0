/*
 * Singleton behind AmberAdSdk. initSDK is synchronized and does its work only on the first call:
 * it reads the global context, copies the config's creators into its own map, fixes the first-open
 * time, and starts every platform's init, then marks itself initialized and loads the remote
 * config. The other methods read the state set there, so calls made before initSDK see a null
 * context, an empty creator map and a zero first-open time.
 */
package com.dorroto.sdk.amberadsdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.webkit.WebSettings;

import com.amber.lib.config.GlobalConfig;
import com.dorroto.sdk.amberadsdk.adconfig.AdConfigManager;
import com.dorroto.sdk.amberadsdk.cache2.AdManagerFactory;
import com.dorroto.sdk.amberadsdk.cache2.DefaultAdManagerFactory;
import com.dorroto.sdk.amberadsdk.glide.GlideImageEngine;
import com.dorroto.sdk.amberadsdk.imageloader.ImageLoader;
import com.dorroto.sdk.amberadsdk.init.InitCallback;
import com.dorroto.sdk.amberadsdk.init.InitError;
import com.dorroto.sdk.amberadsdk.network.DomainConfig;
import com.dorroto.sdk.amberadsdk.tracking.AdTracker;
import com.dorroto.sdk.amberadsdk.utils.AdLog;

import java.util.LinkedHashMap;
import java.util.Map;

public class AmberAdSdkImpl extends AmberAdSdk {
    /**
     * Built eagerly when the class loads, and the constructor is private, so this is the only
     * instance.
     */
    private static final AmberAdSdkImpl INSTANCE = new AmberAdSdkImpl();

    private final Map<Integer, AdPlatformCreator> creators = new LinkedHashMap<>();
    private Context context;
    private String amberAppId;
    private boolean testAd;
    /**
     * Volatile so hasInit() can read it outside the lock; only initSDK sets it, while holding the
     * lock.
     */
    private volatile boolean hasInit;
    private boolean adBlockerCanUse;
    private long firstOpenTime;
    /**
     * AdMob's AdChoices corner: 1 is top right.
     */
    private int adChoicesPlacement = 1;

    private AmberAdSdkImpl() {
    }

    public static AmberAdSdkImpl getInnerInstance() {
        return INSTANCE;
    }

    /**
     * Runs once: keeps the config, registers the image engine, checks the server domains, starts
     * each platform's init, then loads the remote ad config.
     */
    @Override
    public synchronized void initSDK(InitConfig config) {
        if (hasInit) {
            return;
        }
        context = GlobalConfig.getInstance().getGlobalContext();
        amberAppId = config.amberAppId;
        testAd = config.testAd;
        // This adds to the map rather than replacing it, though only the first call ever reaches
        // this line.
        creators.putAll(config.creators);

        SharedPreferences prefs = context.getSharedPreferences("AmberAd_Preference", Context.MODE_PRIVATE);
        // 0 means nothing has been stored yet; the first run saves the current time and later runs
        // reuse it, so the value is the SDK's first start under this app's preferences.
        firstOpenTime = prefs.getLong("ad_sdk_first_open_time", 0);
        if (firstOpenTime == 0) {
            firstOpenTime = System.currentTimeMillis();
            prefs.edit().putLong("ad_sdk_first_open_time", firstOpenTime).apply();
        }

        ImageLoader.INSTANCE.setEngine(new GlideImageEngine());
        DomainConfig.getInstance().checkDomainUrls();

        for (AdPlatformCreator creator : creators.values()) {
            // These callbacks only log; a platform whose init fails stays in the creator map.
            creator.initSdk(context, amberAppId, new InitCallback() {
                @Override
                public void onInitStart() {
                    AdLog.debug("platform init start");
                }

                @Override
                public void onInitSuccess(int platformId) {
                    AdLog.info("platform " + platformId + " init success");
                }

                @Override
                public void onInitFailure(int platformId, InitError error) {
                    AdLog.error("platform " + platformId + " init failure " + error);
                }
            });
        }
        AdPlatformCreatorsChecker.check(context, creators);
        // Set after every platform init has been started, so a concurrent call waits on the lock
        // and then returns at the first check.
        hasInit = true;
        AdConfigManager.getInstance().loadConfig(amberAppId);
    }

    public boolean hasInit() {
        return hasInit;
    }

    @Override
    public boolean isTestAd() {
        return testAd;
    }

    @Override
    public int getAdChoicesPlacement() {
        return adChoicesPlacement;
    }

    @Override
    public AdManagerFactory getAdManagerFactory() {
        return DefaultAdManagerFactory.getInstance();
    }

    @Override
    public Map<Integer, AdPlatformCreator> getAdPlatformCreators() {
        // Returns the live map, not a copy, so a caller's changes reach the SDK.
        return creators;
    }

    @Override
    public long getFirstOpenTime() {
        return firstOpenTime;
    }

    @Override
    public void setPixalateThreshold(double blockThreshold, float uploadImpressionThreshold) {
        AdTracker.getInstance().configure(blockThreshold, uploadImpressionThreshold);
    }

    @Override
    public void setAmberAdBlockerCanUse(boolean canUse) {
        adBlockerCanUse = canUse;
    }

    public boolean isAmberAdBlockerCanUse() {
        return adBlockerCanUse;
    }

    /**
     * A device without a WebView can't show MoPub's ads.
     */
    public boolean isMoPubBadDevice() {
        // Returns false instead of throwing when init has not yet set the context.
        return context != null && !context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_WEBVIEW);
    }

    /**
     * The WebView's user agent, empty when it can't be had.
     */
    public String getUserAgent() {
        try {
            // Any Throwable from this call yields an empty string instead of propagating.
            return WebSettings.getDefaultUserAgent(context);
        } catch (Throwable e) {
            return "";
        }
    }
}

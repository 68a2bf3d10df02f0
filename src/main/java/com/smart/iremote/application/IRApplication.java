/*
 * Sets up process-wide services when the app starts: context and config libraries, a background
 * sign-in to the IR web API, the ad SDK, analytics, a default crash handler, and tracking of the
 * most recently resumed activity. On first open it also preloads an interstitial ad and publishes
 * it through the static interstitialReady and interstitialAd fields for other screens to read.
 * Closing that ad launches the guide from the tracked activity. SplashActivity loads its own ad
 * only when the first-open flag is false, so each launch requests at most one of the two ads.
 */
package com.smart.iremote.application;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.amber.lib.config.GlobalConfig;
import com.amber.lib.config.domain.AmberDomainConfig;
import com.dorroto.sdk.amberadsdk.AmberAdSdk;
import com.dorroto.sdk.amberadsdk.cache2.AdManagerWrapper;
import com.dorroto.sdk.amberadsdk.interstitial.base.AdCacheEntry;
import com.smart.iremote.analytics.AnalyticsInitializer;
import com.smart.iremote.utils.ContextUtil;
import com.smart.iremote.utils.MyUncaughtExceptionHandler;
import com.smart.iremote.utils.SPUtils;
import com.smart.iremote.view.activity.guide.GuidePageActivity;

import net.irext.webapi.WebAPICallbacks;
import net.irext.webapi.WebAPIs;
import net.irext.webapi.model.UserApp;

public class IRApplication extends Application {
    /**
     * Set to 1 once the preloaded interstitial has loaded, and stays 0 otherwise; nothing here
     * resets it.
     */
    public static int interstitialReady = 0;
    public static AdCacheEntry interstitialAd;

    public WebAPIs webApis;
    private UserApp user;
    private AdManagerWrapper adLoader;
    /**
     * The last activity that reached onResume; it is null until one has.
     */
    private Activity currentActivity;


    /**
     * The web API client is created at construction, before onCreate, so it exists by the time the
     * sign-in thread uses it.
     */
    public IRApplication() {
        webApis = WebAPIs.getInstance("https://irext.net",
                "/irext-server");
    }

    private WebAPICallbacks.SignInCallback signInCallback = new WebAPICallbacks.SignInCallback() {
        @Override
        public void onSignInError() {
            Log.e("init", "sign in error");
        }

        @Override
        public void onSignInFailed() {
            Log.w("init", "sign in failed");
        }

        @Override
        public void onSignInSuccess(UserApp userApp) {
            // Kept so the sign-in thread can log the user's id and token.
            user = userApp;
        }
    };

    private void loadInterstitialAd() {
        // Destroys any earlier wrapper before the field is replaced by the new request.
        if (adLoader != null) {
            Log.e("Ads", "has listener");
            adLoader.destroy();
        }
        adLoader = new AdManagerWrapper(this, "YOUR_AMBER_APP_ID", "YOUR_INTERSTITIAL_AD_UNIT_ID", new com.dorroto.sdk.amberadsdk.interstitial.base.AdCacheCallback() {
            @Override
            public void onError(String adError) {
                Log.e("Ads", "onError：" + adError);
            }

            @Override
            public void onAdLoaded(AdCacheEntry adCacheEntry) {
                Log.e("Ads", "onAdLoaded 11111" + adCacheEntry.isReady());
                // Published statically so other code can check readiness and show the entry.
                interstitialReady = 1;
                interstitialAd = adCacheEntry;
            }

            @Override
            public void onAdClose(AdCacheEntry adCacheEntry) {
                Log.e("Ads", "onAdClose123");
                // Opens the guide from whichever activity was resumed most recently.
                GuidePageActivity.launch(currentActivity);
            }


            @Override
            public void onAdClicked(AdCacheEntry adCacheEntry) {
                Log.e("Ads", "onAdClicked");
            }

            @Override
            public void onLoggingImpression(AdCacheEntry adCacheEntry) {
                Log.e("Ads", "onLoggingImpression");
            }

            @Override
            public void onAdRequest(AdCacheEntry adCacheEntry) {
                Log.e("Ads", "onAdRequest " + adCacheEntry.getRequestInfo());
            }
        });
        adLoader.load();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // init context utils before anything reads preferences through SPUtils
        ContextUtil.init(this);

        // The global config is initialized and given its domain config before the ad SDK and
        // analytics are set up below.
        GlobalConfig.getInstance().init(this);

        GlobalConfig.getInstance().setDomainConfig(new AmberDomainConfig());

        // Sign-in runs off the main thread. The check below sees a user only if onSignInSuccess
        // has run by the time signIn returns.
        new Thread() {
            @Override
            public void run() {
                webApis.signIn(IRApplication.this, signInCallback);
                if (user != null) {
                    Log.d("init", "signIn response : " + user.getId() + ", " +
                            user.getToken());
                } else {
                    Log.w("init", "signIn failed");
                }
            }
        }.start();

        // The SDK is built with two platform adapters and initialized before the preload below
        // creates its wrapper.
        AmberAdSdk.InitConfig.Builder builder = new AmberAdSdk.InitConfig.Builder("YOUR_AMBER_APP_ID", true);
        builder.addPlatformCreator(new com.dorroto.sdk.amberadsdk.admob2.AdmobAdSdk());
        builder.addPlatformCreator(new com.dorroto.sdk.amberadsdk.facebook.FacebookAdapter());
        AmberAdSdk.InitConfig config = builder.build();
        AmberAdSdk.getInstance().initSDK(config);
        AmberAdSdk.getInstance().setAmberAdBlockerCanUse(false);
        // The default of true means a fresh install preloads the interstitial.
        if (SPUtils.getBoolean("IS_FIRST_OPEN", true)) {
            loadInterstitialAd();
        }

        AnalyticsInitializer.initAnalytics();

        // Becomes the handler for every thread that has none of its own, including the sign-in
        // thread started above.
        Thread.setDefaultUncaughtExceptionHandler(new MyUncaughtExceptionHandler());

        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {


            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {
                // The only lifecycle callback that does anything. The reference is kept even after
                // that activity pauses or is destroyed.
                currentActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });

    }

    /**
     * Only defers to the base class.
     */
    @Override
    public void onTerminate() {
        super.onTerminate();
    }
}

/*
 * Interstitial AdManager built on ChainAdLoader, passing ad type 3 to its superclass.
 * shouldSkipLoad first tries to take an ad from InterstitialPreloader. If one is taken, it is
 * delivered to loaderListener through a posted Runnable, an "i_using_cache" statistics event is
 * sent, and the method returns true. Otherwise it returns false, and chain nodes come from
 * AdFactory.createAdForRequest. When an adapter reported ready is a PlayableAd, it is kept and
 * played at once if showPending is set.
 */
package com.dorroto.sdk.amberadsdk.cache2;

import android.content.Context;

import com.amber.lib.statistical.StatisticalManager;
import com.amber.lib.ticker.TimeTickerManager;
import com.dorroto.sdk.amberadsdk.ad.chain.AdAdapter;
import com.dorroto.sdk.amberadsdk.ad.chain.AdChainNode;
import com.dorroto.sdk.amberadsdk.ad.config.listener.AdListener2;
import com.dorroto.sdk.amberadsdk.ad.listener.base.AdConfigBase;
import com.dorroto.sdk.amberadsdk.ad.loader.listener.AdClickListener;
import com.dorroto.sdk.amberadsdk.ad.loader.listener.AdShowListener;
import com.dorroto.sdk.amberadsdk.ad.error.AdError2;
import com.dorroto.sdk.amberadsdk.ad.loader.base.ChainAdLoader;
import com.dorroto.sdk.amberadsdk.data.AdData;
import com.dorroto.sdk.amberadsdk.impression.AdAppInfo;
import com.dorroto.sdk.amberadsdk.interstitial.base.AdCacheCallback;
import com.dorroto.sdk.amberadsdk.interstitial.base.AdCacheEntry;
import com.dorroto.sdk.amberadsdk.preload.InterstitialPreloader;
import com.dorroto.sdk.amberadsdk.utils.AdLog;

import java.util.HashMap;

/**
 * Interstitial ad manager that serves a preloaded ad from the cache when one is available.
 */
public class CachedAdController extends ChainAdLoader implements AdManager {
    /**
     * The last PlayableAd reported through onAdReady. Adapters of other types leave it unchanged.
     */
    private PlayableAd cachedAd;
    /**
     * When true at the moment an ad becomes ready, onAdReady plays that ad immediately.
     */
    private boolean showPending;

    public CachedAdController(Context context, String appId, String placementId, AdListener2 listener) {
        super(context, 3, appId, placementId, listener);
        // Read once at construction. Later changes to the preloader's enabled state do not affect
        // this manager.
        this.enabled = InterstitialPreloader.getInstance().isEnabled();
    }

    @Override
    protected void onAdReady(AdAdapter ad) {
        super.onAdReady(ad);
        if (ad instanceof PlayableAd) {
            PlayableAd playableAd = (PlayableAd) ad;
            cachedAd = playableAd;
            if (showPending) {
                playableAd.play();
            }
        }
    }

    @Override
    protected AdChainNode createAd(Context context, int apiId, int requestType, String sourceId, AdData adData, AdConfigBase listener) {
        // The listener is cast to AdListener2, and AdFactory then fixes the ad type at 3.
        return AdFactory.createAdForRequest(context, apiId, requestType, sourceId, adData, (AdListener2) listener);
    }

    @Override
    protected boolean shouldSkipLoad() {
        // Each load of an enabled manager points the preloader at its placement; the first one
        // also starts it.
        if (enabled) {
            InterstitialPreloader.getInstance().setPlacement(appId, placementId);
            InterstitialPreloader.getInstance().startWork();
        }
        // Checking enabled again means a disabled manager never queries or takes from the
        // preloader.
        if (enabled && InterstitialPreloader.getInstance().hasAd(context)) {
            // The callback relays each cache event to loaderListener. Impressions are relayed as
            // onAdShown, and clicks as onAdClicked, only when the listener implements
            // AdShowListener or AdClickListener respectively.
            AdCacheEntry cacheHandle = (AdCacheEntry) InterstitialPreloader.getInstance().takeAd(context, new AdCacheCallback() {
                @Override
                public void onError(String message) {
                    if (loaderListener != null) {
                        loaderListener.onAdFailed(AdError2.fromMessage(message));
                    }
                }

                @Override
                public void onAdLoaded(AdCacheEntry entry) {
                    if (loaderListener != null) {
                        loaderListener.onAdLoaded(entry);
                    }
                }

                @Override
                public void onLoggingImpression(AdCacheEntry entry) {
                    if (loaderListener instanceof AdShowListener) {
                        ((AdShowListener) loaderListener).onAdShown(entry);
                    }
                }

                @Override
                public void onAdClose(AdCacheEntry entry) {
                    if (loaderListener != null) {
                        loaderListener.onAdClosed(entry);
                    }
                }

                @Override
                public void onAdClicked(AdCacheEntry entry) {
                    if (loaderListener instanceof AdClickListener) {
                        ((AdClickListener) loaderListener).onAdClicked(entry);
                    }
                }

                @Override
                public void onAdRequest(AdCacheEntry entry) {
                    if (loaderListener != null) {
                        loaderListener.onAdRequest(entry);
                    }
                }
            });
            // The taken entry's controller is tagged with this manager's placement ID.
            cacheHandle.getController().setCacheUnitId(placementId);
            // Posting to the ticker handler means onAdLoaded arrives after shouldSkipLoad has
            // already returned true, not inside the call.
            TimeTickerManager.AbsTimeTickerRunnable.mHandler.post(new Runnable() {
                @Override
                public void run() {
                    AdLog.i("使用插屏缓存广告 placementID：" + placementId);
                    if (loaderListener != null) {
                        loaderListener.onAdLoaded(cacheHandle);
                    }
                    // The common params may be null, so a new map is used instead. App ID and unit
                    // ID are added before the event is sent.
                    HashMap<String, String> map = AdAppInfo.getCommonParams(context);
                    if (map == null) {
                        map = new HashMap<>();
                    }
                    map.put("ad_amber_app_id", appId);
                    map.put("ad_unit_id", placementId);
                    StatisticalManager.getInstance().sendAllEvent(context, "i_using_cache", map);
                }
            });
            return true;
        }
        return false;
    }
}

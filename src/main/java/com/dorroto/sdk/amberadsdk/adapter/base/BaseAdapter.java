/*
 * Abstract adapter base that installs a ChainListener in place of the caller's listener and builds
 * AdTracker objects from AdBase's fields.
 */
package com.dorroto.sdk.amberadsdk.adapter.base;

import android.content.Context;

import com.dorroto.sdk.amberadsdk.ad.base.AdBase;
import com.dorroto.sdk.amberadsdk.ad.core.Ad;
import com.dorroto.sdk.amberadsdk.ad.error.AdError2;
import com.dorroto.sdk.amberadsdk.ad.listener.base.AdLoadListener;
import com.dorroto.sdk.amberadsdk.impression.AdTracker;

/**
 * BaseAdapter继承AdBase
 */
public abstract class BaseAdapter extends AdBase {

    protected final AdLoadListener listener;

    /**
     * 初始化各项参数
     */
    protected BaseAdapter(Context context, int code, int adType, int preloadMode, String placementId, String sdkAppId, String sdkUnitId, String appId, AdLoadListener listener) {
        // Passes the fixed value 4 between adType and preloadMode to AdBase.
        super(context, code, adType, 4, preloadMode, placementId, sdkAppId, sdkUnitId, appId);
        // Subclasses see only the wrapper; the caller's listener must be non-null, since
        // pass-through events call it directly, while load results never touch it.
        this.listener = new ChainListener(listener);
    }

    /**
     * A tracker for the ad this loader builds.
     */
    public AdTracker getController() {
        // Builds a new tracker on each call from the current fields, so repeated calls return
        // distinct instances.
        return new AdTracker(adStep, context, platformId, amberAppId, amberPlacementId, appId,
                placementId, 4, loadMethod, contextRef);
    }

    /**
     * Hands the load outcome to the chain's flow; every other event goes to the caller's listener.
     */
    private class ChainListener implements AdLoadListener<Ad> {
        /**
         * Non-static inner class, so the load callbacks can reach the enclosing adapter's
         * notifyLoaded and notifyFailed.
         */
        private final AdLoadListener target;

        ChainListener(AdLoadListener target) {
            this.target = target;
        }

        @Override
        public void onAdRequest(Ad ad) {
            target.onAdRequest(ad);
        }

        @Override
        public void onAdLoaded(Ad ad) {
            // Does not reach target; the outcome is handled by the adapter's own notify path.
            notifyLoaded(ad);
        }

        @Override
        public void onAdFailed(AdError2 error) {
            notifyFailed(error);
        }

        @Override
        public void onAdShown(Ad ad) {
            target.onAdShown(ad);
        }

        @Override
        public void onAdClicked(Ad ad) {
            target.onAdClicked(ad);
        }

        @Override
        public void onAdClosed(Ad ad) {
            target.onAdClosed(ad);
        }

        @Override
        public void onRewarded(Ad ad) {
            target.onRewarded(ad);
        }

        @Override
        public void onVideoCompleted(Ad ad) {
            target.onVideoCompleted(ad);
        }
    }
}

/*
 * Base for native-ad loaders. It stores the view binder and wraps the caller's listener so that
 * load success and failure go to AdBase's notifyLoaded and notifyFailed. Request, fill,
 * impression, click and close events still reach the caller directly. Subclasses report through
 * the listener field, so they never reach the caller's listener for load outcomes themselves.
 */
package com.dorroto.sdk.amberadsdk.nativead.base;

import android.content.Context;

import com.dorroto.sdk.amberadsdk.ad.base.AdBase;
import com.dorroto.sdk.amberadsdk.ad.config.listener.AdConfigType1;
import com.dorroto.sdk.amberadsdk.ad.core.Ad;
import com.dorroto.sdk.amberadsdk.ad.error.AdError2;
import com.dorroto.sdk.amberadsdk.core.state.AdStateBase;
import com.dorroto.sdk.amberadsdk.impression.AdTracker;
import com.dorroto.sdk.amberadsdk.view.binder.ViewBinder;

public abstract class BaseNativeAd extends AdBase {

    protected final ViewBinder config;
    protected final AdConfigType1 listener;
    protected AdStateBase enableState;

    protected BaseNativeAd(Context context, int source, int screen, int position,
                           String amberAppId, String unitId, String sdkAppId,
                           String placementId, ViewBinder config, AdConfigType1 listener) {
        // Passes screen third, a fixed 1 fourth and position fifth; FlowNativeAdLoader passes its
        // position as screen and 50010 as position.
        super(context, source, screen, 1, position, amberAppId,
                unitId, sdkAppId, placementId);
        this.config = config;
        // The field holds the wrapper, not the caller's listener, so a subclass that hands
        // listener on, as FlowNativeAdLoader does, passes the wrapper along with it.
        this.listener = new ChainListener(listener);
    }

    public int getSizeType() {
        return loadMethod;
    }

    /**
     * A tracker for the ad this loader builds.
     */
    public AdTracker getController() {
        // Builds a fresh tracker from AdBase's fields on every call, so callers that need one
        // shared tracker must keep the returned instance.
        return new AdTracker(adStep, context, platformId, amberAppId, amberPlacementId, appId,
                placementId, 1, loadMethod, contextRef);
    }

    /**
     * Hands the load outcome to the chain's flow; every other event goes to the caller's listener.
     */
    private class ChainListener implements AdConfigType1<Ad> {
        private final AdConfigType1 target;

        ChainListener(AdConfigType1 target) {
            this.target = target;
        }

        @Override
        public void onAdRequest(Ad ad) {
            target.onAdRequest(ad);
        }

        @Override
        public void onAdLoaded(Ad ad) {
            // Load results do not reach target here; notifyLoaded and notifyFailed decide what the
            // caller hears.
            notifyLoaded(ad);
        }

        @Override
        public void onAdFailed(AdError2 error) {
            notifyFailed(error);
        }

        @Override
        public void onAdFilled(Ad ad) {
            target.onAdFilled(ad);
        }

        @Override
        public void onAdImpression(Ad ad) {
            target.onAdImpression(ad);
        }

        @Override
        public void onAdClicked(Ad ad) {
            target.onAdClicked(ad);
        }

        @Override
        public void onAdClosed(Ad ad) {
            target.onAdClosed(ad);
        }
    }

}

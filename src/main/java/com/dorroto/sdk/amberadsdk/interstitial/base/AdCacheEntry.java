package com.dorroto.sdk.amberadsdk.interstitial.base;

import android.content.Context;
import android.os.Bundle;

import com.dorroto.sdk.amberadsdk.ad.AdControllerProvider;
import com.dorroto.sdk.amberadsdk.ad.config.listener.AdListener2;
import com.dorroto.sdk.amberadsdk.ad.core.Ad;
import com.dorroto.sdk.amberadsdk.ad.core.AdItem;
import com.dorroto.sdk.amberadsdk.ad.data.AdDataBase;
import com.dorroto.sdk.amberadsdk.ad.error.AdError2;
import com.dorroto.sdk.amberadsdk.impression.AdTracker;
import com.dorroto.sdk.amberadsdk.tracking3.AdBiTracker;

import java.lang.ref.WeakReference;

/**
 * A loaded interstitial handed to the app: ready, show, request info. Subclasses wrap one
 * network's full-screen ad and report its events to the listener.
 */
public abstract class AdCacheEntry extends AdDataBase implements AdItem, AdControllerProvider {

    /**
     * Takes the place of the listener once the ad is destroyed, so later network callbacks go
     * nowhere.
     */
    public static final AdListener2 EMPTY_LISTENER = new AdListener2<Ad>() {
        @Override
        public void onAdRequest(Ad ad) {
        }

        @Override
        public void onAdLoaded(Ad ad) {
        }

        @Override
        public void onAdFailed(AdError2 error) {
        }

        @Override
        public void onAdClosed(Ad ad) {
        }

        @Override
        public void onAdImpression(Ad ad) {
        }

        @Override
        public void onAdClicked(Ad ad) {
        }
    };

    protected AdListener2 listener;
    /**
     * The first load outcome wins; later ones are ignored.
     */
    protected boolean requestDone;
    protected final AdTracker reporter;
    protected final AdBiTracker requestHelper;
    protected final WeakReference<Context> contextRef;
    private Bundle extras = new Bundle();

    public AdCacheEntry(Context context, int adStep, int loadMethod, int platformId, String amberAppId,
                        String amberPlacementId, String appId, String placementId,
                        AdListener2 listener, WeakReference<Context> contextRef) {
        super(context, adStep, loadMethod, 3, platformId, amberAppId, amberPlacementId, appId,
                placementId);
        this.listener = listener;
        this.contextRef = contextRef;
        // The request tracker counts an interstitial as event type 2.
        reporter = new AdTracker(adStep, context, platformId, amberAppId, amberPlacementId, appId,
                placementId, 2, loadMethod, contextRef);
        requestHelper = new AdBiTracker(context, this);
    }

    @Override
    public abstract boolean isReady();

    public void show() {
        showAd();
    }

    protected abstract void showAd();

    public abstract void loadAd();

    public String getRequestInfo() {
        return getAdName() + " step=" + adStep + " loadMethod=" + loadMethod + " unitId="
                + amberPlacementId + " placementId=" + placementId;
    }

    @Override
    public AdTracker getController() {
        return reporter;
    }

    public void setExtras(Bundle extras) {
        if (extras != null) {
            this.extras = extras;
        }
    }

    @Override
    protected void release() {
        contextRef.clear();
    }
}

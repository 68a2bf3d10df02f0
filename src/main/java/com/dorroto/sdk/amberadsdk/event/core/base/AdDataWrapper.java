/*
 * Adapts one AdConfigBase to AdListener2 and AdShowListener. The four base events always reach it,
 * while impression, received and click events reach it only when it also implements the matching
 * interface. A null config drops every event.
 */
package com.dorroto.sdk.amberadsdk.event.core.base;

import com.dorroto.sdk.amberadsdk.ad.config.listener.AdListener2;
import com.dorroto.sdk.amberadsdk.ad.core.Ad;
import com.dorroto.sdk.amberadsdk.ad.error.AdError2;
import com.dorroto.sdk.amberadsdk.ad.listener.base.AdConfigBase;
import com.dorroto.sdk.amberadsdk.ad.loader.listener.AdClickListener;
import com.dorroto.sdk.amberadsdk.ad.loader.listener.AdShowListener;

/**
 * Stands between a manager and the caller's listener and forwards every event to it.
 */
public class AdDataWrapper implements AdListener2<Ad>, AdShowListener<Ad> {
    /**
     * Raw type, so events are passed on as plain Ad whatever the config's type parameter.
     */
    private final AdConfigBase config;

    public AdDataWrapper(AdConfigBase config) {
        this.config = config;
    }

    @Override
    public void onAdRequest(Ad ad) {
        if (config != null) {
            config.onAdRequest(ad);
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        if (config != null) {
            config.onAdLoaded(ad);
        }
    }

    @Override
    public void onAdFailed(AdError2 error) {
        if (config != null) {
            config.onAdFailed(error);
        }
    }

    @Override
    public void onAdClosed(Ad ad) {
        if (config != null) {
            config.onAdClosed(ad);
        }
    }

    @Override
    public void onAdImpression(Ad ad) {
        // Configs that don't implement AdListener2 never see impressions, including those coming
        // from onAdShown.
        if (config instanceof AdListener2) {
            ((AdListener2) config).onAdImpression(ad);
        }
    }

    /**
     * A preloaded ad that was shown: the caller's listener gets it as the impression of a direct load.
     */
    @Override
    public void onAdShown(Ad ad) {
        onAdImpression(ad);
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Clicks are dropped unless the config implements AdClickListener, as with a plain
        // AdConfigBase.
        if (config instanceof AdClickListener) {
            ((AdClickListener) config).onAdClicked(ad);
        }
    }

    @Override
    public void onAdReceived(Ad ad) {
        if (config instanceof AdListener2) {
            ((AdListener2) config).onAdReceived(ad);
        }
    }
}

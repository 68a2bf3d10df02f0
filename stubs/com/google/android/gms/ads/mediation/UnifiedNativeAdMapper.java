// Stand-in for Google Mobile Ads' UnifiedNativeAdMapper: holds the assets a custom event maps, under the
// real setter names; setStarRating keeps this stand-in's String parameter (the real one takes a Double).
package com.google.android.gms.ads.mediation;

import android.os.Bundle;

import com.google.android.gms.ads.formats.NativeAd;

import java.util.List;

/**
 * There are no getters here, so mapped assets cannot be read back; the real mapper has a getter
 * for each asset.
 */
public class UnifiedNativeAdMapper {

    private String headline;
    private String body;
    private String callToAction;
    private String starRating;
    private String store;
    private String price;
    private String advertiser;
    private NativeAd.Image icon;
    private List<NativeAd.Image> images;
    private Bundle extras;
    private boolean overrideClickHandling;
    private boolean overrideImpressionRecording;

    public final void setHeadline(String headline) {
        this.headline = headline;
    }

    public final void setBody(String body) {
        this.body = body;
    }

    public final void setCallToAction(String callToAction) {
        this.callToAction = callToAction;
    }

    public final void setStarRating(String starRating) {
        this.starRating = starRating;
    }

    public final void setStore(String store) {
        this.store = store;
    }

    public final void setIcon(NativeAd.Image icon) {
        this.icon = icon;
    }

    public final void setAdvertiser(String advertiser) {
        this.advertiser = advertiser;
    }

    public final void setImages(List<NativeAd.Image> images) {
        this.images = images;
    }

    public final void setPrice(String price) {
        this.price = price;
    }

    public final void setExtras(Bundle extras) {
        this.extras = extras;
    }

    public final void setOverrideClickHandling(boolean overrideClickHandling) {
        this.overrideClickHandling = overrideClickHandling;
    }

    public final void setOverrideImpressionRecording(boolean overrideImpressionRecording) {
        this.overrideImpressionRecording = overrideImpressionRecording;
    }
}

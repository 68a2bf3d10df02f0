// Stand-in for Google Mobile Ads' UnifiedNativeAdMapper: holds the assets a custom event maps, under the
// setter letters the code calls.
package com.google.android.gms.ads.mediation;

import android.os.Bundle;

import com.google.android.gms.ads.formats.NativeAd;

import java.util.List;

public class UnifiedNativeAdMapper {

    private String headline;
    private String body;
    private String callToAction;
    private String store;
    private String price;
    private String priceText;
    private String advertiser;
    private NativeAd.Image icon;
    private List<NativeAd.Image> images;
    private Bundle extras;
    private boolean overrideClickHandling;
    private boolean overrideImpressionRecording;

    public final void A(String headline) {
        this.headline = headline;
    }

    public final void w(String body) {
        this.body = body;
    }

    public final void x(String callToAction) {
        this.callToAction = callToAction;
    }

    public final void H(String store) {
        this.store = store;
    }

    public final void I(String price) {
        this.price = price;
    }

    public final void B(NativeAd.Image icon) {
        this.icon = icon;
    }

    public final void v(String advertiser) {
        this.advertiser = advertiser;
    }

    public final void C(List<NativeAd.Image> images) {
        this.images = images;
    }

    public final void G(String priceText) {
        this.priceText = priceText;
    }

    public final void y(Bundle extras) {
        this.extras = extras;
    }

    public final void E(boolean overrideClickHandling) {
        this.overrideClickHandling = overrideClickHandling;
    }

    public final void F(boolean overrideImpressionRecording) {
        this.overrideImpressionRecording = overrideImpressionRecording;
    }
}

// Stand-in for Google Mobile Ads' UnifiedNativeAd (the code's formats.g_2): the blank ad a stand-in load
// delivers, so every asset is absent. Getters carry their real names; getPrice() and getStarRating() keep this
// stand-in's return types (the real ones return String and Double).
package com.google.android.gms.ads.formats;

import android.os.Bundle;

import com.google.android.gms.ads.OnPaidEventListener;

import java.util.ArrayList;
import java.util.List;

public class UnifiedNativeAd {

    private final Bundle extras = new Bundle();
    private final List<NativeAd.Image> images = new ArrayList<>();
    private OnPaidEventListener onPaidEventListener;

    public interface OnUnifiedNativeAdLoadedListener {

        void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd);
    }

    public void destroy() {
        onPaidEventListener = null;
    }

    public String getAdvertiser() {
        return null;
    }

    public String getBody() {
        return null;
    }

    public String getCallToAction() {
        return null;
    }

    public Bundle getExtras() {
        return extras;
    }

    public String getHeadline() {
        return null;
    }

    public NativeAd.Image getIcon() {
        return null;
    }

    public List<NativeAd.Image> getImages() {
        return images;
    }

    public Double getPrice() {
        return null;
    }

    public String getStarRating() {
        return null;
    }

    public String getStore() {
        return null;
    }

    public void setOnPaidEventListener(OnPaidEventListener onPaidEventListener) {
        this.onPaidEventListener = onPaidEventListener;
    }
}

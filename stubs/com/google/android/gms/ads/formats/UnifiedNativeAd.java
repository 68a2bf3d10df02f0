// Stand-in for Google Mobile Ads' UnifiedNativeAd (the code's formats.g_2): the blank ad a stand-in load
// delivers, so every asset is absent. Getters keep the letters the code calls.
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

    public void a() {
        onPaidEventListener = null;
    }

    public String b() {
        return null;
    }

    public String c() {
        return null;
    }

    public String d() {
        return null;
    }

    public Bundle e() {
        return extras;
    }

    public String f() {
        return null;
    }

    public NativeAd.Image g() {
        return null;
    }

    public List<NativeAd.Image> h() {
        return images;
    }

    public Double i() {
        return null;
    }

    public String j() {
        return null;
    }

    public String k() {
        return null;
    }

    public void setOnPaidEventListener(OnPaidEventListener onPaidEventListener) {
        this.onPaidEventListener = onPaidEventListener;
    }
}

// Stand-in for Google Mobile Ads' NativeAppInstallAd (the code's formats.d_2): the blank ad a stand-in
// load delivers, so every asset is absent. Getters keep the letters the code calls.
package com.google.android.gms.ads.formats;

import java.util.ArrayList;
import java.util.List;

public class NativeAppInstallAd extends NativeAd {

    private final List<NativeAd.Image> images = new ArrayList<>();

    public interface OnAppInstallAdLoadedListener {

        void onAppInstallAdLoaded(NativeAppInstallAd nativeAppInstallAd);
    }

    public void b() {
        images.clear();
    }

    public CharSequence c() {
        return null;
    }

    public CharSequence d() {
        return null;
    }

    public CharSequence e() {
        return null;
    }

    public NativeAd.Image f() {
        return null;
    }

    public List<NativeAd.Image> g() {
        return images;
    }
}

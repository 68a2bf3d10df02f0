// Stand-in for Google Mobile Ads' NativeAppInstallAd (the code's formats.d_2): the blank ad a stand-in
// load delivers, so every asset is absent. Getters carry their real names.
package com.google.android.gms.ads.formats;

import java.util.ArrayList;
import java.util.List;

public class NativeAppInstallAd extends NativeAd {

    private final List<NativeAd.Image> images = new ArrayList<>();

    public interface OnAppInstallAdLoadedListener {

        void onAppInstallAdLoaded(NativeAppInstallAd nativeAppInstallAd);
    }

    public void destroy() {
        images.clear();
    }

    public CharSequence getBody() {
        return null;
    }

    public CharSequence getCallToAction() {
        return null;
    }

    public CharSequence getHeadline() {
        return null;
    }

    public NativeAd.Image getIcon() {
        return null;
    }

    public List<NativeAd.Image> getImages() {
        return images;
    }
}

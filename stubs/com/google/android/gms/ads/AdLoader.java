// Stand-in for Google Mobile Ads' AdLoader and its Builder (the code's ads.d_2 / d_2.a_2): no network; a load
// delivers a blank native ad on the main looper to the registered format listener (unified first).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public final class AdLoader {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Builder builder;

    private AdLoader(Builder builder) {
        this.builder = builder;
    }

    /**
     * Unlike Google Mobile Ads, which fetches an ad over the network and may call the AdListener's
     * failure callback, this stub ignores the request and the options and never calls the
     * AdListener.
     */
    public void loadAd(AdRequest adRequest) {
        final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener unifiedListener = builder.unifiedListener;
        final NativeAppInstallAd.OnAppInstallAdLoadedListener appInstallListener = builder.appInstallListener;
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (unifiedListener != null) {
                    unifiedListener.onUnifiedNativeAdLoaded(new UnifiedNativeAd());
                } else if (appInstallListener != null) {
                    appInstallListener.onAppInstallAdLoaded(new NativeAppInstallAd());
                }
            }
        });
    }

    public static final class Builder {

        private final Context context;
        private final String adUnitId;
        private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener unifiedListener;
        private NativeAppInstallAd.OnAppInstallAdLoadedListener appInstallListener;
        private AdListener adListener;
        private NativeAdOptions nativeAdOptions;

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            unifiedListener = listener;
            return this;
        }

        public Builder forAppInstallAd(NativeAppInstallAd.OnAppInstallAdLoadedListener listener) {
            appInstallListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener adListener) {
            this.adListener = adListener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions nativeAdOptions) {
            this.nativeAdOptions = nativeAdOptions;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}

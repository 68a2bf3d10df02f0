// Stand-in for Facebook Audience Network's InterstitialAd: no network; a load completes on the main looper
// with a blank ad and reports loaded; show reports displayed (to an InterstitialAdListener), impression, then dismissed.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Context context;
    private final String placementId;
    private AdListener adListener;
    private boolean loaded;
    private boolean destroyed;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                loaded = true;
                if (adListener != null) {
                    adListener.onAdLoaded(InterstitialAd.this);
                }
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean show() {
        if (!loaded || destroyed) {
            return false;
        }
        loaded = false;
        // Audience Network opens a full-screen ad and reports dismissal when the user closes it;
        // this stub shows nothing and posts displayed, impression and dismissed in one go.
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (adListener == null) {
                    return;
                }
                if (adListener instanceof InterstitialAdListener) {
                    ((InterstitialAdListener) adListener).onInterstitialDisplayed(InterstitialAd.this);
                }
                adListener.onLoggingImpression(InterstitialAd.this);
                if (adListener instanceof InterstitialAdListener) {
                    ((InterstitialAdListener) adListener).onInterstitialDismissed(InterstitialAd.this);
                }
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        loaded = false;
        adListener = null;
    }
}

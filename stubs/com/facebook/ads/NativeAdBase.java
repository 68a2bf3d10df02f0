// Stand-in for Facebook Audience Network's NativeAdBase: no network; a load completes on the main looper
// with a blank ad (no texts) and reports loaded; registering a view logs an impression and reports clicks
// on the clickable views.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class NativeAdBase implements Ad {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Context context;
    private final String placementId;
    private final List<View> registeredViews = new ArrayList<>();
    private NativeAdListener adListener;
    private boolean loaded;
    private boolean destroyed;

    public NativeAdBase(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener adListener) {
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
                    adListener.onMediaDownloaded(NativeAdBase.this);
                    adListener.onAdLoaded(NativeAdBase.this);
                }
            }
        });
    }

    /**
     * These give null for the blank ad, where Audience Network returns the loaded ad's texts.
     */
    public String getAdvertiserName() {
        return null;
    }

    public String getAdBodyText() {
        return null;
    }

    public String getAdCallToAction() {
        return null;
    }

    void registerViews(List<View> clickableViews) {
        unregisterView();
        if (clickableViews != null) {
            for (View view : clickableViews) {
                if (view == null) {
                    continue;
                }
                registeredViews.add(view);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (adListener != null) {
                            adListener.onAdClicked(NativeAdBase.this);
                        }
                    }
                });
            }
        }
        if (!loaded) {
            return;
        }
        // Audience Network logs an impression once the ad is seen on screen; this stub posts it as
        // soon as views are registered on a loaded ad.
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onLoggingImpression(NativeAdBase.this);
                }
            }
        });
    }

    public void unregisterView() {
        for (View view : registeredViews) {
            view.setOnClickListener(null);
        }
        registeredViews.clear();
    }

    public void destroy() {
        destroyed = true;
        loaded = false;
        unregisterView();
        adListener = null;
    }
}

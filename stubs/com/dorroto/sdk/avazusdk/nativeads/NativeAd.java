// Stand-in for the Avazu ad SDK's NativeAd: no network; a load reports the request, then completes on the
// main looper with a blank ad (a plain view, no ad data) and reports loaded; registering a view reports the
// show and forwards clicks on the clickable views.
package com.dorroto.sdk.avazusdk.nativeads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.dorroto.sdk.amberadsdk.nativead.base.NativeAdData;
import com.dorroto.sdk.avazusdk.base.Ad;
import com.dorroto.sdk.avazusdk.base.AdListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NativeAd implements Ad {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Context context;
    private final String appId;
    private final String placementId;
    private final NativeAdViewBinder viewBinder;
    private final List<View> registeredViews = new ArrayList<>();
    private AdListener adListener;
    private boolean loaded;
    private boolean destroyed;

    public NativeAd(Context context, String appId, String placementId, NativeAdViewBinder viewBinder) {
        this.context = context;
        this.appId = appId;
        this.placementId = placementId;
        this.viewBinder = viewBinder;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        if (adListener != null) {
            adListener.onAdRequest(this);
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                loaded = true;
                if (adListener != null) {
                    adListener.onAdLoadSuccess(NativeAd.this);
                }
            }
        });
    }

    /**
     * The blank ad carries no data.
     */
    public NativeAdData getNativeAdData() {
        return null;
    }

    public View createAdView(ViewGroup parent) {
        return new View(context);
    }

    public void renderAdView(View view) {
        // the blank ad has no texts or images to put into the view
    }

    public void registerViewForInteraction(View view, List<View> clickableViews) {
        for (View registered : registeredViews) {
            registered.setOnClickListener(null);
        }
        registeredViews.clear();
        for (View clickable : clickableViews != null ? clickableViews : Collections.singletonList(view)) {
            if (clickable == null) {
                continue;
            }
            registeredViews.add(clickable);
            clickable.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (adListener != null) {
                        adListener.onAdClicked(NativeAd.this);
                    }
                }
            });
        }
        if (loaded && adListener != null) {
            adListener.onAdShow(this);
        }
    }

    public void destroy() {
        destroyed = true;
        loaded = false;
        for (View registered : registeredViews) {
            registered.setOnClickListener(null);
        }
        registeredViews.clear();
        adListener = null;
    }
}

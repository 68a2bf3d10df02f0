// Stand-in for Google Mobile Ads' banner AdView: no network; a load shows a blank view of the ad size
// on the main looper and reports loaded. destroy(), pause(), resume().
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;
    private OnPaidEventListener onPaidEventListener;
    private boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setOnPaidEventListener(OnPaidEventListener onPaidEventListener) {
        this.onPaidEventListener = onPaidEventListener;
    }

    public void loadAd(AdRequest adRequest) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                removeAllViews();
                int width = adSize == null ? ViewGroup.LayoutParams.MATCH_PARENT : adSize.getWidthInPixels(getContext());
                int height = adSize == null ? ViewGroup.LayoutParams.WRAP_CONTENT : adSize.getHeightInPixels(getContext());
                addView(new View(getContext()), new LayoutParams(width, height));
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
    }

    public void destroy() {
        destroyed = true;
        adListener = null;
        removeAllViews();
    }

    public void pause() {
        // nothing refreshes in the stand-in, so there is nothing to pause
    }

    public void resume() {
    }
}

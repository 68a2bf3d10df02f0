// Stand-in for Google Mobile Ads' RewardedVideoAd (the code's z.c_2): no network; loadAd(unitId, request) loads
// a blank ad on the main looper and reports onRewardedVideoAdLoaded; setRewardedVideoAdListener sets the listener.
package com.google.android.gms.ads.reward;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public final class RewardedVideoAd {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private RewardedVideoAdListener listener;

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(String adUnitId, AdRequest adRequest) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onRewardedVideoAdLoaded();
                }
            }
        });
    }

    public void destroy() {
        listener = null;
    }
}

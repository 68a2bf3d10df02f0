// Stand-in for Google Mobile Ads' MobileAds: no network; initialization completes on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.reward.RewardedVideoAd;

public final class MobileAds {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static RewardedVideoAd rewardedVideoAd;

    private MobileAds() {
    }

    public static void initialize(Context context, final OnInitializationCompleteListener listener) {
        // A null listener skips everything here; the real call still starts initialization.
        if (listener == null) {
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                listener.onInitializationComplete(new InitializationStatus() {
                });
            }
        });
    }

    public static void initialize(Context context) {
        initialize(context, (OnInitializationCompleteListener) null);
    }

    public static void initialize(Context context, String appId) {
        initialize(context, (OnInitializationCompleteListener) null);
    }

    public static synchronized RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        if (rewardedVideoAd == null) {
            rewardedVideoAd = new RewardedVideoAd();
        }
        return rewardedVideoAd;
    }
}

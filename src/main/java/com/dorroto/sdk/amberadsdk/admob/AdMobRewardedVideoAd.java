/*
 * Loads one rewarded video through the Google Mobile Ads RewardedVideoAd API and turns its
 * callbacks into the SDK's listener events and helper tracking calls. The constructor runs initAd,
 * so the callback listener is attached before loadAd can send a request. loadAd builds the
 * request, adding a non-personalized flag when the privacy check refuses personalization, and
 * reports the request. The load outcome callbacks share the inherited destroyed flag, while show,
 * click, reward and completion callbacks are forwarded each time they fire; destroyAd destroys the
 * AdMob object and then calls the base release.
 */
package com.dorroto.sdk.amberadsdk.admob;

import android.content.Context;
import android.os.Bundle;

import com.dorroto.sdk.amberadsdk.ad.error.AdError2;
import com.dorroto.sdk.amberadsdk.ad.listener.base.AdLoadListener;
import com.dorroto.sdk.amberadsdk.adapter.base.BaseAdLoader;
import com.dorroto.sdk.amberadsdk.utils.AdLog;
import com.dorroto.sdk.amberadsdk.utils.privacy.PrivacyChecker;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import java.lang.ref.WeakReference;

class AdMobRewardedVideoAd extends BaseAdLoader {

    private final String logTag = AdMobRewardedVideoAd.class.getSimpleName() + ":";
    private RewardedVideoAd rewardedAd;

    public AdMobRewardedVideoAd(Context context, int step, int loadMethod, String amberAppId, String unitId, String sdkAppId, String placementId, AdLoadListener platformCreator, WeakReference<Context> pageRef) {
        super(context, step, loadMethod, 50002, amberAppId, unitId, sdkAppId, placementId, platformCreator, pageRef);
        initAd();
    }

    protected void initAd() {
        AdLog.info(logTag + " initAd");
        rewardedAd = MobileAds.getRewardedVideoAdInstance(context);
        rewardedAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoStarted() {
            }

            @Override
            public void onRewardedVideoAdLoaded() {
                // The first of the loaded or failed callbacks sets destroyed, so a load reports at
                // most one outcome and any later loaded or failed callback for this object is
                // dropped.
                if (!destroyed) {
                    destroyed = true;
                    listener.onAdLoaded(AdMobRewardedVideoAd.this);
                    helper.onAdFilled(AdMobRewardedVideoAd.this);
                }
            }

            @Override
            public void onRewarded(RewardItem rewardItem) {
                listener.onRewarded(AdMobRewardedVideoAd.this);
            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int errorCode) {
                if (!destroyed) {
                    destroyed = true;
                    // The numeric AdMob error code is passed both as the code and, as text, as the
                    // message. For code 3 the message is "3", and the same text reaches the
                    // controller's error report.
                    listener.onAdFailed(AdError2.fromCode(AdMobRewardedVideoAd.this, errorCode, String.valueOf(errorCode)));
                    controller.reportError(String.valueOf(errorCode));
                }
            }

            @Override
            public void onRewardedVideoAdOpened() {
                // Opening the ad counts as both shown and an impression; leaving the app is
                // counted as a click further down.
                listener.onAdShown(AdMobRewardedVideoAd.this);
                helper.onAdImpression(AdMobRewardedVideoAd.this);
            }

            @Override
            public void onRewardedVideoAdClosed() {
                listener.onAdClosed(AdMobRewardedVideoAd.this);
            }

            @Override
            public void onRewardedVideoAdLeftApplication() {
                listener.onAdClicked(AdMobRewardedVideoAd.this);
                helper.onAdClick(AdMobRewardedVideoAd.this);
            }

            @Override
            public void onRewardedVideoCompleted() {
                listener.onVideoCompleted(AdMobRewardedVideoAd.this);
            }
        });
    }

    protected void loadAd() {
        AdLog.info(logTag + " loadAd");
        if (!PrivacyChecker.isPersonalizedAdAllowed(context)) {
            // request non-personalized ads
            Bundle extras = new Bundle();
            // The value "1" under "npa" is attached as AdMobAdapter network extras, so only this
            // branch's request carries the non-personalized marker.
            extras.putString("npa", "1");

            AdRequest.Builder builder = new AdRequest.Builder();
            builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
            AdRequest adRequest = builder.build();

            AdLog.verbose(logTag + " placementId = " + placementId);
            rewardedAd.loadAd(placementId, adRequest);
        } else {
            AdRequest adRequest = new AdRequest.Builder().build();
            AdLog.verbose(logTag + " placementId = " + placementId);
            rewardedAd.loadAd(placementId, adRequest);
        }

        // These are reported as soon as the load call returns, whatever its later outcome.
        listener.onAdRequest(this);
        helper.onAdRequested(this);
    }

    @Override
    protected void destroyAd() {
        rewardedAd.destroy();
        release();
    }
}

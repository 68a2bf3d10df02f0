package com.dorroto.sdk.amberadsdk.admob;

import android.content.Context;
import android.text.TextUtils;

import com.dorroto.sdk.amberadsdk.AmberAdSdk;
import com.dorroto.sdk.amberadsdk.ad.error.AdError2;
import com.dorroto.sdk.amberadsdk.ad.listener.base.AdLoadListener;
import com.dorroto.sdk.amberadsdk.adapter.base.BaseAdapter;
import com.dorroto.sdk.amberadsdk.utils.AdLog;

/**
 * Resolves the ids to use, checks the placement id, then hands the load off to a new
 * AdMobRewardedVideoAd.
 */
public class AdMobAdLoader extends BaseAdapter {

    public AdMobAdLoader(Context context, int step, int loadMethod, String amberAppId, String unitId, String sdkAppId, String placementId, AdLoadListener platformCreator) {
        super(context, step, loadMethod, 50002, amberAppId, unitId, sdkAppId, placementId, platformCreator);
    }

    @Override
    public void loadAd() {
        String realAppId = appId;
        String realPlacementId = placementId;

        // use test appId if in testMode
        AmberAdSdk amberAdSdk = AmberAdSdk.getInstance();
        // In test ad mode both ids are replaced by fixed test values, so the emptiness check below
        // cannot fail in that mode.
        if (amberAdSdk.isTestAd()) {
            realAppId = "ca-app-pub-3940256099942544";
            realPlacementId = "ca-app-pub-3940256099942544/5224354917";
        }

        // Null or "" both end the load here with an error to the listener, and no ad object is
        // created.
        if (TextUtils.isEmpty(realPlacementId)) {
            AdLog.warn("admob placementId is null");
            listener.onAdFailed(AdError2.fromMessage(this, "placementId is null"));
            return;
        }

        // create admob rewarded video ad
        AdMobRewardedVideoAd admobRewardedVideoAd = new AdMobRewardedVideoAd(context, adStep, loadMethod, amberAppId, amberPlacementId, realAppId, realPlacementId, listener, contextRef);

        // set controller
        admobRewardedVideoAd.setController(getController());

        // load ad
        admobRewardedVideoAd.loadAd();
    }
}

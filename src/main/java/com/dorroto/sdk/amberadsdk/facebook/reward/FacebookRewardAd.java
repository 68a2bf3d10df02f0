/*
 * Front loader for the rewarded video: it rejects an empty placement id, otherwise builds a
 * FacebookRewardVideoAd from the same ids and context reference, gives it this loader's controller
 * and starts its load; the video ad then reports to the listener.
 */
package com.dorroto.sdk.amberadsdk.facebook.reward;

import android.content.Context;
import android.text.TextUtils;

import com.dorroto.sdk.amberadsdk.ad.error.AdError2;
import com.dorroto.sdk.amberadsdk.ad.listener.base.AdLoadListener;
import com.dorroto.sdk.amberadsdk.adapter.base.BaseAdapter;
import com.dorroto.sdk.amberadsdk.reward.facebook.FacebookRewardVideoAd;
import com.dorroto.sdk.amberadsdk.utils.AdLog;

/**
 * Checks the placement id, then hands the load off to a new FacebookRewardVideoAd.
 */
public class FacebookRewardAd extends BaseAdapter {

    public FacebookRewardAd(Context context, int step, int loadMethod, String amberAppId, String unitId, String sdkAppId, String placementId, AdLoadListener listener) {
        super(context, step, loadMethod, 50001, amberAppId, unitId, sdkAppId, placementId, listener);
    }

    @Override
    public void loadAd() {
        // Null and empty ids both end here with a failure and no network request.
        if (TextUtils.isEmpty(placementId)) {
            AdLog.warn("facebook placementId is null");
            listener.onAdFailed(AdError2.fromMessage(this, "placementId is null"));
            return;
        }
        FacebookRewardVideoAd rewardVideoAd = new FacebookRewardVideoAd(context, adStep, loadMethod, amberAppId, amberPlacementId, appId, placementId, listener, contextRef);
        rewardVideoAd.setController(getController());
        rewardVideoAd.loadAd();
    }
}

package com.dorroto.sdk.amberadsdk.admob;

import android.content.Context;

import com.dorroto.sdk.amberadsdk.AdPlatformCreator;
import com.dorroto.sdk.amberadsdk.AdRequestParams;
import com.dorroto.sdk.amberadsdk.ad.chain.AdChainNode;
import com.dorroto.sdk.amberadsdk.init.InitCallback;

/**
 * An AdMob creator class present on the class path, for the integration checker to find.
 */
public class AdMobAdPlatformCreator extends AdPlatformCreator {

    @Override
    public int getPlatformId() {
        return 50002;
    }

    @Override
    public void initSdk(Context context, String appId, InitCallback callback) {
    }

    @Override
    public AdChainNode createAd(Context context, AdRequestParams params) {
        return null;
    }
}

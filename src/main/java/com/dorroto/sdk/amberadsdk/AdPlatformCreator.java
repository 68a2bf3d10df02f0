package com.dorroto.sdk.amberadsdk;

import android.content.Context;
import android.os.Bundle;

import com.dorroto.sdk.amberadsdk.ad.chain.AdChainNode;
import com.dorroto.sdk.amberadsdk.init.InitCallback;

/**
 * One ad platform registered with the SDK: its one-time init, and its loaders by ad type (1 native,
 * 2 banner, 3 interstitial, 4 reward).
 */
public abstract class AdPlatformCreator {
    private final Bundle extras = new Bundle();

    public abstract int getPlatformId();

    public abstract void initSdk(Context context, String appId, InitCallback callback);

    public abstract AdChainNode createAd(Context context, AdRequestParams params);

    public Bundle getExtras() {
        return extras;
    }
}

/*
 * Abstract ad base that passes its constructor arguments on to AdDataBase, inserting the fixed
 * value 4 as the fourth argument, and takes on the AdBaseEvent callbacks.
 */
package com.dorroto.sdk.amberadsdk.ad.base;

import android.content.Context;

import com.dorroto.sdk.amberadsdk.ad.core.AdBaseEvent;
import com.dorroto.sdk.amberadsdk.ad.data.AdDataBase;

public abstract class BaseAd extends AdDataBase implements AdBaseEvent {

    public BaseAd(Context context, int platform, int adType, int preloadMode, String sdkAppId,
                  String sdkUnitId,
                  String logId, String amberAppId) {
        super(context, platform, adType, 4, preloadMode, sdkAppId,
                sdkUnitId, logId,
                amberAppId);
    }

}

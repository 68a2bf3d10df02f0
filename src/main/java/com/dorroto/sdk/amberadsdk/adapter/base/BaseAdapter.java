package com.dorroto.sdk.amberadsdk.adapter.base;

import android.content.Context;

import com.dorroto.sdk.amberadsdk.ad.controller.AdBase;
import com.dorroto.sdk.amberadsdk.ad.listener.base.AdLoadListener;

/**
 * BaseAdapter继承AdBase
 */
public abstract class BaseAdapter extends AdBase {

    /**
     * 初始化各项参数
     */
    protected BaseAdapter(Context context, int code, int adType, int preloadMode, String placementId, String sdkAppId, String sdkUnitId, String appId, AdLoadListener listener) {
        // The fourth argument is fixed to 4 for every adapter, and callers cannot choose it.
        super(context, code, adType, 4, preloadMode, placementId, sdkAppId, sdkUnitId, appId, listener);
    }
}

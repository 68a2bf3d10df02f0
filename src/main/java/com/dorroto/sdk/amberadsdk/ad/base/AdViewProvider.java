package com.dorroto.sdk.amberadsdk.ad.base;

import com.dorroto.sdk.amberadsdk.ad.listener.AdDataListener;

/**
 * A banner ad; its size code is 1001 (320x50) or 1003 (300x250).
 */
public interface AdViewProvider extends AdDataListener {

    int getBannerSize();
}

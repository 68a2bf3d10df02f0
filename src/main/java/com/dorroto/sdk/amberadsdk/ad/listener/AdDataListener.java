package com.dorroto.sdk.amberadsdk.ad.listener;

import com.dorroto.sdk.amberadsdk.ad.listener.nativead.NativeAdListener2;
import com.dorroto.sdk.amberadsdk.ad.loader.listener.AdDestroyable;

/**
 * A native ad: a view ad with its place among parallel requests.
 */
public interface AdDataListener extends NativeAdListener2, AdDestroyable {

    int getLoadPriority();

    int getSourceType();

    String getAdId();

    String getRequestId();
}

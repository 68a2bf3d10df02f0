package com.dorroto.sdk.amberadsdk.ad.model;

import com.dorroto.sdk.amberadsdk.ad.listener.AdDataListener;

/**
 * A multi ad: one container that shows a banner, a native or a data ad.
 */
public interface AdItem2 extends AdDataListener {

    int getBannerSize();
}

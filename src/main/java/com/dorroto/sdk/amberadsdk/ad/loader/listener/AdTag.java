package com.dorroto.sdk.amberadsdk.ad.loader.listener;

import com.dorroto.sdk.amberadsdk.ad.core.BaseAd;

/**
 * Marker interface with no members beyond its BaseAd type parameter.
 */
public interface AdTag<Ad extends BaseAd> {

}

package com.dorroto.sdk.amberadsdk.ad.loader.listener;

import com.dorroto.sdk.amberadsdk.ad.core.Ad;

/**
 * Marker interface with no members beyond its Ad type parameter.
 */
public interface AdTag<T extends Ad> {

}

/*
 * Single-method callback that receives a loaded ad of subtype T.
 */
package com.dorroto.sdk.amberadsdk.ad.loader.listener;

import com.dorroto.sdk.amberadsdk.ad.core.Ad;

public interface AdLoadListener<T extends Ad> {

    void onAdLoaded(T ad);

}

/*
 * Single-method callback that receives a shown ad of subtype T.
 */
package com.dorroto.sdk.amberadsdk.ad.loader.listener;

import com.dorroto.sdk.amberadsdk.ad.core.Ad;

public interface AdShowListener<T extends Ad> {

    void onAdShown(T ad);

}

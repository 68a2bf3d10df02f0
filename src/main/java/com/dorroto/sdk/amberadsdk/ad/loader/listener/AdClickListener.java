/*
 * Single-method callback that receives a clicked ad of subtype T.
 */
package com.dorroto.sdk.amberadsdk.ad.loader.listener;

import com.dorroto.sdk.amberadsdk.ad.core.Ad;

public interface AdClickListener<T extends Ad> {

    void onAdClicked(T ad);

}

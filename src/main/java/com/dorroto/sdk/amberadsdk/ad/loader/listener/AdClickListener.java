package com.dorroto.sdk.amberadsdk.ad.loader.listener;

import com.dorroto.sdk.amberadsdk.ad.core.BaseAd;

/**
 * Called with the ad that received the click.
 */
public interface AdClickListener<Ad extends BaseAd> {

    void onAdClicked(Ad ad);

}

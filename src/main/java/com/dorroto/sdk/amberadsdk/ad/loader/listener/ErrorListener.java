package com.dorroto.sdk.amberadsdk.ad.loader.listener;

import com.dorroto.sdk.amberadsdk.ad.error.AdError2;

/**
 * Receives load failures as an AdError2 instead of an ad.
 */
public interface ErrorListener {

    void onError(AdError2 errorInfo);

}

package com.dorroto.sdk.amberadsdk.ad.loader.listener;

import com.dorroto.sdk.amberadsdk.ad.core.info.ErrorInfo;

/**
 * Receives load failures as ErrorInfo instead of an ad.
 */
public interface ErrorListener {

    void onError(ErrorInfo errorInfo);

}

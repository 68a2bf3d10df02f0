/*
 * Adds reward and video-completion events to the request, load, failure, close, show and click
 * events of the three interfaces it extends.
 */
package com.dorroto.sdk.amberadsdk.ad.listener.base;

import com.dorroto.sdk.amberadsdk.ad.core.Ad;
import com.dorroto.sdk.amberadsdk.ad.loader.listener.AdClickListener;
import com.dorroto.sdk.amberadsdk.ad.loader.listener.AdShowListener;

/**
 * Listener of a rewarded video ad.
 */
public interface AdLoadListener<T extends Ad> extends AdConfigBase<T>, AdShowListener<T>, AdClickListener<T> {

    void onRewarded(T ad);

    void onVideoCompleted(T ad);
}

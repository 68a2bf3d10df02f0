/*
 * An event listener that is also told, through onReady, which adapter has become ready.
 */
package com.dorroto.sdk.amberadsdk.event.callback;

import com.dorroto.sdk.amberadsdk.ad.chain.AdAdapter;
import com.dorroto.sdk.amberadsdk.event.core.base.listener.AdEventListenerBase;

public interface AdEventCallback extends AdEventListenerBase {

    void onReady(AdAdapter adapter);
}

/*
 * An AdAdapter that is also Exhaustible and can be played. CachedAdController keeps the latest one
 * reported ready and calls play on it.
 */
package com.dorroto.sdk.amberadsdk.cache2;

import com.dorroto.sdk.amberadsdk.ad.chain.AdAdapter;
import com.dorroto.sdk.amberadsdk.ad.chain.AdChainNode;
import com.dorroto.sdk.amberadsdk.ad.parallel.Exhaustible;

public interface PlayableAd<AdController extends AdChainNode, Ad extends com.dorroto.sdk.amberadsdk.ad.core.Ad>
        extends AdAdapter<AdController, Ad>, Exhaustible {
    void play();
}

/*
 * Callbacks a parallel strategy uses to report the chosen ad, the combined failure, or a show
 * event, each paired with the chain node involved.
 */
package com.dorroto.sdk.amberadsdk.ad.parallel;

import com.dorroto.sdk.amberadsdk.ad.chain.AdChainNode;
import com.dorroto.sdk.amberadsdk.ad.core.Ad;
import com.dorroto.sdk.amberadsdk.ad.error.AdError2;

interface ParallelListener<AdController extends AdChainNode, PlayableAd extends Ad> {

    void onAdLoadSuccess(final AdController adController, PlayableAd ad);

    void onAdLoadFailure(final AdController adController, final AdError2 e);

    void onAdShow(final AdController adController, final PlayableAd ad);
}

package com.dorroto.sdk.amberadsdk.ad.chain;

import com.dorroto.sdk.amberadsdk.ad.core.Ad;
import com.dorroto.sdk.amberadsdk.ad.error.AdError2;

/**
 * Receives the result of each chain node.
 */
public interface AdAdapter<Node extends AdChainNode, T extends Ad> {

    void onAdLoadSuccess(Node node, T ad);

    void onAdLoadFailure(Node node, AdError2 error);
}

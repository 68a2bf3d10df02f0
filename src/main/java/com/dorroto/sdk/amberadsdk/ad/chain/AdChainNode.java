package com.dorroto.sdk.amberadsdk.ad.chain;

/**
 * One platform slot in a placement's chain. Lower priority values rank higher; the priority is the
 * position in the chain.
 */
public interface AdChainNode {

    int getPriority();

    int getIndex();

    boolean hasNext();

    AdChainNode next();

    /**
     * Links the node after this one and returns it, the new tail.
     */
    AdChainNode append(AdChainNode node);

    void addListener(AdAdapter adapter);

    void loadAd();

    /**
     * 50003 means the source can't load at all, so the next one starts at once.
     */
    int getAdFailCode();
}

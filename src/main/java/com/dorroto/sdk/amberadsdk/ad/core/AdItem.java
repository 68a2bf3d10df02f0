package com.dorroto.sdk.amberadsdk.ad.core;

/**
 * A full-screen ad that is shown on demand once it is ready.
 */
public interface AdItem extends Ad {

    boolean isReady();
}

package com.dorroto.sdk.amberadsdk.ad.core;

/**
 * Root type of every ad object: the ids of the request that produced it.
 */
public interface Ad {

    int getPlatformId();

    int getAdStep();

    int getLoadMethod();

    int getAdType();

    String getAmberAppId();

    String getAdUnitId();

    String getSdkAppId();

    String getPlacementId();

    String getLayoutType();

    int getPriority();

    String getAdName();
}

package com.dorroto.sdk.amberadsdk.ad.core;

/**
 * Marks the ad objects of the full-screen formats (reward, interstitial) in event reports.
 */
public interface AdBaseEvent extends Ad {
}

/*
 * Contract for anything that can hand out its AdTracker instance.
 */
package com.dorroto.sdk.amberadsdk.ad;

import com.dorroto.sdk.amberadsdk.impression.AdTracker;

/**
 * @Description:
 * 提供AdController
 */
public interface AdControllerProvider {
    AdTracker getController();
}

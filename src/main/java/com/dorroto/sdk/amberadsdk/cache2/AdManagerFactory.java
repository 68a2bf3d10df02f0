/*
 * Factory for AdManager instances. Each manager is built from a context, an app ID, a placement ID
 * and a listener.
 */
package com.dorroto.sdk.amberadsdk.cache2;

import android.content.Context;

import com.dorroto.sdk.amberadsdk.ad.config.listener.AdListener2;

public abstract class AdManagerFactory {
    public abstract AdManager createAdManager(Context context, String appId, String placementId, AdListener2 listener);
}

/*
 * A lazily created singleton AdManagerFactory. Each call wraps the listener in an AdDataWrapper
 * and returns a new CachedAdController.
 */
package com.dorroto.sdk.amberadsdk.cache2;

import android.content.Context;

import com.dorroto.sdk.amberadsdk.ad.config.listener.AdListener2;
import com.dorroto.sdk.amberadsdk.ad.listener.base.AdConfigBase;
import com.dorroto.sdk.amberadsdk.event.core.base.AdDataWrapper;

public class DefaultAdManagerFactory extends AdManagerFactory {
    private static DefaultAdManagerFactory instance;

    private DefaultAdManagerFactory() {}

    private <T extends AdConfigBase> T wrapAdData(T config) {
        // The cast to T is unchecked because T is erased. Any type mismatch surfaces only where
        // the result is used as T.
        return (T) new AdDataWrapper(config);
    }

    public static DefaultAdManagerFactory getInstance() {
        if (instance == null) {
            instance = new DefaultAdManagerFactory();
        }
        return instance;
    }

    @Override
    public AdManager createAdManager(Context context, String appId, String placementId, AdListener2 listener) {
        // Every call builds a new controller. The listener is wrapped before it is handed over.
        return new CachedAdController(context, appId, placementId, wrapAdData(listener));
    }
}

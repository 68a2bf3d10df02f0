/*
 * A manager that can be loaded and, through AdDestroyable, destroyed.
 */
package com.dorroto.sdk.amberadsdk.cache2;

import com.dorroto.sdk.amberadsdk.ad.loader.listener.AdDestroyable;

public interface LoadableAdManager extends AdDestroyable {
    void load();
}

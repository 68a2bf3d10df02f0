/*
 * An ad manager is exactly a LoadableAdManager, with nothing added.
 */
package com.dorroto.sdk.amberadsdk.cache2;

public interface AdManager extends LoadableAdManager {
}

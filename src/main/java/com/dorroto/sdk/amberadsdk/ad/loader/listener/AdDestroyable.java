/*
 * Single-method contract for releasing an object through destroy().
 */
package com.dorroto.sdk.amberadsdk.ad.loader.listener;

public interface AdDestroyable {

    void destroy();

}

/*
 * Single callback, onComplete, that carries no ad or error data.
 */
package com.dorroto.sdk.amberadsdk.ad.loader.listener;

public interface AdCompleteListener {

    void onComplete();

}

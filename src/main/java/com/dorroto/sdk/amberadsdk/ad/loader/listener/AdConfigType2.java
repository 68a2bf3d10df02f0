package com.dorroto.sdk.amberadsdk.ad.loader.listener;

import com.dorroto.sdk.amberadsdk.ad.core.Ad;
import com.dorroto.sdk.amberadsdk.ad.listener.base.AdConfigBase;

/**
 * Listener of a banner ad.
 */
public interface AdConfigType2<T extends Ad> extends AdConfigBase<T>, AdClickListener<T> {
}

package com.dorroto.sdk.amberadsdk.ad.listener.nativead;

import android.view.View;
import android.view.ViewGroup;

import com.dorroto.sdk.amberadsdk.ad.core.Ad;

/**
 * An ad that renders into a view.
 */
public interface NativeAdListener2 extends Ad {

    View getView(ViewGroup container);
}

/*
 * Re-exports the app's R layout ids under the SDK's package, so SDK code can reach those layouts
 * through this class.
 */
package com.dorroto.sdk.amberadsdk.res;

import com.smart.iremote.R;

/**
 * The SDK's own layouts.
 */
public final class AdLayoutIds {

    public static final int _default_flow_banner_ad_layout_50 = R.layout._default_flow_banner_ad_layout_50;
    public static final int _default_flow_banner_ad_layout_250 = R.layout._default_flow_banner_ad_layout_250;

    private AdLayoutIds() {
    }
}

/*
 * Mirrors the app's R view ids used inside the flow banner layouts. FlowInterstitialAd finds its
 * title, description, call-to-action and image views through these ids.
 */
package com.dorroto.sdk.amberadsdk.res;

import com.smart.iremote.R;

/**
 * The view ids inside the SDK's own layouts.
 */
public final class AdResourceIds {

    public static final int mFlowBannerTitleTv = R.id.mFlowBannerTitleTv;
    public static final int mFlowBannerDescTv = R.id.mFlowBannerDescTv;
    public static final int mFlowBannerMainIv = R.id.mFlowBannerMainIv;
    public static final int mFlowBannerIconIv = R.id.mFlowBannerIconIv;
    public static final int mFlowBannerCtaTv = R.id.mFlowBannerCtaTv;
    public static final int _ad_options_view = R.id._ad_options_view;

    private AdResourceIds() {
    }
}

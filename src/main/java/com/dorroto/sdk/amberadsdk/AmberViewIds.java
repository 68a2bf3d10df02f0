package com.dorroto.sdk.amberadsdk;

import android.view.View;

/**
 * View ids the SDK gives its own views: the wrapper around an ad view, and the ad container inside a
 * native template.
 */
public final class AmberViewIds {

    public static final int WRAPPER_ID = View.generateViewId();

    public static final int AMBER_AD_VIEW_ID = WRAPPER_ID;

    public static final int adContainerId = WRAPPER_ID;

    public static final int adContainer = WRAPPER_ID;

    private AmberViewIds() {
    }
}

package com.dorroto.sdk.amberadsdk.utils;

import android.content.Context;

import com.dorroto.sdk.amberadsdk.AmberAdSdkImpl;
import com.dorroto.sdk.amberadsdk.tracking.AdTracker;

public class AdBlockUtils {

    /**
     * True when the app lets the SDK's blocker work and the last block check found this device
     * blocked.
     */
    public static boolean isBlocked(Context context) {
        return AmberAdSdkImpl.getInnerInstance().isAmberAdBlockerCanUse()
                && AdTracker.getInstance().isBlocked();
    }
}

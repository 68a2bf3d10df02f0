package com.dorroto.sdk.amberadsdk.interaction.click;

import android.view.View;

/**
 * What an {@link ExposureTracker} asks and tells about one tracked view.
 */
public interface ExposureCallback {

    void onExposed();

    default boolean isExposed() {
        return false;
    }

    int getMinVisiblePercent();

    int getDurationMillis();

    default void onClick(View view) {
    }

    default void onViewDetached(View view) {
    }

    default boolean isRepeatable() {
        return false;
    }
}

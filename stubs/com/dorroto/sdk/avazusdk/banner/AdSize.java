// Stand-in for the Avazu ad SDK's banner AdSize: a full-width banner of the given height in dp.
package com.dorroto.sdk.avazusdk.banner;

public enum AdSize {
    BANNER_HEIGHT_50(50),
    BANNER_HEIGHT_250(250);

    final int height;

    AdSize(int height) {
        this.height = height;
    }
}

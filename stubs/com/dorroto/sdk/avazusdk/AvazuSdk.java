// Stand-in for the Avazu ad SDK entry (not in the tree): hands out this process's device id.
package com.dorroto.sdk.avazusdk;

import java.util.UUID;

public final class AvazuSdk {

    private static String deviceId;

    private AvazuSdk() {
    }

    public static synchronized String getDeviceId() {
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
        }
        return deviceId;
    }
}

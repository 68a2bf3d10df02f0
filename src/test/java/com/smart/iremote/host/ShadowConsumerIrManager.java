// Stand-in for the device's infrared emitter (the host, Robolectric, has no consumer_ir service): a shadow of
// ConsumerIrManager, registered for every run in robolectric.properties, that keeps what it is asked to send.
package com.smart.iremote.host;

import android.content.Context;
import android.hardware.ConsumerIrManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

@Implements(ConsumerIrManager.class)
public class ShadowConsumerIrManager {
    /** Each pattern sent, in order (host/FreshProcess empties it before each test). */
    public static final List<int[]> SENT = new ArrayList<>();

    @Implementation
    protected void __constructor__(Context context) {
    }

    @Implementation
    protected boolean hasIrEmitter() {
        return true;
    }

    @Implementation
    protected void transmit(int carrierFrequency, int[] pattern) {
        SENT.add(pattern.clone());
    }
}

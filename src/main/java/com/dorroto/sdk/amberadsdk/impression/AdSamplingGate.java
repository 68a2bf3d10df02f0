package com.dorroto.sdk.amberadsdk.impression;

import android.content.Context;

import com.amber.lib.config.GlobalConfig;
import com.dorroto.sdk.amberadsdk.cache2.AdPreferences;

import java.util.Random;

/**
 * decides once per install whether this user is sampled for extra ad event reporting, sampling rate is 1/10
 */
class AdSamplingGate {
    private static final AdSamplingGate instance = new AdSamplingGate();
    // sample rate is 1/10
    private boolean sampled;

    private AdSamplingGate() {
        Context context = GlobalConfig.getInstance().getGlobalContext();
        int sampleUserFlag = AdPreferences.getSampleUserFlag(context);

        // -1 means no decision has been stored yet. The draw happens once and is then persisted.
        if (sampleUserFlag == -1) {
            // random in 1~10
            int randomValue = new Random().nextInt(10) + 1;
            // nextInt(10) + 1 yields 1..10, so one value in ten marks the user as sampled.
            sampled = randomValue == 1;
            // The stored value is inverted: 0 means sampled, 1 means not sampled.
            AdPreferences.saveSampleUserFlag(context, sampled ? 0 : 1);
        } else {
            // a stored 0 marks a sampled user
            sampled = sampleUserFlag == 0;
        }
    }

    public static AdSamplingGate getInstance() {
        return instance;
    }

    public boolean isSampled() {
        return sampled;
    }
}

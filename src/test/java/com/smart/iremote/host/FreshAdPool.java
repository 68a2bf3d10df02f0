// Host set-up for every test (Robolectric runs it before it creates the test's application): the ad SDK's
// interstitial pool and the interstitial that IRApplication keeps are process-wide and outlive the per-test
// application and main looper, so they could hand a test an ad whose load or show was cut off with the
// previous test; each test starts without them, as a new process does.
package com.smart.iremote.host;

import com.dorroto.sdk.amberadsdk.preload.InterstitialPreloader;
import com.smart.iremote.application.IRApplication;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;

public class FreshAdPool implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        InterstitialPreloader.getInstance().stopWork();
        try {
            Field instance = InterstitialPreloader.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        IRApplication.interstitialReady = 0;
        IRApplication.interstitialAd = null;
    }
}

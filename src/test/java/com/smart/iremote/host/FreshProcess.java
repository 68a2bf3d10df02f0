// Host set-up for every test (Robolectric runs it before it creates the test's application): some state is
// process-wide and outlives Robolectric's per-test application and main looper: the preferences SPUtils
// caches from the first application (so one test's saved remotes and IS_FIRST_OPEN reached the next), the ad
// SDK's interstitial pool and the interstitial that IRApplication keeps (an ad whose load or show was cut
// off with the previous test), ButterKnife's click gate (closed for good when the previous test ended
// before the main looper reopened it), the AC keys' state (IRDecodeTools) and the IR patterns the emitter
// stand-in kept. Each test starts without them, as a newly installed app's process does.
package com.smart.iremote.host;

import android.os.Looper;

import com.dorroto.sdk.amberadsdk.preload.InterstitialPreloader;
import com.smart.iremote.application.IRApplication;
import com.smart.iremote.utils.IRDecodeTools;
import com.smart.iremote.utils.SPUtils;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;

public class FreshProcess implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        InterstitialPreloader.getInstance().stopWork();
        clear(InterstitialPreloader.class, "instance");
        clear(SPUtils.class, "prefs");
        IRApplication.interstitialReady = 0;
        IRApplication.interstitialAd = null;
        IRDecodeTools.reset();
        ShadowConsumerIrManager.SENT.clear();
        // the gate's class needs the main looper, which the first test has yet to make (and no click to undo)
        if (Looper.getMainLooper() != null) {
            try {
                Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
                enabled.setAccessible(true);
                enabled.set(null, true);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static void clear(Class<?> type, String field) {
        try {
            Field value = type.getDeclaredField(field);
            value.setAccessible(true);
            value.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}

package com.smart.iremote;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Runs the main looper with real time for the app's background work (database copy, Glide, ad SDK, HTTP). */
public final class JobRun {
    private JobRun() {
    }

    /** Runs the main looper in 100 ms steps until done holds or seconds of looper time have passed. */
    public static boolean until(BooleanSupplier done, int seconds) {
        for (int i = 0; i < seconds * 10; i++) {
            if (done.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return done.getAsBoolean();
    }

    /** The next activity the app starts, waiting up to seconds of looper time; null if none. */
    public static Intent nextStarted(int seconds) {
        Intent[] next = new Intent[1];
        until(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, seconds);
        return next[0];
    }

    /** Installs an e-mail app that takes mailto: links, as a phone has one. */
    public static void installMailApp() {
        ComponentName mail = new ComponentName("com.example.mail", "com.example.mail.ComposeActivity");
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.addActivityIfNotPresent(mail);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SENDTO);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("mailto");
        packages.addIntentFilterForActivity(mail, filter);
    }
}

/*
 * Launches the app the way the launcher does, builds each activity that SplashActivity and the
 * screens after it start, and checks which screen comes next, which analytics events are sent and
 * which preference flags change along the way. Robolectric only records activity starts, so each
 * step takes the recorded intent and builds that activity from it. JobRun runs the main looper in
 * real time so that ad loading and other background work can finish. Event checks compare against
 * a count taken just before the step, so events sent earlier in the test are not counted.
 */
package com.smart.iremote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.amber.lib.statistical.firebase.FirebaseEvent;
import com.smart.iremote.application.IRApplication;
import com.smart.iremote.utils.SPUtils;
import com.smart.iremote.view.activity.MainActivity;
import com.smart.iremote.view.activity.guide.GuidePageActivity;
import com.smart.iremote.view.activity.guide.GuidePageFirstActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The app's start from its launcher entry: first open (agreement, guide, home) and later opens (splash ad, home). */
@RunWith(RobolectricTestRunner.class)
public class SplashFlowTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Builds SplashActivity from the launch intent that the package manager reports for this app.
     * It then returns the first activity that the splash starts within 15 seconds of looper time,
     * or null. Callers read the component from the result without checking it, so if the splash
     * starts nothing the test fails there.
     */
    private Intent launchSplash() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        return JobRun.nextStarted(15);
    }

    /**
     * Returns a view of the live event list that starts after its first count entries. When count
     * is the size taken just before a step, an empty result means that step sent no event.
     */
    private List<String> eventsSince(int count) {
        List<String> events = FirebaseEvent.getInstance().getSentEvents();
        return events.subList(count, events.size());
    }

    @Test
    public void firstOpenGoesFromTheAgreementThroughTheGuideToHome() {
        Intent next = launchSplash();
        assertEquals(GuidePageFirstActivity.class.getName(), next.getComponent().getClassName());
        GuidePageFirstActivity agreement = Robolectric.buildActivity(GuidePageFirstActivity.class, next).setup().get();
        View start = agreement.findViewById(R.id.tv_start);
        // Start stays disabled until the agreement box is ticked.
        assertFalse(start.isEnabled());
        agreement.findViewById(R.id.iv_select).performClick();
        assertTrue(start.isEnabled());

        // the interstitial that IRApplication preloads on first open is shown on Start; its close opens the guide
        assertTrue(JobRun.until(() -> IRApplication.interstitialReady == 1, 20));
        // ButterKnife takes the next click once the main looper has run
        shadowOf(Looper.getMainLooper()).idle();
        // Snapshot of the event count, so the assertion below sees only what the Start click
        // sends.
        int sent = FirebaseEvent.getInstance().getSentEvents().size();
        start.performClick();
        assertTrue(agreement.isFinishing());
        // Start finishes the agreement screen but starts nothing yet; the guide is started only
        // later.
        assertNull(shadowOf(app).peekNextStartedActivity());
        assertEquals("[app_first_open]", eventsSince(sent).toString());
        // The same click records the user's consent in the privacy preferences file.
        assertTrue(app.getSharedPreferences("amber_privacy", 0).getBoolean("user_agree_data_collection", false));
        next = JobRun.nextStarted(5);
        assertEquals(GuidePageActivity.class.getName(), next.getComponent().getClassName());

        GuidePageActivity guide = Robolectric.buildActivity(GuidePageActivity.class, next).setup().get();
        // Each guide page is a ViewPager fragment, found by the tag FragmentPagerAdapter gives it
        // ("android:switcher:" plus the pager id and the position). The loop clicks Next on pages
        // 0, 1 and 2 and idles the looper after each click; home is expected only after the third
        // page.
        for (int page = 0; page < 3; page++) {
            Fragment fragment = guide.getSupportFragmentManager()
                    .findFragmentByTag("android:switcher:" + R.id.viewpage + ":" + page);
            fragment.getView().findViewById(R.id.tv_next).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        next = JobRun.nextStarted(5);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Reaching home clears the first-open flag, so the next launch takes the later-open path.
        assertFalse(SPUtils.getBoolean("IS_FIRST_OPEN", true));
    }

    @Test
    public void laterOpenShowsTheSplashAdThenOpensHomeOnce() {
        // Marks the app as opened before, so the splash skips the agreement and the guide.
        SPUtils.saveBoolean("IS_FIRST_OPEN", false);
        int sent = FirebaseEvent.getInstance().getSentEvents().size();

        Intent next = launchSplash();

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The splash ad impression must appear among the events sent since launch, alongside the
        // start of home.
        assertTrue(eventsSince(sent).contains("ad_start_imp"));
        // the GIF timer runs out later and only finishes the splash
        assertNull(JobRun.nextStarted(8));
    }
}

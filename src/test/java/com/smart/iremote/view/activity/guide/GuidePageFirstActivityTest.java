/*
 * Robolectric tests of the agreement screen. They check that Start is enabled only while the box
 * is ticked and that back is consumed. They check that Start opens the guide when no interstitial
 * is ready and that app_first_open is counted once over two runs. They check that under a GB
 * locale an earlier refusal of data collection is kept.
 */
package com.smart.iremote.view.activity.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import com.amber.lib.statistical.firebase.FirebaseEvent;
import com.amber.lib.statistical.privacy.PrivacyManager;
import com.smart.iremote.R;
import com.smart.iremote.application.IRApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class GuidePageFirstActivityTest {
    /**
     * Its shadow queues each started intent, and getNextStartedActivity takes them off in order.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Ticks the box and taps Start on a new agreement screen while no interstitial is ready. */
    private GuidePageFirstActivity agreeAndStart() {
        GuidePageFirstActivity activity = Robolectric.buildActivity(GuidePageFirstActivity.class).setup().get();
        activity.findViewById(R.id.iv_select).performClick();
        // Idling runs the work posted by the tick before Start is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        IRApplication.interstitialReady = 0;
        activity.findViewById(R.id.tv_start).performClick();
        return activity;
    }

    @Test
    public void startIsOnlyEnabledWhileTickedAndTheBackKeyIsSwallowed() {
        GuidePageFirstActivity activity = Robolectric.buildActivity(GuidePageFirstActivity.class).setup().get();
        View select = activity.findViewById(R.id.iv_select);
        select.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A second tap unticks, so Start must be disabled again.
        select.performClick();

        assertFalse(activity.findViewById(R.id.tv_start).isEnabled());
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        // A consumed back press must leave the screen open.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void withoutAReadyInterstitialStartOpensTheGuideAndTheFirstOpenIsCountedOnce() {
        // The app_first_open count below covers only events after this baseline.
        int sent = FirebaseEvent.getInstance().getSentEvents().size();
        agreeAndStart();
        assertEquals(GuidePageActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        GuidePageFirstActivity again = agreeAndStart();

        assertTrue(again.isFinishing());
        assertEquals(GuidePageActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Two runs send app_first_open only once.
        assertEquals(1, FirebaseEvent.getInstance().getSentEvents().subList(sent,
                FirebaseEvent.getInstance().getSentEvents().size()).stream().filter("app_first_open"::equals).count());
    }

    @Test
    @Config(qualifiers = "en-rGB")
    public void whereConsentMustBeAskedAnEarlierRefusalStands() {
        // en-rGB gives country GB, which is in the stub PrivacyManager's strict list, so consent
        // must be asked. The refusal is stored before the screen runs.
        PrivacyManager.getInstance().setUserAgreeAuthorizeDataCollection(app, false);

        agreeAndStart();

        assertTrue(PrivacyManager.getInstance().isUserRefusedAuthorizeDataCollection(app));
    }
}

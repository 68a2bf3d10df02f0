/*
 * Robolectric tests of the guide pager screen. The first test swallows a back press, waits for the
 * guide's interstitial to load, then taps Next on page 0 and Skip on page 1. It expects
 * MainActivity to start, exactly one ad_guide2_imp event, the guide to finish and IS_FIRST_OPEN to
 * be false. The second test checks that a recreated guide still shows page 1's text.
 */
package com.smart.iremote.view.activity.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import com.amber.lib.statistical.firebase.FirebaseEvent;
import com.smart.iremote.JobRun;
import com.smart.iremote.R;
import com.smart.iremote.utils.SPUtils;
import com.smart.iremote.view.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GuidePageActivityTest {

    @Test
    public void skipOnTheSecondPageShowsTheGuideAdNamedForThatPageThenHome() {
        GuidePageActivity guide = Robolectric.buildActivity(GuidePageActivity.class).setup().get();
        assertTrue(guide.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        // the guide's own interstitial loads while the user reads
        assertTrue(JobRun.until(() -> ReflectionHelpers.getField(guide, "loadedAd") != null, 20));
        // Fragments of a FragmentPagerAdapter are tagged "android:switcher:<pager id>:<position>",
        // so ":0" finds the first page.
        guide.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpage + ":0")
                .getView().findViewById(R.id.tv_next).performClick();
        // Running the queued main-thread work lets the page change settle before the baseline
        // count, so events it sends are not blamed on Skip.
        shadowOf(Looper.getMainLooper()).idle();
        int sent = FirebaseEvent.getInstance().getSentEvents().size();

        guide.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpage + ":1")
                .getView().findViewById(R.id.tv_skip).performClick();

        Intent next = JobRun.nextStarted(5);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        List<String> events = FirebaseEvent.getInstance().getSentEvents();
        // The list's toString must be exactly one entry, so a second or differently named event
        // fails the test.
        assertEquals("[ad_guide2_imp]", events.subList(sent, events.size()).toString());
        assertTrue(guide.isFinishing());
        // The default is true, so this fails if the skip never writes the flag.
        assertFalse(SPUtils.getBoolean("IS_FIRST_OPEN", true));
    }

    @Test
    public void aRecreatedGuideShowsItsPagesAgain() {
        ActivityController<GuidePageActivity> controller = Robolectric.buildActivity(GuidePageActivity.class).setup();
        // After recreate, controller.get() returns the new activity, so the lookup below calls
        // get() again.
        controller.recreate();
        TextView text = controller.get().getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewpage + ":1").getView().findViewById(R.id.tv_introduce);
        assertEquals(controller.get().getString(R.string.guide_two), text.getText().toString());
    }
}

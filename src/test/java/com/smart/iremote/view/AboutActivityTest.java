/*
 * Checks that the About screen's terms row and privacy row each start an activity whose data
 * string is the matching policy page.
 */
package com.smart.iremote.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.smart.iremote.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void rowsOpenTermsAndPrivacyPages() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();

        activity.findViewById(R.id.rl_tos).performClick();
        // getNextStartedActivity removes the intent it returns, so the later call sees only the
        // start made by the privacy row.
        Intent terms = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://policies.example/terms-of-service", terms.getDataString());

        // ButterKnife lets the next click through once the main looper has run
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.rl_pp).performClick();

        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://policies.example/privacy-policy", privacy.getDataString());
    }
}

/*
 * Checks QuesstionActivity's report form: start carries the type and brand to the screen, and send
 * is enabled only while both fields hold at least two characters once spaces are trimmed. Sending
 * then starts a chooser around a mail whose text is the emial_feedback string, formatted with the
 * type, the brand, the trimmed index, the trimmed question and Build.MODEL.
 */
package com.smart.iremote.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.smart.iremote.JobRun;
import com.smart.iremote.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QuesstionActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void sendWaitsForTwoNonBlankCharactersInBothFieldsThenMailsTheReport() {
        // A mail handler is installed first so that the send can reach a chooser.
        JobRun.installMailApp();
        QuesstionActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), "TV", "Sony");
        QuesstionActivity activity = Robolectric.buildActivity(QuesstionActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals("Sony", ((TextView) activity.findViewById(R.id.tv_brand_name)).getText().toString());
        EditText index = activity.findViewById(R.id.et_index);
        EditText question = activity.findViewById(R.id.et_question);
        View send = activity.findViewById(R.id.tv_send);

        // " 7 " trims to one character, so send stays disabled even with a long question.
        index.setText(" 7 ");
        question.setText("No power");
        assertFalse(send.isEnabled());
        index.setText("17");
        assertTrue(send.isEnabled());
        // "n " trims to one character, which disables send again even though the index is now
        // valid.
        question.setText("n ");
        assertFalse(send.isEnabled());
        // The trailing space is dropped, as the "No power" in the expected mail text shows.
        question.setText("No power ");
        send.performClick();

        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:feedback@remote.example", mail.getDataString());
        assertEquals(app.getString(R.string.emial_feedback, "TV", "Sony", "17", "No power", Build.MODEL),
                mail.getStringExtra(Intent.EXTRA_TEXT));
    }
}

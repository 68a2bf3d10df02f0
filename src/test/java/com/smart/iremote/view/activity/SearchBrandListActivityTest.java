/*
 * Opens SearchBrandListActivity through its start helper for category 7 and types into the search
 * field. Results fill the list off the main thread, so JobRun.until polls the child count, with 20
 * as its limit, before the rows are read. One test checks the highlight and the tap that moves on
 * to AllocateActivity; the other checks that the clear button empties and hides the list.
 */
package com.smart.iremote.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.smart.iremote.JobRun;
import com.smart.iremote.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchBrandListActivityTest {

    @Test
    public void typedTextFindsBrandsOfTheTypeHighlightedAndATapOpensTheAutoTest() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Category 7 and the name "Fan" go into the intent that the host records as its next
        // started activity.
        SearchBrandListActivity.start(host, 7, "Fan");
        SearchBrandListActivity activity = Robolectric.buildActivity(SearchBrandListActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler);

        ((EditText) activity.findViewById(R.id.et_search)).setText("Q");
        // "Q" matches exactly one brand of this category in the bundled database.
        assertTrue(JobRun.until(() -> list.getChildCount() == 1, 20));
        Spanned name = (Spanned) ((TextView) list.getChildAt(0).findViewById(R.id.tv_brand_en)).getText();
        assertEquals("Qingliang", name.toString());
        // The highlight is the first ForegroundColorSpan on the name, and it covers the characters
        // the typed text matched.
        ForegroundColorSpan highlight = name.getSpans(0, name.length(), ForegroundColorSpan.class)[0];
        assertEquals(Color.parseColor("#25A7FF"), highlight.getForegroundColor());
        // With the search "Q" and the name "Qingliang", the span runs from 0 to 1, which is just
        // the first letter.
        assertEquals(0, name.getSpanStart(highlight));
        assertEquals(1, name.getSpanEnd(highlight));

        // The tap passes the brand and type on to AllocateActivity and finishes the search screen.
        list.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AllocateActivity.class.getName(), next.getComponent().getClassName());
        // The expected id is the one the bundled database gives this brand.
        assertEquals(73, next.getBundleExtra("BUNDLE").getInt("BRAND_ID"));
        assertEquals(7, next.getBundleExtra("BUNDLE").getInt("TYPE_ID"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void clearingTheTextEmptiesAndHidesTheList() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SearchBrandListActivity.start(host, 7, "Fan");
        SearchBrandListActivity activity = Robolectric.buildActivity(SearchBrandListActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler);
        ((EditText) activity.findViewById(R.id.et_search)).setText("e");
        // "e" matches two brands of this category, so the list is not empty before the clear.
        assertTrue(JobRun.until(() -> list.getChildCount() == 2, 20));

        // Clearing empties the adapter and hides the list at once, with no polling.
        activity.findViewById(R.id.iv_clear).performClick();
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(android.view.View.GONE, list.getVisibility());
    }
}

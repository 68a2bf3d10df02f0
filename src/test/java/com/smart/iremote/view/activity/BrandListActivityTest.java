/*
 * Opens BrandListActivity for type 4 on a short 320 by 300 dp screen, so only some of the four
 * brands may be laid out and the side bar has a fixed height. It checks the order of the rows
 * shown and that touching a side-bar letter brings a row to the top. It also checks that tapping a
 * brand starts AllocateActivity with the type and brand in the BUNDLE extras, and that the search
 * icon starts the brand search for the same type.
 */
package com.smart.iremote.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.iremote.JobRun;
import com.smart.iremote.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h300dp")
public class BrandListActivityTest {

    @Test
    public void brandsOfTheTypeAreSortedByLetterAndTheSideBarATapAndSearchLeadOn() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        BrandListActivity.start3(host, 4, "Set Top Box");
        BrandListActivity activity = Robolectric.buildActivity(BrandListActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_list);
        // Waits until all four brands are in the adapter and at least one row has been laid out.
        assertTrue(JobRun.until(() -> list.getAdapter().getItemCount() == 4 && list.getChildCount() > 0, 20));
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_brand_name)).getText().toString());
        }
        // subList cuts the expected names to the number of rows actually laid out, since the short
        // screen may not fit all four.
        assertEquals(Arrays.asList("Actions", "Cloudbox", "Netra", "Youmi").subList(0, names.size()), names);

        View bar = activity.findViewById(R.id.bar_list);
        // Splits the bar's height into 27 equal letter slots. A touch at 2.5 slot heights lands in
        // the middle of the third slot, which must scroll adapter position 1 fully into view at
        // the top.
        float letterHeight = bar.getHeight() / 27f;
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, letterHeight * 2.5f, 0));
        LinearLayoutManager manager = (LinearLayoutManager) list.getLayoutManager();
        assertTrue(JobRun.until(() -> manager.findFirstCompletelyVisibleItemPosition() == 1, 20));

        // Taps the row the letter scrolled to, which is the second brand in sorted order.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AllocateActivity.class.getName(), next.getComponent().getClassName());
        Bundle extras = next.getBundleExtra("BUNDLE");
        // Expected extras: type id 4, brand id 41, then the type name and the brand name.
        assertEquals(Arrays.asList(4, 41, "Set Top Box", "Cloudbox"), Arrays.asList(extras.getInt("TYPE_ID"),
                extras.getInt("BRAND_ID"), extras.getString("TYPE_NAME"), extras.getString("BRAND_NAME")));

        activity.findViewById(R.id.iv_search).performClick();
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchBrandListActivity.class.getName(), search.getComponent().getClassName());
        assertEquals(4, search.getBundleExtra("BUNDLE").getInt("TYPE_ID"));
    }
}

/*
 * Checks TypeListActivity, whose three rows load off the main thread, which is why JobRun.until
 * polls for them. The first row is TV, the second is Set Top Box, which opens BrandListActivity,
 * and the third opens DownloadDbActivity when the extra database file is absent. The second test
 * checks that when the screen resumes, the reload swaps the adapter's rows only on the main
 * thread, not while that thread has yet to run.
 */
package com.smart.iremote.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.smart.iremote.JobRun;
import com.smart.iremote.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TypeListActivityTest {
    /**
     * The extra database's path on Robolectric's file system; the first test deletes it so that it
     * starts with the file absent.
     */
    private final File extraDb = new File("/data/data/com.smart.iremote/databases/irext_other.db");

    @Test
    public void listsTvAndSetTopBoxAndOthersAndOpensTheirNextScreens() throws Exception {
        extraDb.delete();
        TypeListActivity activity = Robolectric.buildActivity(TypeListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler);
        assertTrue(JobRun.until(() -> list.getChildCount() == 3, 20));
        assertEquals("TV", ((TextView) list.getChildAt(0).findViewById(R.id.tv_type_name)).getText().toString());
        assertEquals("Set Top Box", ((TextView) list.getChildAt(1).findViewById(R.id.tv_type_name)).getText().toString());

        list.getChildAt(1).performClick();
        Intent brands = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrandListActivity.class.getName(), brands.getComponent().getClassName());
        // The bundle carries type id 4 with the name shown on the row.
        assertEquals(4, brands.getBundleExtra("BUNDLE").getInt("TYPE_ID"));
        assertEquals("Set Top Box", brands.getBundleExtra("BUNDLE").getString("TYPE_NAME"));

        // With the extra database absent, the third row opens DownloadDbActivity.
        list.getChildAt(2).performClick();
        assertEquals(DownloadDbActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aResumedListKeepsItsRowsUntilTheMainThreadRefreshesThem() throws Exception {
        ActivityController<TypeListActivity> controller = Robolectric.buildActivity(TypeListActivity.class).setup();
        RecyclerView list = controller.get().findViewById(R.id.recycler);
        assertTrue(JobRun.until(() -> list.getChildCount() == 3, 20));
        // Keeps the adapter's data list itself, so later changes to the adapter's rows show up
        // through rows.
        List<?> rows = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        Object shown = rows.get(0);

        controller.pause();
        // resumed without running the main looper, so the reload's refresh waits in its queue
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(controller.get());
        // Waits up to 250 × 20 ms, that is 5 s, for the reload to post its refresh, which makes
        // the main looper stop being idle.
        for (int i = 0; i < 250 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            Thread.sleep(20);
        }
        // The refresh is queued but has not run, so the first row is still the same object.
        assertSame(shown, rows.get(0));
        // Once the queued refresh runs, a new object takes the first place within the limit of 5,
        // and there are still three rows.
        assertTrue(JobRun.until(() -> rows.get(0) != shown, 5));
        assertEquals(3, rows.size());
    }
}

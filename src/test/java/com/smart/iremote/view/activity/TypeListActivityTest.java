package com.smart.iremote.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.smart.iremote.JobRun;
import com.smart.iremote.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class TypeListActivityTest {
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
        assertEquals(4, brands.getBundleExtra("BUNDLE").getInt("TYPE_ID"));
        assertEquals("Set Top Box", brands.getBundleExtra("BUNDLE").getString("TYPE_NAME"));

        list.getChildAt(2).performClick();
        assertEquals(DownloadDbActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}

package com.smart.iremote.view.activity.control;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.smart.iremote.R;
import com.smart.iremote.utils.GetDecodeByIdTools;
import com.smart.iremote.utils.GetDecodeTools;
import com.smart.iremote.utils.dbUtils.DbManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TvRemoteControlActivityTest {

    @Test
    public void savedRemoteOpensWithItsOwnCodesOnTheKeys() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TvRemoteControlActivity.class)
                .putExtra("INDEX_ID", 8).putExtra("REMOTE_MAP", "tv_21_1");
        GetDecodeTools.getInstance(RuntimeEnvironment.getApplication()).decodeNum19 = null;
        TvRemoteControlActivity activity = Robolectric.buildActivity(TvRemoteControlActivity.class, intent).setup().get();
        for (int i = 0; i < 100 && GetDecodeTools.getInstance(activity).decodeNum19 == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertArrayEquals(new DbManager(activity).queryRemoteValue(2, 8, 19),
                GetDecodeByIdTools.tvRemoteGetDecode(activity, R.id.tv_five));
    }
}

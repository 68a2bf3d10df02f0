/*
 * Checks TestingCapabilitiesActivity, which tries each candidate code that
 * IRemoteSPUtils.saveRemoteIndexs stored before the screen started, so the codes must be saved
 * before start. The activity shows a testing fragment for the category in fl_grop, and its keys
 * send patterns that the shadow IR manager appends to SENT. The tests compare each pattern with
 * DbManager.queryRemoteValue for the code's index and the key's slot. They cover switching codes
 * on the TV page and saving the choice, the power key of categories 3 to 14, and every category's
 * page surviving a recreate.
 */
package com.smart.iremote.view.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.smart.iremote.JobRun;
import com.smart.iremote.R;
import com.smart.iremote.host.ShadowConsumerIrManager;
import com.smart.iremote.utils.IRemoteSPUtils;
import com.smart.iremote.utils.dbUtils.DbManager;
import com.smart.iremote.view.fragment.TvTestingFragment;
import com.smart.iremote.view.model.RemoteConfig;

import net.irext.webapi.model.RemoteIndex;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TestingCapabilitiesActivityTest {
    /**
     * SENT is static and lives across tests, so it is cleared before each key press whose pattern
     * is read.
     */
    private static final List<int[]> SENT = ShadowConsumerIrManager.SENT;

    @Test
    public void keysSendTheChosenCodeAndSaveCarriesItToNaming() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        DbManager db = new DbManager(host);
        // Stores the codes of category 2 and brand 21 as the candidates for the screen to test.
        IRemoteSPUtils.saveRemoteIndexs(db.queryIndexById(2, 21));
        // Position 0 makes the screen start on the first stored code.
        TestingCapabilitiesActivity.start(host, 0, "TV", "Crystalview");
        TestingCapabilitiesActivity activity = Robolectric.buildActivity(TestingCapabilitiesActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fl_grop) instanceof TvTestingFragment);
        SENT.clear();
        // Codes load in the background, so the key is tapped on each poll until a pattern is sent;
        // only the first pattern is then compared.
        assertTrue(JobRun.until(() -> {
            activity.findViewById(R.id.iv_title_tv_one).performClick();
            return !SENT.isEmpty();
        }, 20));
        // Compares with the stored pattern for index 8 and slot 0 of category 2.
        assertArrayEquals(db.queryRemoteValue(2, 8, 0), SENT.get(0));

        // Settles pending main-thread work before the code picker dialog is opened.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.rl_code).performClick();
        Dialog codes = ShadowDialog.getLatestDialog();
        RecyclerView list = codes.findViewById(R.id.recycler);
        // The dialog lists the three stored codes once they load, and the third row is picked.
        assertTrue(JobRun.until(() -> list.getChildCount() == 3, 20));
        list.getChildAt(2).performClick();
        // Picking a code updates both the code label and the mode title.
        assertEquals("tv_21_3", ((TextView) activity.findViewById(R.id.tv_code)).getText().toString());
        assertEquals("Code name 3", ((TextView) activity.findViewById(R.id.tv_selectmode_title)).getText().toString());
        SENT.clear();
        assertTrue(JobRun.until(() -> {
            activity.findViewById(R.id.iv_tv_home).performClick();
            return !SENT.isEmpty();
        }, 20));
        // After the switch, the home key sends slot 12 of the picked code, index 10.
        assertArrayEquals(db.queryRemoteValue(2, 10, 12), SENT.get(0));

        shadowOf(Looper.getMainLooper()).idle();
        // Save hands the chosen remote to AddNameActivity as a Serializable RemoteConfig under
        // SERIALIZABLES in the BUNDLE extra.
        activity.findViewById(R.id.tv_save).performClick();
        Intent naming = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddNameActivity.class.getName(), naming.getComponent().getClassName());
        RemoteConfig config = (RemoteConfig) naming.getBundleExtra("BUNDLE").getSerializable("SERIALIZABLES");
        assertEquals(10, config.getIndexId());
        assertEquals("tv_21_3", config.getRemoteMap());
        assertEquals(2, config.getCategoryId());
        assertEquals("Crystalview", config.getBrandName());
    }

    @Test
    public void everyOtherTypesTestingFragmentSendsItsCodesPowerKey() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        DbManager db = new DbManager(host);
        // For each category from 3 to 14, the codes of its first brand are stored and a new screen
        // is started from them.
        for (int category = 3; category <= 14; category++) {
            List<RemoteIndex> codes = db.queryIndexById(category, db.queryBrandById(category).get(0).getId());
            IRemoteSPUtils.saveRemoteIndexs(codes);
            TestingCapabilitiesActivity.start(host, 0, "type", "brand");
            TestingCapabilitiesActivity activity = Robolectric.buildActivity(TestingCapabilitiesActivity.class,
                    shadowOf(host).getNextStartedActivity()).setup().get();
            SENT.clear();
            assertTrue("category " + category, JobRun.until(() -> {
                activity.findViewById(R.id.iv_title_one).performClick();
                return !SENT.isEmpty();
            }, 20));
            // The expected pattern is slot 0 of the first stored code; the category in the message
            // names the one that failed.
            assertArrayEquals("category " + category, db.queryRemoteValue(category, codes.get(0).getId(), 0), SENT.get(0));
        }
    }

    @Test
    public void everyTypesTestingPageIsRecreatedWithItsScreen() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        DbManager db = new DbManager(host);
        // Covers categories 1 to 14, including the ones the power-key loop skips.
        for (int category = 1; category <= 14; category++) {
            IRemoteSPUtils.saveRemoteIndexs(db.queryIndexById(category, db.queryBrandById(category).get(0).getId()));
            TestingCapabilitiesActivity.start(host, 0, "type", "brand");
            ActivityController<TestingCapabilitiesActivity> controller = Robolectric.buildActivity(
                    TestingCapabilitiesActivity.class, shadowOf(host).getNextStartedActivity()).setup();
            // Records the fragment class the screen chose for this category.
            Class<?> page = controller.get().getSupportFragmentManager().findFragmentById(R.id.fl_grop).getClass();
            // a rotation: the system re-creates the screen and, from its saved state, the page
            controller.recreate();
            // After the recreate, the page found in fl_grop must be the same class as before.
            assertEquals("category " + category, page,
                    controller.get().getSupportFragmentManager().findFragmentById(R.id.fl_grop).getClass());
        }
    }
}

/*
 * Tests AllocateActivity, which tries a brand's codes one after another by sending each code's
 * power frame, by comparing frames captured in ShadowConsumerIrManager.SENT. open() starts the
 * screen through start2, waits until the brand's remote indexes are stored, then empties SENT so
 * that positions in the list count from the first Start. The tests compare the frames with values
 * read from DbManager or produced by IRDecode, follow what Get it and the report dialog start, and
 * check that pausing resets the screen. A system property set and cleared around the class lets
 * the ViewFlipper advance.
 */
package com.smart.iremote.view.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.smart.iremote.JobRun;
import com.smart.iremote.R;
import com.smart.iremote.host.ShadowConsumerIrManager;
import com.smart.iremote.utils.IRemoteSPUtils;
import com.smart.iremote.utils.dbUtils.DbManager;

import net.irext.decode.sdk.IRDecode;
import net.irext.decode.sdk.bean.ACStatus;
import net.irext.decode.sdk.utils.Constants;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import com.google.common.io.ByteStreams;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AllocateActivityTest {
    /**
     * Same list object as the shadow's, so clearing it here also clears what the shadow records.
     */
    private static final List<int[]> SENT = ShadowConsumerIrManager.SENT;

    @BeforeClass
    public static void windowsAreShown() {
        // the host marks windows visible as a device does, so the ViewFlipper runs
        System.setProperty("robolectric.areWindowsMarkedVisible", "true");
    }

    /**
     * Clears the property so test classes that run later get Robolectric's default window
     * visibility.
     */
    @AfterClass
    public static void windowsAsBefore() {
        System.clearProperty("robolectric.areWindowsMarkedVisible");
    }

    /**
     * Returns the controller, not the activity, so a test can drive pause and resume. The wait for
     * more than one stored remote index ensures the codes have loaded before Start is pressed.
     */
    private ActivityController<AllocateActivity> open(int typeId, String typeName, int brandId, String brandName) throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AllocateActivity.start2(host, typeId, typeName, brandId, brandName);
        ActivityController<AllocateActivity> controller = Robolectric.buildActivity(AllocateActivity.class,
                shadowOf(host).getNextStartedActivity()).setup();
        assertTrue(JobRun.until(() -> IRemoteSPUtils.getRemoteIndexs().size() > 1, 20));
        // Drops frames sent while loading, so SENT.get(0) is the first frame sent after Start.
        SENT.clear();
        return controller;
    }

    @Test
    public void startSendsEachCodesPowerFrameInTurnAndGetItTestsTheCurrentCode() throws Exception {
        AllocateActivity activity = open(2, "TV", 22, "Mingrui").get();
        TextView start = activity.findViewById(R.id.tv_start);
        start.performClick();
        assertEquals("Get it", start.getText().toString());
        ViewFlipper pages = activity.findViewById(R.id.vf_notice_scroll);
        // The flipper's second child shows code 2; its map name is made of the type prefix, brand
        // id 22 and the code number.
        assertEquals("Code name 2", ((TextView) pages.getChildAt(1).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("tv_22_2", ((TextView) pages.getChildAt(1).findViewById(R.id.tv_code)).getText().toString());

        assertTrue(JobRun.until(() -> SENT.size() == 2, 20));
        // The frames must equal the stored power values: queryRemoteValue(2, 11, 0) for the first
        // code and queryRemoteValue(2, 12, 0) for the second, in the order they were sent.
        DbManager db = new DbManager(activity);
        assertArrayEquals(db.queryRemoteValue(2, 11, 0), SENT.get(0));
        assertArrayEquals(db.queryRemoteValue(2, 12, 0), SENT.get(1));

        // With two frames sent, Get it opens the testing screen at position 1, the zero-based
        // index of the second code, and passes the brand name.
        start.performClick();
        Intent testing = shadowOf(activity).getNextStartedActivity();
        assertEquals(TestingCapabilitiesActivity.class.getName(), testing.getComponent().getClassName());
        assertEquals(1, testing.getBundleExtra("BUNDLE").getInt("POSITION"));
        assertEquals("Mingrui", testing.getBundleExtra("BUNDLE").getString("BRAND_NAME"));
    }

    @Test
    public void getItOnABrandWithoutCodesOpensNothing() {
        // Builds the screen directly because open() would wait for code indexes that brand 999
        // never gets. With no codes, neither Start nor the second click, Get it, starts anything.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AllocateActivity.start2(host, 2, "TV", 999, "No codes");
        AllocateActivity activity = Robolectric.buildActivity(AllocateActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        TextView start = activity.findViewById(R.id.tv_start);
        start.performClick();
        start.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void afterTheLastCodeTheReportDialogRestartsTheTestOrOpensTheReportForm() throws Exception {
        AllocateActivity activity = open(2, "TV", 22, "Mingrui").get();
        activity.findViewById(R.id.tv_start).performClick();
        // The report dialog appears once every code of the brand has been sent.
        assertTrue(JobRun.until(() -> ShadowDialog.getLatestDialog() != null, 20));
        Dialog report = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.reportDialogContent),
                ((TextView) report.findViewById(R.id.tv_context)).getText().toString());

        // Confirm restarts testing from the first code, so the third frame equals the first.
        report.findViewById(R.id.tv_confirm).performClick();
        assertTrue(JobRun.until(() -> SENT.size() == 3, 20));
        assertArrayEquals(SENT.get(0), SENT.get(2));

        // Cancel on the same dialog opens the report form and passes the type name.
        report.findViewById(R.id.tv_cancel).performClick();
        Intent form = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuesstionActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("TV", form.getBundleExtra("BUNDLE").getString("TYPE_NAME"));
    }

    @Test
    public void comingBackToTheScreenStartsOverAtStart() throws Exception {
        ActivityController<AllocateActivity> controller = open(2, "TV", 22, "Mingrui");
        TextView start = controller.get().findViewById(R.id.tv_start);
        start.performClick();
        assertTrue(JobRun.until(() -> SENT.size() == 1, 20));
        // Pausing and resuming part-way through sets the button back to Start and empties the
        // flipper.
        controller.pause().resume();
        assertEquals("Start", start.getText().toString());
        assertEquals(0, ((ViewFlipper) controller.get().findViewById(R.id.vf_notice_scroll)).getChildCount());
    }

    @Test
    public void anAirConditionerCodeIsSentFromItsCodeFileCopiedToTheSdCard() throws Exception {
        // For an air conditioner each code comes from a binary file. After both frames are sent,
        // the asset irda_<map>.bin must match /sdcard/irext/irext_<map>.ir byte for byte, for
        // ac_12_1 and ac_12_2.
        AllocateActivity activity = open(1, "Air Conditioner", 12, "Frostline").get();
        activity.findViewById(R.id.tv_start).performClick();
        assertTrue(JobRun.until(() -> SENT.size() == 2, 20));
        for (String map : new String[]{"ac_12_1", "ac_12_2"}) {
            assertArrayEquals(ByteStreams.toByteArray(activity.getAssets().open("irda_" + map + ".bin")),
                    Files.readAllBytes(new File("/sdcard/irext/irext_" + map + ".ir").toPath()));
        }
        // The two codes must produce non-empty frames that differ from each other.
        assertTrue(SENT.get(0).length > 0);
        assertFalse(Arrays.equals(SENT.get(0), SENT.get(1)));

        // Get it: the AC testing fragment's power key goes through the decoder that holds the current code
        activity.findViewById(R.id.tv_start).performClick();
        TestingCapabilitiesActivity testing = Robolectric.buildActivity(TestingCapabilitiesActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        SENT.clear();
        testing.findViewById(R.id.iv_title_one).performClick();
        // The expected status is power on with the temperature field at 23 - 16 = 7. Decoding the
        // power-switch function with this status must give exactly the single frame that the key
        // sent.
        ACStatus on = new ACStatus();
        on.setAcPower(1);
        on.setAcTemp(23 - 16);
        assertEquals(1, SENT.size());
        assertArrayEquals(IRDecode.getInstance().decodeBinary(
                Constants.ACFunction.FUNCTION_SWITCH_POWER.getValue(), on, 0), SENT.get(0));
    }
}

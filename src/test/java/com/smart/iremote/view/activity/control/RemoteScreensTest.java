/*
 * Opens each remote screen the way the app does: through RemoteControlSelect, as the home list
 * does, or through the intent of a pinned shortcut made by DesktopShortcutUtils.
 * ShadowConsumerIrManager.SENT collects every pattern sent, and each one is compared with
 * DbManager.queryRemoteValue for the key's slot, on a tap and while held. run moves the main
 * looper clock forward in 100 ms steps, press expects one pattern per tap, and hold expects a
 * bounded repeat that stops when the touch ends. The air conditioner is checked against IRDecode
 * frames for its state, and a last test leaves a TV screen used from home.
 */
package com.smart.iremote.view.activity.control;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ShortcutManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.amber.lib.statistical.firebase.FirebaseEvent;
import com.smart.iremote.JobRun;
import com.smart.iremote.R;
import com.smart.iremote.host.ShadowConsumerIrManager;
import com.smart.iremote.utils.DesktopShortcutUtils;
import com.smart.iremote.utils.FileUtils;
import com.smart.iremote.utils.GetDecodeTools;
import com.smart.iremote.utils.IRemoteSPUtils;
import com.smart.iremote.utils.RemoteControlSelect;
import com.smart.iremote.utils.dbUtils.DbManager;
import com.smart.iremote.view.activity.MainActivity;
import com.smart.iremote.view.model.RemoteConfig;

import net.irext.decode.sdk.IRDecode;
import net.irext.decode.sdk.bean.ACStatus;
import net.irext.decode.sdk.utils.Constants;
import net.irext.webapi.model.RemoteIndex;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The remote screens, opened as the home list and a desktop shortcut open them, send their keys' codes. */
@RunWith(RobolectricTestRunner.class)
public class RemoteScreensTest {
    /** Category, opened from a shortcut (1) or the home list (0), then view ids, each with the key slot it sends. */
    private static final int[][] KEYS = {
            {2, 0, R.id.iv_title_one, 0, R.id.tv_nine, 23},
            {3, 1, R.id.iv_ch_down, 13, R.id.iv_box_back, 9},
            {11, 0, R.id.iv_title_three, 1},
            {4, 0, R.id.iv_title_two, 10, R.id.tv_menu, 9},
            {5, 1, R.id.iv_ch_up, 12, R.id.iv_vol_down, 8},
            {6, 0, R.id.tv_title_three_value, 10, R.id.iv_img_top, 12},
            {7, 1, R.id.tv_title_two_value, 13, R.id.tv_text_botton, 10},
            {8, 0, R.id.tv_title_two_value, 13, R.id.iv_up, 6},
            {9, 1, R.id.iv_menu_right, 4, R.id.iv_title_two, 13},
            {10, 0, R.id.tv_color0, 5, R.id.iv_title_two, 12},
            {12, 1, R.id.text2, 12, R.id.iv_title_three, 5},
            {13, 0, R.id.tv_title_three, 10, R.id.tv_text1, 13},
            {14, 1, R.id.iv_time_up, 4, R.id.tv_title_three, 13}};

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * One database helper is shared by every test here, reading the bundled brands, codes and key
     * patterns.
     */
    private final DbManager db = new DbManager(app);

    /**
     * Builds a remote from the first code of the category's first brand without storing it;
     * callers that need it on the home list save it themselves.
     */
    static RemoteConfig saved(DbManager db, int category) {
        RemoteIndex index = db.queryIndexById(category, db.queryBrandById(category).get(0).getId()).get(0);
        RemoteConfig config = new RemoteConfig();
        config.setCategoryId(category);
        config.setIndexId(index.getId());
        config.setRemoteMap(index.getRemoteMap());
        return config;
    }

    /**
     * Each step sleeps 10 ms of real time so background loaders can progress, then moves the
     * looper clock 100 ms; steps round up, so 250 gives three steps and 0 gives none.
     */
    static void run(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 100) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** The intent the app starts for a saved remote: from the home list, or the one its desktop shortcut holds. */
    private Intent intentFor(RemoteConfig remote, boolean shortcut) {
        if (shortcut) {
            // The shortcut id is this name followed by the index id, for example "type7:" and then
            // the fan's index, and the filter below matches that id.
            String name = "type" + remote.getCategoryId() + ":";
            DesktopShortcutUtils.addShortTool(app, name, remote.getIndexId(), remote.getCategoryId(), remote.getRemoteMap());
            // findFirst().get() throws if no pinned shortcut has that id.
            return app.getSystemService(ShortcutManager.class).getPinnedShortcuts().stream()
                    .filter(pinned -> pinned.getId().equals(name + remote.getIndexId())).findFirst().get().getIntent();
        }
        // A plain activity stands in for the home list as the one that starts the remote screen.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        RemoteControlSelect.openRemoteControl(home, remote, 1);
        return shadowOf(app).getNextStartedActivity();
    }

    /** Taps a key and gives the one pattern sent. */
    static int[] press(Activity screen, int id) throws Exception {
        ShadowConsumerIrManager.SENT.clear();
        screen.findViewById(id).performClick();
        run(100);
        // Exactly one pattern per tap; the message names the key's resource entry.
        assertEquals(screen.getResources().getResourceEntryName(id), 1, ShadowConsumerIrManager.SENT.size());
        return ShadowConsumerIrManager.SENT.get(0);
    }

    /** Holds a key for 300 ms, ends the touch (released or cancelled), waits 300 ms more and gives what was sent. */
    static List<int[]> hold(Activity screen, int id, int end) throws InterruptedException {
        View held = screen.findViewById(id);
        ShadowConsumerIrManager.SENT.clear();
        // The long click starts the repeat, and after 300 ms the touch ends with the given action,
        // UP or CANCEL.
        held.performLongClick();
        run(300);
        held.dispatchTouchEvent(MotionEvent.obtain(0, 0, end, 0, 0, 0));
        run(300);
        String what = screen.getClass().getSimpleName() + " held " + screen.getResources().getResourceEntryName(id);
        // Three or four patterns over the whole 600 ms means the repeat ran while held and added
        // nothing after the touch ended; a repeat that kept going would push the count past four.
        assertTrue(what, ShadowConsumerIrManager.SENT.size() >= 3 && ShadowConsumerIrManager.SENT.size() <= 4);
        return new ArrayList<>(ShadowConsumerIrManager.SENT);
    }

    @Test
    public void eachScreenSendsTheCodeOfTheKeySlotItsKeysMapToOnTapAndWhileHeld() throws Exception {
        // Each row gives the category, 1 to open from a shortcut or 0 from home, then pairs of
        // view id and slot; for example, {2, 0, iv_title_one, 0, tv_nine, 23} opens the TV from
        // home and expects slots 0 and 23.
        for (int[] row : KEYS) {
            RemoteConfig remote = saved(db, row[0]);
            Intent intent = intentFor(remote, row[1] == 1);
            // The screen class comes from the intent's component, so the test builds whichever
            // activity the app routes that category to.
            Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
            GetDecodeTools codes = GetDecodeTools.getInstance(app);
            // Waits at most 50 steps for GetDecodeTools to set decodeNum0 before any key is
            // pressed.
            for (int i = 0; i < 50 && codes.decodeNum0 == null; i++) {
                run(100);
            }
            // Walks the pairs that follow the first two entries; the category 11 row has just one
            // pair.
            for (int k = 2; k < row.length; k += 2) {
                assertArrayEquals(screen.getClass().getSimpleName() + " " + app.getResources().getResourceEntryName(row[k]),
                        db.queryRemoteValue(row[0], remote.getIndexId(), row[k + 1]), press(screen, row[k]));
            }
            // held: sent again every 100 ms until released
            for (int[] sent : hold(screen, row[2], MotionEvent.ACTION_UP)) {
                assertArrayEquals(db.queryRemoteValue(row[0], remote.getIndexId(), row[3]), sent);
            }
            // a touch the system cancels ends the repeat too
            hold(screen, row[2], MotionEvent.ACTION_CANCEL);
        }
    }

    @Test
    public void airConditionerSendsTheDecodersFrameForItsChangingState() throws Exception {
        // Category 1 is the air conditioner, whose frames come from the decoder rather than from
        // stored patterns.
        RemoteConfig remote = saved(db, 1);
        // the add flow copied the remote's code file here when it was saved
        File file = new File(FileUtils.BASE_PATH, "irext_" + remote.getRemoteMap() + ".ir");
        file.getParentFile().mkdirs();
        // Copies the bundled asset "irda_<map>.bin" to the path the screen reads, replacing any
        // copy left by an earlier run.
        Files.copy(app.getAssets().open("irda_" + remote.getRemoteMap() + ".bin"), file.toPath(),
                StandardCopyOption.REPLACE_EXISTING);
        ActivityController<AcRemoteControlActivity> controller =
                Robolectric.buildActivity(AcRemoteControlActivity.class, intentFor(remote, false)).setup();
        Activity ac = controller.get();

        // The first power press should produce power 1 at 23 °C; the temperature is passed as an
        // offset from 16, so 23 becomes 7.
        ACStatus on = new ACStatus();
        on.setAcPower(1);
        on.setAcTemp(23 - 16);
        int[] powerOn = press(ac, R.id.iv_title_one);
        assertArrayEquals(IRDecode.getInstance().decodeBinary(
                Constants.ACFunction.FUNCTION_SWITCH_POWER.getValue(), on, 0), powerOn);
        // each key steps its setting through all its values, every one a new frame, then starts again:
        // power 2, mode 5, wind speed 4, swing 2, temperature 16-30 °C
        int[][] cycles = {{R.id.iv_title_one, 2}, {R.id.tv_title_three_value, 5}, {R.id.tv_title_two_value, 4},
                {R.id.iv_wind_direction, 2}, {R.id.iv_temp_up, 15}, {R.id.iv_temp_dwon, 15}};
        // A key whose setting has n values must give n different frames in n presses, compared as
        // strings in a set, and the next press must repeat the first frame; so the temperature
        // keys wrap after 15 presses.
        for (int[] cycle : cycles) {
            Set<String> frames = new HashSet<>();
            int[] first = press(ac, cycle[0]);
            frames.add(Arrays.toString(first));
            for (int i = 1; i < cycle[1]; i++) {
                frames.add(Arrays.toString(press(ac, cycle[0])));
            }
            assertEquals(cycle[1], frames.size());
            assertArrayEquals(first, press(ac, cycle[0]));
        }
        // held, the temperature keeps rising
        List<int[]> held = hold(ac, R.id.iv_temp_up, MotionEvent.ACTION_UP);
        // The first two frames sent while the key is held differ, so each repeat raises the
        // temperature again.
        assertFalse(Arrays.equals(held.get(0), held.get(1)));

        // leaving the screen forgets the state
        controller.pause().resume();
        // After pause and resume, power gives the same frame as the first press on a fresh screen.
        assertArrayEquals(powerOn, press(ac, R.id.iv_title_one));
        controller.pause();
    }

    @Test
    public void leavingAUsedScreenMovesItsRemoteToTheTopOfTheHomeListAndShowsTheInterstitial() throws Exception {
        // With times 1000 and 2000, the fan is newer and comes first, so the TV is card 1.
        RemoteConfig tv = saved(db, 2);
        tv.setSelectTimeDate(1000L);
        RemoteConfig fan = saved(db, 7);
        fan.setSelectTimeDate(2000L);
        IRemoteSPUtils.saveItem(tv);
        IRemoteSPUtils.saveItem(fan);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = home.findViewById(R.id.recycler);
        // Tapping the TV card starts its remote screen, which is then built from that intent.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rv_defult_item).performClick();
        ActivityController<TvRemoteControlActivity> controller = Robolectric.buildActivity(
                TvRemoteControlActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        // its codes and its interstitial load
        assertTrue(JobRun.until(() -> GetDecodeTools.getInstance(app).decodeNum7 != null
                && ReflectionHelpers.getField(controller.get(), "loadedAd") != null, 20));
        // One key press marks the screen as used before leaving.
        press(controller.get(), R.id.iv_vol_up);
        // Counts the events sent so far, so only events sent after leaving are searched below.
        int events = FirebaseEvent.getInstance().getSentEvents().size();

        // The title's back button leaves, and the pause plus 500 ms of looper time let the exit
        // finish.
        controller.get().findViewById(R.id.btn_common_title_left).performClick();
        controller.pause();
        run(500);

        assertTrue(controller.get().isFinishing());
        // Leaving a used screen moves the TV to the top of the stored list.
        assertEquals(tv.getIndexId(), ((RemoteConfig) IRemoteSPUtils.getData().get(0)).getIndexId());
        List<String> sent = FirebaseEvent.getInstance().getSentEvents();
        assertTrue(sent.subList(events, sent.size()).contains("ad_remote_back_imp"));
        // the ad was shown and closed: the next one waits 30 s from now
        assertTrue(app.getSharedPreferences("count", 0).getLong("time", 0) > 0);
    }
}

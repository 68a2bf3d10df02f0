/*
 * Opens AddNameActivity through its start helper with a TV RemoteConfig and checks what Save does.
 * Save should store the named remote in IRemoteSPUtils, start home first and then the remote
 * screen with the index and map extras. When an interstitial has already been loaded, only home is
 * started at once and the remote screen comes later. A blank name must store nothing and start
 * nothing.
 */
package com.smart.iremote.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.smart.iremote.JobRun;
import com.smart.iremote.R;
import com.smart.iremote.utils.IRemoteSPUtils;
import com.smart.iremote.view.activity.control.TvRemoteControlActivity;
import com.smart.iremote.view.model.RemoteConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AddNameActivityTest {

    /**
     * Robolectric records the start instead of running it, so the intent that start() built is
     * taken from a plain host activity and used to build the screen. The prefilled name check
     * below depends on start() carrying the config through that intent.
     */
    private AddNameActivity open() {
        RemoteConfig config = new RemoteConfig();
        config.setCategoryId(2);
        config.setCategoryName("TV");
        config.setBrandName("Crystalview");
        config.setIndexId(9);
        config.setRemoteMap("tv_21_2");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AddNameActivity.start(host, config);
        return Robolectric.buildActivity(AddNameActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    @Test
    public void theTypedNameIsSavedAndTheHomeThenTheRemoteScreenOpen() throws Exception {
        AddNameActivity activity = open();
        EditText name = activity.findViewById(R.id.et_name);
        // The name field is prefilled with the brand name, a space and the category name.
        assertEquals("Crystalview TV", name.getText().toString());
        name.setText("Bedroom TV");
        activity.findViewById(R.id.tv_save_single).performClick();

        // Reading get(0) relies on FreshProcess having dropped the cached preferences, so this
        // save is the only entry in the list.
        RemoteConfig saved = (RemoteConfig) IRemoteSPUtils.getData().get(0);
        assertEquals("Bedroom TV", saved.typeName);
        assertEquals(9, saved.getIndexId());
        List<Intent> opened = new ArrayList<>();
        // The two starts can arrive on different looper runs, so each poll takes at most one
        // intent and the wait ends once two have arrived. The list keeps them in the order they
        // were started.
        assertTrue(JobRun.until(() -> {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                opened.add(next);
            }
            return opened.size() == 2;
        }, 20));
        assertEquals(MainActivity.class.getName(), opened.get(0).getComponent().getClassName());
        assertEquals(TvRemoteControlActivity.class.getName(), opened.get(1).getComponent().getClassName());
        assertEquals(9, opened.get(1).getIntExtra("INDEX_ID", -1));
        assertEquals("tv_21_2", opened.get(1).getStringExtra("REMOTE_MAP"));
    }

    @Test
    public void withALoadedInterstitialTheRemoteScreenOpensWhenItCloses() throws Exception {
        AddNameActivity activity = open();
        // Waits, reading the activity's private loadedAd field by reflection, until an
        // interstitial has loaded, and only then saves.
        assertTrue(JobRun.until(() -> ReflectionHelpers.getField(activity, "loadedAd") != null, 20));
        activity.findViewById(R.id.tv_save_single).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Right after Save only home has been started; the remote screen is polled for over the
        // next 20 seconds.
        assertNull(shadowOf(activity).getNextStartedActivity());
        List<String> opened = new ArrayList<>();
        assertTrue(JobRun.until(() -> {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                opened.add(next.getComponent().getClassName());
            }
            return opened.contains(TvRemoteControlActivity.class.getName());
        }, 20));
    }

    @Test
    public void aBlankNameDisablesSaveAndIsNotStored() {
        AddNameActivity activity = open();
        ((EditText) activity.findViewById(R.id.et_name)).setText("  ");
        // Whitespace-only text counts as blank and disables Save. The click is still made, and the
        // checks below show that it neither stores nor starts anything.
        assertFalse(activity.findViewById(R.id.tv_save_single).isEnabled());
        activity.findViewById(R.id.tv_save_single).performClick();
        assertTrue(IRemoteSPUtils.getData().isEmpty());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}

/*
 * Drives MainActivity under Robolectric against remotes stored through IRemoteSPUtils. It checks
 * the order of the cards, the empty state, each entry of a card's menu, the drawer links and the
 * double back press. save builds each RemoteConfig from the bundled database, and openHome stores
 * three of them before the activity is set up, because the home list reads the stored remotes when
 * it starts. cardNames reads the titles on screen, savedNames reads the stored order, and menu
 * taps one entry of a card's popup. Most tests compare the stored list with the shown one to prove
 * the two stay in step after each action.
 */
package com.smart.iremote.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amber.lib.statistical.firebase.FirebaseEvent;
import com.google.android.material.navigation.NavigationView;
import com.smart.iremote.JobRun;
import com.smart.iremote.R;
import com.smart.iremote.utils.IRemoteSPUtils;
import com.smart.iremote.utils.dbUtils.DbManager;
import com.smart.iremote.view.AboutActivity;
import com.smart.iremote.view.activity.control.FanRemoteControlActivity;
import com.smart.iremote.view.model.RemoteConfig;

import net.irext.webapi.model.Brand;
import net.irext.webapi.model.RemoteIndex;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The home list: saved remotes in order, each card's menu (rename, pin, desktop shortcut, delete), leaving. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Robolectric's application, shared by the database, the started-activity shadow, the shortcut
     * manager and the string lookups.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Saves a remote of the category's first bundled brand and code, as the add-remote flow does. */
    private RemoteConfig save(int category, String name, long time, boolean pinned) {
        // Takes element 0 of both the brand list and the code list, so a category with no bundled
        // brand or code throws IndexOutOfBoundsException here.
        DbManager db = new DbManager(app);
        Brand brand = db.queryBrandById(category).get(0);
        RemoteIndex index = db.queryIndexById(category, brand.getId()).get(0);
        RemoteConfig remote = new RemoteConfig();
        remote.setTypeName(name);
        remote.setBrandName(brand.getNameEn());
        remote.setCategoryId(category);
        remote.setIndexId(index.getId());
        remote.setRemoteMap(index.getRemoteMap());
        // The time orders cards that are not pinned, newest first, while the flag on the next line
        // puts a card ahead of all unpinned ones.
        remote.setSelectTimeDate(time);
        remote.setFixedTop(pinned);
        IRemoteSPUtils.saveItem(remote);
        return remote;
    }

    /** Saves an old TV, a pinned fan and a newer light, then opens home. */
    private ActivityController<MainActivity> openHome() {
        // With the fan pinned and times 1000, 500 and 3000, the expected order is fan, light, TV:
        // the fan comes first despite the oldest time, and the light's 3000 beats the TV's 1000.
        save(2, "Living room TV", 1000L, false);
        save(7, "Desk fan", 500L, true);
        save(10, "Hall light", 3000L, false);
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    private static List<String> cardNames(MainActivity home) {
        // Runs posted work on the main looper so the adapter has bound its rows before their
        // holders are read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = home.findViewById(R.id.recycler);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // findViewHolderForAdapterPosition gives null for a row that is not laid out, so this
            // relies on every card fitting on the test screen.
            names.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_type)).getText().toString());
        }
        return names;
    }

    private static List<String> savedNames() {
        List<String> names = new ArrayList<>();
        // getData yields plain objects, so each one is cast to RemoteConfig before its typeName
        // field is read.
        for (Object remote : IRemoteSPUtils.getData()) {
            names.add(((RemoteConfig) remote).typeName);
        }
        return names;
    }

    /** Opens the menu of the card at position and taps the menu entry id. */
    private static void menu(MainActivity home, int position, int id) {
        RecyclerView list = home.findViewById(R.id.recycler);
        // The iv_other button on a card opens that card's popup menu.
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_other).performClick();
        // The entry is found through the activity's decor view; if the popup were not there,
        // findViewById would give null and performClick would throw.
        home.getWindow().getDecorView().findViewById(id).performClick();
    }

    @Test
    public void savedRemotesShowPinnedFirstThenNewest() {
        // Counts the events already sent so the check below looks only at the one event sent right
        // after home opens.
        int sent = FirebaseEvent.getInstance().getSentEvents().size();
        MainActivity home = openHome().get();

        // Pinned fan first, then newest time, matching the times given in openHome.
        assertEquals(Arrays.asList("Desk fan", "Hall light", "Living room TV"), cardNames(home));
        RecyclerView list = home.findViewById(R.id.recycler);
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_fixed_top).getVisibility());
        // isShown is false whether the pin mark is INVISIBLE or GONE, so either way passes for the
        // unpinned card.
        assertFalse(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_fixed_top).isShown());
        assertEquals(View.VISIBLE, home.findViewById(R.id.iv_add_remote).getVisibility());
        // The sublist of length one means the page-view event must be the very next event sent;
        // added_device=3 matches the three stored remotes.
        assertTrue(FirebaseEvent.getInstance().getSentEvents().subList(sent, sent + 1).contains("main_page_pv {added_device=3}"));
    }

    @Test
    public void withNoRemotesTheEmptyViewOffersTheTypeList() {
        // Nothing is stored, so the list's only child is the empty view, which has its own add
        // button under the same id as the toolbar's.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertEquals(View.GONE, home.findViewById(R.id.iv_add_remote).getVisibility());
        RecyclerView list = home.findViewById(R.id.recycler);
        list.getChildAt(0).findViewById(R.id.iv_add_remote).performClick();
        assertEquals(TypeListActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void renamedRemoteShowsOnHomeWhenItComesBack() {
        ActivityController<MainActivity> controller = openHome();
        // Position 2 is the TV in the fan, light, TV order.
        menu(controller.get(), 2, R.id.tv_edit);
        Intent edit = shadowOf(app).getNextStartedActivity();
        Bundle bundle = edit.getBundleExtra("BUNDLE");
        assertEquals("Living room TV", bundle.getString("NICK_NAME"));
        // The position passed on is the card's index in the list, 2 here.
        assertEquals(2, bundle.getInt("POSITION"));
        // Pausing home first means resuming it later runs the same reload a real return from the
        // rename screen would.
        controller.pause();

        // The rename screen is built from the exact intent home started, so it gets the same
        // BUNDLE extras.
        EditNameActivity editName = Robolectric.buildActivity(EditNameActivity.class, edit).setup().get();
        ((TextView) editName.findViewById(R.id.et_name)).setText("Bedroom TV ");
        editName.findViewById(R.id.tv_save).performClick();
        assertTrue(editName.isFinishing());
        controller.resume();

        // saved trimmed, with a new time: newest after the pinned one
        assertEquals(Arrays.asList("Desk fan", "Bedroom TV", "Hall light"), savedNames());
        assertEquals(savedNames(), cardNames(controller.get()));
    }

    @Test
    public void remoteDeletedFromTheRenameScreenIsGoneWhenHomeComesBack() {
        ActivityController<MainActivity> controller = openHome();
        // Position 1 is the hall light, so the fan and the TV remain once it is deleted.
        menu(controller.get(), 1, R.id.tv_edit);
        controller.pause();
        EditNameActivity editName = Robolectric.buildActivity(EditNameActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();

        editName.findViewById(R.id.tv_delect).performClick();
        // The delete on the rename screen only takes effect after the confirm button of its
        // dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        controller.resume();

        assertTrue(editName.isFinishing());
        assertEquals(Arrays.asList("Desk fan", "Living room TV"), cardNames(controller.get()));
    }

    @Test
    public void pinAndUnpinFromTheCardMenuReorderAndSaveTheList() {
        MainActivity home = openHome().get();

        // Pinning the TV puts it ahead of the fan that was already pinned.
        menu(home, 2, R.id.tv_pin_top);
        assertEquals(Arrays.asList("Living room TV", "Desk fan", "Hall light"), savedNames());
        assertEquals(savedNames(), cardNames(home));
        RecyclerView list = home.findViewById(R.id.recycler);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_other).performClick();
        TextView pin = home.getWindow().getDecorView().findViewById(R.id.tv_pin_top);
        // The menu of a pinned card offers the same entry with the label Unpin.
        assertEquals("Unpin", pin.getText().toString());
        pin.performClick();

        // After unpinning, the TV sits below the pinned fan but above the light, so its time must
        // now be newer than the light's 3000.
        assertEquals(Arrays.asList("Desk fan", "Living room TV", "Hall light"), savedNames());
        assertEquals(savedNames(), cardNames(home));
        // The popup closes after a tap, so its entry is no longer in the view tree.
        assertEquals(null, home.getWindow().getDecorView().findViewById(R.id.tv_pin_top));
    }

    @Test
    public void desktopShortcutFromTheCardMenuOpensTheRemotesScreen() {
        MainActivity home = openHome().get();
        // Element 0 of the stored list is the pinned fan, the same remote as card 0.
        RemoteConfig fan = (RemoteConfig) IRemoteSPUtils.getData().get(0);

        menu(home, 0, R.id.tv_short);

        List<ShortcutInfo> pinned = app.getSystemService(ShortcutManager.class).getPinnedShortcuts();
        assertEquals(1, pinned.size());
        ShortcutInfo shortcut = pinned.get(0);
        // The shortcut id is the label followed by the index id.
        assertEquals("Desk fan" + fan.getIndexId(), shortcut.getId());
        assertEquals("Desk fan", shortcut.getShortLabel().toString());
        Intent open = shortcut.getIntent();
        assertEquals(FanRemoteControlActivity.class.getName(), open.getComponent().getClassName());
        // The default of -1 makes a missing extra fail the check.
        assertEquals(fan.getIndexId(), open.getIntExtra("INDEX_ID", -1));
        assertEquals(fan.getRemoteMap(), open.getStringExtra("REMOTE_MAP"));
        Bitmap icon = ((BitmapDrawable) shortcut.getIcon().loadDrawable(app)).getBitmap();
        // sameAs compares pixels, so the icon must be decoded from the fan's own shortcut
        // resource.
        assertTrue(icon.sameAs(BitmapFactory.decodeResource(app.getResources(), R.mipmap.icon_shortcut_fan)));
    }

    @Test
    public void theMenuOffersNoShortcutWhereTheLauncherCannotPinOne() {
        // Support is switched off before the activity is built, so the menus are made with the
        // launcher already unable to pin.
        shadowOf(app.getSystemService(ShortcutManager.class)).setIsRequestPinShortcutSupported(false);
        MainActivity home = openHome().get();

        ((RecyclerView) home.findViewById(R.id.recycler)).findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.iv_other).performClick();

        // The shortcut entry is GONE, while the other entries stay VISIBLE.
        assertEquals(View.GONE, home.getWindow().getDecorView().findViewById(R.id.tv_short).getVisibility());
        assertEquals(View.VISIBLE, home.getWindow().getDecorView().findViewById(R.id.tv_edit).getVisibility());
    }

    @Test
    public void deleteFromTheCardMenuAsksFirstAndRemovesOnlyOnConfirm() {
        MainActivity home = openHome().get();

        // Position 1 is the hall light.
        menu(home, 1, R.id.tv_delect);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.DeletDialogRemind),
                ((TextView) dialog.findViewById(R.id.tv_context)).getText().toString());
        // Cancel closes the dialog with all three remotes still stored.
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertEquals(3, savedNames().size());
        // A second delete on the same card must ask again, so the earlier cancel left no delete
        // pending.
        menu(home, 1, R.id.tv_delect);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();

        assertEquals(Arrays.asList("Desk fan", "Living room TV"), savedNames());
        assertEquals(savedNames(), cardNames(home));
    }

    @Test
    public void backLeavesOnlyWhenPressedTwice() {
        MainActivity home = openHome().get();
        // The same key event is sent twice with no clock advance between the presses.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

        // The first press only shows the reminder toast and keeps the activity open; the second
        // press finishes it.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(ShadowToast.showedToast(app.getString(R.string.edit_remind)));
        assertFalse(home.isFinishing());
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);

        assertTrue(home.isFinishing());
    }

    @Test
    public void drawerShowsSettingSendsFeedbackThroughAMailAppAndOpensAbout() {
        // No remotes are stored; the drawer header holds the setting, feedback and about entries.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        View header = ((NavigationView) home.findViewById(R.id.naviView)).getHeaderView(0);
        header.findViewById(R.id.tv_setting).performClick();
        assertTrue(ShadowToast.showedToast("setting"));
        // Clears earlier starts so the null check below sees only what the feedback tap starts.
        shadowOf(app).clearNextStartedActivities();
        header.findViewById(R.id.tv_feedback).performClick();
        // no mail app, no chooser
        assertNull(shadowOf(app).getNextStartedActivity());
        // JobRun.installMailApp is called so that the same tap can now start a chooser.
        JobRun.installMailApp();

        header.findViewById(R.id.tv_feedback).performClick();

        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The mail intent sits inside the chooser under EXTRA_INTENT.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:feedback@remote.example", mail.getDataString());
        assertEquals("iRemote-Feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        header.findViewById(R.id.tv_about).performClick();
        assertEquals(AboutActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}

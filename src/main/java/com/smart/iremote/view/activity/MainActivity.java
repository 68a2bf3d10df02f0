/*
 * Main screen that lists the user's saved remotes as a two-column grid of cards, with a side
 * drawer for settings, feedback and about. The shared `remotes` list is rebuilt from
 * IRemoteSPUtils on every resume and handed to RemoteCardAdapter. Card taps open a remote, and the
 * card's overflow button opens a popup menu for rename, pin, desktop shortcut or delete. Changes
 * that affect order call saveSortedList, which re-sorts the list, redraws it and persists it. The
 * activity is also the EventDispatcher listener, so onValue can stamp and re-sort a remote by
 * position.
 */
package com.smart.iremote.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.app.ActivityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amber.lib.statistical.StatisticalManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.android.material.navigation.NavigationView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import com.smart.iremote.R;
import com.smart.iremote.base.ActionNoBarAct;
import com.smart.iremote.utils.DesktopShortcutUtils;
import com.smart.iremote.utils.IRemoteSPUtils;
import com.smart.iremote.utils.OpenEmail;
import com.smart.iremote.utils.RemoteControlSelect;
import com.smart.iremote.utils.TimeUtils;
import com.smart.iremote.utils.ToastUtil;
import com.smart.iremote.view.AboutActivity;
import com.smart.iremote.view.adapter.RemoteCardAdapter;
import com.smart.iremote.view.callback.EventDispatcher;
import com.smart.iremote.view.callback.ValueListener;
import com.smart.iremote.view.custom.CustomAttachPopup;
import com.smart.iremote.view.dialog.ConfirmDialog;
import com.smart.iremote.view.model.RemoteConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainActivity extends ActionNoBarAct
        implements View.OnClickListener, ValueListener {

    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.naviView)
    NavigationView naviView;
    /* 侧滑菜单栏 */
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    //Remote   List
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.iv_add_remote)
    ImageView iv_add_remote;
    private RemoteCardAdapter adapter;
    /**
     * The same list object is given to the adapter in initViews, and adapter positions index
     * straight into it; every element is cast to RemoteConfig when used.
     */
    private List<MultiItemEntity> remotes = new ArrayList<>();
    /**
     * Time in milliseconds of the back press that last showed the exit toast; it starts at 0, so
     * the first press always shows the toast.
     */
    private long lastBackTime;

    private static class MessageHandler extends Handler {
        public MessageHandler(MainActivity activity) {
        }

        @Override
        public void handleMessage(Message msg) {
            // Only logs the command; the wrapped activity is not kept.
            int cmd = msg.getData().getInt("CMD");
            Log.d("IRemote", "handle message " + cmd);
        }
    }

    //Check adroid Permission
    private String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private void setupNavMenu() {
        // The header layout carries the three menu entries, so their listeners are attached to
        // views inside the inflated header.
        View titleLayout = naviView.inflateHeaderView(R.layout.menu_nav_title);

        TextView tv_setting = titleLayout.findViewById(R.id.tv_setting);
        TextView tv_feedback = titleLayout.findViewById(R.id.tv_feedback);
        TextView tv_about = titleLayout.findViewById(R.id.tv_about);

//       setting action
        tv_setting.setOnClickListener(v -> onSettingClick(v));
        tv_feedback.setOnClickListener(v -> onFeedbackClick(v));
        tv_about.setOnClickListener(v -> onAboutClick(v));
    }


    /**
     * Runs from onResume, after onCreate has built the adapter; clearing in place keeps the
     * adapter looking at the same list it was given.
     */
    private void reloadRemotes() {
        if (remotes != null) {
            remotes.clear();
        } else {
            remotes = new ArrayList<>();
        }
        List<? extends MultiItemEntity> list = IRemoteSPUtils.getData();
        remotes.addAll(list);
        adapter.notifyDataSetChanged();
        // The top-bar add icon depends on the new size, so it is updated after every reload.
        updateAddButton();
    }

    private void initViews() {
        // No toolbar is passed, so the toggle only tracks drawer state; the drawer is opened
        // through iv_back in onClick.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, null, R.string.menu_open, R.string.menu_close);
        //        drawerLayout add drawer monitor receive a  menu switch event for button bar
        drawerLayout.addDrawerListener(toggle);
        new MessageHandler(this);
        //        menu button bar display
        toggle.syncState();
        iv_back.setOnClickListener(this);
        EventDispatcher.getInstance().setListener(this);
        iv_add_remote.setOnClickListener(this);
        // Two columns; GridLayoutManager is a LinearLayoutManager subclass, which the pin branch
        // of onItemMenuSelected relies on when it casts the layout manager.
        recycler.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new RemoteCardAdapter(this, remotes);
        adapter.setAnimationFirstOnly(true);

        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom);

        recycler.setAdapter(adapter);
        //空数据图
        View view = View.inflate(this, R.layout.main_empty_layout, null);
        // The empty view has its own add button, because updateAddButton hides the top-bar one
        // whenever the list is empty.
        view.findViewById(R.id.iv_add_remote).setOnClickListener(v -> onAddRemoteClick(v));
        adapter.setEmptyView(view);
        // Item child clicks
        adapter.setOnItemChildClickListener((adapter, childView, position) -> onItemChildClick(adapter, childView, position));
        setupNavMenu();
    }

    public static void start(Activity a) {
        Intent intent = new Intent(a, MainActivity.class);
        a.startActivity(intent);
    }


    private void openRemote(int position) {
        RemoteControlSelect.openRemoteControl(this, (RemoteConfig) remotes.get(position), position);
    }

    private void onSettingClick(View view) {
        showToast("setting");
        drawerLayout.closeDrawer(Gravity.START);
    }

    private void onFeedbackClick(View view) {
        OpenEmail.sendEmail(this);
        drawerLayout.closeDrawer(Gravity.START);
    }

    private void onAboutClick(View view) {
        AboutActivity.start(this);
        drawerLayout.closeDrawer(Gravity.START);
    }

    private void onAddRemoteClick(View view) {

        TypeListActivity.start(this);
    }

    /**
     * Holds the last menu popup so that onItemMenuSelected can dismiss it once a choice is
     * handled.
     */
    private BasePopupView popupView;

    private void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {

        switch (view.getId()) {

            case R.id.rv_defult_item:
                openRemote(position);
                break;
            case R.id.iv_other:
                XPopup.Builder dialog = new XPopup.Builder(this);
                dialog.atView(view);
                // The popup gets the card position and its current pin state, and reports the
                // chosen entry back through onItemMenuSelected with that position.
                BasePopupView popupView = new CustomAttachPopup(this, view, position, ((RemoteConfig) remotes.get(position)).isFixedTop, (p, menuItem) -> onItemMenuSelected(p, menuItem));
                dialog.asCustom(popupView);
                this.popupView = popupView;
                popupView.show();
                break;
        }

    }

    //保存排序，置顶等顺序
    private void saveSortedList() {
        List<MultiItemEntity> sortedRemotes = new ArrayList<>();
        // With an empty list the sort is skipped and an empty list is written back.
        if (remotes.size() > 0) {
            List<? extends MultiItemEntity> sortedList = IRemoteSPUtils.sortingList(remotes);
            sortedRemotes.addAll(sortedList);
            remotes.clear();
        }
        remotes.addAll(sortedRemotes);
        adapter.notifyDataSetChanged();
        // The list is persisted only after it is shown in its new order, so the stored order
        // matches the screen.
        IRemoteSPUtils.updataListOnSorted(remotes);
    }

    private void onItemMenuSelected(int position, int menuItemId) {
        RemoteConfig remoteConfig = (RemoteConfig) remotes.get(position);
        switch (menuItemId) {
            // Menu ids 0 to 3 come from CustomAttachPopup: rename, pin toggle, desktop shortcut,
            // delete.
            case 0: //EDIT

                EditNameActivity.start(this, remoteConfig.typeName, remoteConfig.getRemoteMap(), position);

                break;
            case 1: //Fixed top
                // Both branches stamp the selection time, so a remote unpinned now still gets a
                // fresh time for the sort in saveSortedList.
                if (remoteConfig.isFixedTop) {
                    remoteConfig.setFixedTop(false);
                    remoteConfig.setSelectTimeDate(TimeUtils.getBJTime());

                } else {
                    remoteConfig.setFixedTop(true);
                    remoteConfig.setSelectTimeDate(TimeUtils.getBJTime());
                    recycler.scrollToPosition(0);
                    // The cast holds because the grid manager set in initViews extends
                    // LinearLayoutManager.
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recycler.getLayoutManager();
                    layoutManager.scrollToPositionWithOffset(0, 0);
                    layoutManager.setStackFromEnd(false);

                }
                saveSortedList();
                break;
            case 2: //add desktop
                DesktopShortcutUtils.addShortTool(this, remoteConfig.typeName, remoteConfig.getIndexId(),
                        remoteConfig.getCategoryId(), remoteConfig.getRemoteMap());
                ((RemoteConfig) remotes.get(position)).setSelectTimeDate(TimeUtils.getBJTime());
                // Adding a shortcut counts as a use: the time is stamped and the list is
                // re-sorted.
                saveSortedList();
                break;
            case 3: //Delete
                // 双重确认，删除存储的数据
                ConfirmDialog dialog = new ConfirmDialog(this, getResources().getString(R.string.DeletDialogRemind), getResources().getString(R.string.DeletDialogLeft),
                        getResources().getString(R.string.DeletDialogRight), new ConfirmDialog.ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        // The item is removed only when the user confirms; it is then persisted
                        // and the add icon rechecked before the removal animation is posted.
                        remotes.remove(position);
                        IRemoteSPUtils.updataListOnSorted(remotes);
                        updateAddButton();
                        adapter.notifyItemRemoved(position);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                dialog.show();
                break;
        }

        // This runs for every menu choice, so for delete the popup closes while the confirm dialog
        // stays on screen.
        popupView.dismiss();
    }

    private void updateAddButton() {
        // For example, 3 remotes show the icon; 0 hides it and leaves only the empty view's
        // button.
        if (remotes.size() > 0) {
            iv_add_remote.setVisibility(View.VISIBLE);
        } else {
            iv_add_remote.setVisibility(View.GONE);
        }
    }

    @Override
    public void onValue(int value) {
        ((RemoteConfig) remotes.get(value)).setSelectTimeDate(TimeUtils.getBJTime());
        saveSortedList();
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer before it can leave the screen.
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // iv_back acts as the menu button here and only ever opens the drawer.
                if (!drawerLayout.isDrawerOpen(Gravity.START)) {
                    drawerLayout.openDrawer(Gravity.START);
                }
                break;
            case R.id.iv_add_remote:
                TypeListActivity.start(this);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
        initViews();

        Map<String, String> eventParams = new HashMap<>();
        // The saved-remote count is sent as a string, for example "3".
        eventParams.put("added_device", "" + IRemoteSPUtils.getListSize());
        StatisticalManager.getInstance().sendAllEvent(this, "main_page_pv", eventParams);
        //打印
        Log.e("stat", "main_page_pv " + IRemoteSPUtils.getListSize());


        // Runs on every creation, so the prompt comes back after the user declines and the
        // activity is created again.
        requestPermissions();
    }

    //Request external storage permission
    public void requestPermissions() {

        // Below API 23 these permissions are granted at install, so only a log line is written.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String permission : permissions) {
                int checkPermission = checkSelfPermission(permission);
                if (checkPermission == PackageManager.PERMISSION_GRANTED) {
                    Log.v("permission", "get permission");


                } else {
                    Log.v("permission", permission + "revoked");
                    // The first missing permission requests the whole array at once with request
                    // code 0, and the loop stops so the prompt is shown only once.
                    ActivityCompat.requestPermissions(this, permissions, 0);
                    break;

                }
            }
        } else {
            Log.v("permission", "get permission");

        }
    }

    /**
     * Back presses are consumed; other keys get the default handling. An open drawer is closed
     * first. Back must be pressed twice
     * within 2 seconds to finish.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK && drawerLayout.isDrawerVisible(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
            return true;
        }
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                ToastUtil.cancel();
                long currentTime = System.currentTimeMillis();
                // For example, with lastBackTime 10000, a press at 11500 gives 1500, which is not
                // more than 2000, so the activity finishes; a press at 12500 would show the toast
                // again and reset the time.
                if ((currentTime - lastBackTime) > 2000) {
                    showToast(getResources().getString(R.string.edit_remind));
                    lastBackTime = currentTime;
                } else {
                    finish();
                }
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        reloadRemotes();
        // A home screen opened later may have taken the listener, so the resumed one takes it back.
        EventDispatcher.getInstance().setListener(this);
    }

    @Override
    protected void onDestroy() {
        // The listener is cleared before teardown so the dispatcher does not keep calling this
        // activity.
        EventDispatcher.getInstance().removeListener(this);
        super.onDestroy();
    }
}

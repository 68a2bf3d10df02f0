/*
 * Shows one candidate remote code for testing and lets the user switch between candidates before
 * saving. The caller passes a position and two names through start. readBundle copies the stored
 * RemoteIndex list, creates the testing fragment that matches the selected entry's category, fills
 * the intro text, then calls refreshRemoteCode. refreshRemoteCode turns the current entry into a
 * RemoteConfig, shows its code text and asks whichever fragment field is non-null to load that
 * index's keys. Picking another entry in SelectCodeDialog updates position and runs the refresh
 * again. Save logs an event and passes the RemoteConfig to AddNameActivity.
 */
package com.smart.iremote.view.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.amber.lib.statistical.StatisticalManager;
import com.smart.iremote.R;
import com.smart.iremote.base.ActionBarAct;
import com.smart.iremote.utils.IRemoteSPUtils;
import com.smart.iremote.utils.ScreenUtil;
import com.smart.iremote.view.callback.SelectListener;
import com.smart.iremote.view.custom.ClickableTextHelper;
import com.smart.iremote.view.dialog.SelectCodeDialog;
import com.smart.iremote.view.fragment.AcTestingFragment;
import com.smart.iremote.view.fragment.AirCleanerTestingFragment;
import com.smart.iremote.view.fragment.BoxTestingFragment;
import com.smart.iremote.view.fragment.DvDTestingFragment;
import com.smart.iremote.view.fragment.DysonTestingFragment;
import com.smart.iremote.view.fragment.FanTestingFragment;
import com.smart.iremote.view.fragment.FloorTestingFragment;
import com.smart.iremote.view.fragment.IptvTestingFragment;
import com.smart.iremote.view.fragment.LightTestingFragment;
import com.smart.iremote.view.fragment.NetBoxTestingFragment;
import com.smart.iremote.view.fragment.ProjectorTestingFragment;
import com.smart.iremote.view.fragment.SoundTestingFragment;
import com.smart.iremote.view.fragment.TvTestingFragment;
import com.smart.iremote.view.model.RemoteConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.irext.webapi.model.RemoteIndex;

/**
 * 遥控器添加测试界面
 */
public class TestingCapabilitiesActivity extends ActionBarAct  {

    /**
     * There is one field per device kind. showTestingFragment sets only the one matching the
     * category, so the rest stay null and refreshRemoteCode skips them.
     */
    TvTestingFragment tvFragment;
    BoxTestingFragment boxFragment;
    DvDTestingFragment dvdFragment;
    AcTestingFragment acFragment;
    FanTestingFragment fanFragment;
    ProjectorTestingFragment projectorFragment;
    SoundTestingFragment soundFragment;
    LightTestingFragment lightFragment;
    FloorTestingFragment floorFragment;
    AirCleanerTestingFragment airCleanerFragment;
    DysonTestingFragment dysonFragment;
    NetBoxTestingFragment netBoxFragment;
    IptvTestingFragment iptvFragment;
    @BindView(R.id.tv_introduce)
    TextView tv_introduce;
    @BindView(R.id.tv_code)
    TextView tv_code;
    @BindView(R.id.tv_selectmode_title)
    TextView tv_selectmode_title;
    @BindView(R.id.fl_grop)
    FrameLayout fl_grop;
    /**
     * Kept so selectPosition can dismiss the dialog after a pick. Each click on the code row
     * replaces it with a new dialog.
     */
    SelectCodeDialog codeDialog;

    /**
     * Index into remoteIndexes of the code under test. It starts from the launch bundle and
     * changes only through selectPosition.
     */
    private int position = 0;
    private List<RemoteIndex> remoteIndexes;
    private RemoteConfig remoteConfig;
    private String typeName;    //分类名
    private String brandName;   //品牌名
    private String cityName = "";   //城市名
    private String subCategoryName = "";   //运营商名

    /**
     * This single transaction is begun when the activity object is built and is committed in
     * showTestingFragment. That method can therefore run only once per instance, because a
     * committed FragmentTransaction cannot be committed again.
     */
    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

    /**
     * Maps a category id to its testing fragment and puts it in fl_grop, passing the category id
     * and index id of the entry at position. For example, type 3 and type 11 both give a
     * BoxTestingFragment. An id with no case replaces nothing but still commits the empty
     * transaction.
     */
    private void showTestingFragment(int type) {
        switch (type) {
            case 2://电视
                tvFragment = new TvTestingFragment(remoteIndexes.get(position).getCategoryId(), remoteIndexes.get(position).getId());
                fragmentTransaction.replace(R.id.fl_grop, tvFragment);
                break;
            case 6:// DVD
                dvdFragment = new DvDTestingFragment(remoteIndexes.get(position).getCategoryId(), remoteIndexes.get(position).getId());
                fragmentTransaction.replace(R.id.fl_grop, dvdFragment);
                break;
            case 3://盒子
            case 11:
                boxFragment = new BoxTestingFragment(remoteIndexes.get(position).getCategoryId(), remoteIndexes.get(position).getId());
                fragmentTransaction.replace(R.id.fl_grop, boxFragment);
                break;
            case 7:// 风扇
                fanFragment = new FanTestingFragment(remoteIndexes.get(position).getCategoryId(), remoteIndexes.get(position).getId());
                fragmentTransaction.replace(R.id.fl_grop, fanFragment);
                break;
            case 1: // 空调
                acFragment = new AcTestingFragment(remoteIndexes.get(position).getCategoryId(), remoteIndexes.get(position).getId());
                fragmentTransaction.replace(R.id.fl_grop, acFragment);
                break;
            case 8: // 投影仪
                projectorFragment = new ProjectorTestingFragment(remoteIndexes.get(position).getCategoryId(), remoteIndexes.get(position).getId());
                fragmentTransaction.replace(R.id.fl_grop, projectorFragment);
                break;
            case 9: // 音响
                soundFragment = new SoundTestingFragment(remoteIndexes.get(position).getCategoryId(), remoteIndexes.get(position).getId());
                fragmentTransaction.replace(R.id.fl_grop, soundFragment);
                break;
            case 10: // 灯
                lightFragment = new LightTestingFragment(remoteIndexes.get(position).getCategoryId(), remoteIndexes.get(position).getId());
                fragmentTransaction.replace(R.id.fl_grop, lightFragment);
                break;
            case 12: // 地暖
                floorFragment = new FloorTestingFragment(remoteIndexes.get(position).getCategoryId(), remoteIndexes.get(position).getId());
                fragmentTransaction.replace(R.id.fl_grop, floorFragment);
                break;
            case 13: // 空气净化器
                airCleanerFragment = new AirCleanerTestingFragment(remoteIndexes.get(position).getCategoryId(), remoteIndexes.get(position).getId());
                fragmentTransaction.replace(R.id.fl_grop, airCleanerFragment);
                break;
            case 14: // 戴森
                dysonFragment = new DysonTestingFragment(remoteIndexes.get(position).getCategoryId(), remoteIndexes.get(position).getId());
                fragmentTransaction.replace(R.id.fl_grop, dysonFragment);
                break;
            case 4: // 网络盒子
                netBoxFragment = new NetBoxTestingFragment(remoteIndexes.get(position).getCategoryId(), remoteIndexes.get(position).getId());
                fragmentTransaction.replace(R.id.fl_grop, netBoxFragment);
                break;
            case 5: // IPTV
                iptvFragment = new IptvTestingFragment(remoteIndexes.get(position).getCategoryId(), remoteIndexes.get(position).getId());
                fragmentTransaction.replace(R.id.fl_grop, iptvFragment);
                break;
            default:
                break;
        }
        fragmentTransaction.commit();
    }

    /**
     * Reads the launch arguments, then builds the screen in a fixed order: fragment, intro text,
     * then the code data.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void readBundle() {
        // The extras arrive under the key "BUNDLE" that start writes. If POSITION is missing, it
        // reads as 0.
        Bundle bundle = getIntent().getBundleExtra("BUNDLE");
        position = bundle.getInt("POSITION");
        typeName = bundle.getString("TYPE_NAME");
        brandName = bundle.getString("BRAND_NAME");
        remoteIndexes = new ArrayList<>();
        // A fresh list holds the stored entries, and the dialog and every refresh read from it.
        remoteIndexes.addAll(IRemoteSPUtils.getRemoteIndexs());
        // The fragment field must be set before refreshRemoteCode below, because that method
        // reloads only fragment fields that are non-null.
        showTestingFragment(remoteIndexes.get(position).getCategoryId());

        showIntroduce();

        refreshRemoteCode();
    }

    /**
     * Entry point for other screens. position selects an entry in the stored RemoteIndex list, and
     * the two names are carried into the RemoteConfig built later.
     */
    public static void start(Activity activity, int position, String typeName, String brandName) {
        Bundle bundle = new Bundle();
        bundle.putInt("POSITION", position);
        bundle.putString("TYPE_NAME", typeName);
        bundle.putString("BRAND_NAME", brandName);
        activity.startActivity(new Intent(activity, TestingCapabilitiesActivity.class).putExtra("BUNDLE", bundle));
    }

    private void refreshRemoteCode() {
        // Leaves the screen unchanged when position is past the end of the list, for example
        // position 5 with 3 entries.
        if (position >= remoteIndexes.size()) {
            return;
        }
        RemoteIndex index = remoteIndexes.get(position);

        // The number shown is one-based, so position 0 reads "Code name 1".
        tv_selectmode_title.setText("Code name " + (position + 1));

        // A new config is built on each refresh. Most null strings become empty strings, the item
        // type is set to 1, and the index id ties the config to the entry. Save passes this object
        // on as it is.
        remoteConfig = new RemoteConfig();
        remoteConfig.setCategoryId(index.getCategoryId());
        remoteConfig.setCategoryName(typeName == null ? "" : typeName);
        remoteConfig.setBrandId(index.getBrandId());
        remoteConfig.setBrandName(brandName == null ? "" : brandName);
        remoteConfig.setCityCode(index.getCityCode() == null ? "" : index.getCityCode());
        remoteConfig.setCityName(cityName == null ? "" : cityName);
        remoteConfig.setOperatorId(index.getOperatorId() == null ? "" : index.getOperatorId());
        remoteConfig.setOperatorName(subCategoryName == null ? "" : subCategoryName);
        remoteConfig.setProtocol(index.getProtocol() == null ? "" : index.getProtocol());
        remoteConfig.setRemote(index.getRemote() == null ? "" : index.getRemote());
        remoteConfig.setRemoteMap(index.getRemoteMap() == null ? "" : index.getRemoteMap());
        remoteConfig.setSubCategory(index.getSubCate());
        remoteConfig.setTypeName(typeName == null ? "" : typeName);
        remoteConfig.setItemType(1);
        remoteConfig.setIndexId(index.getId());
        // The code row shows the remote map text, which Save later logs as code_name.
        tv_code.setText(remoteConfig.getRemoteMap());

        // Only the fragment created in showTestingFragment is non-null, so at most one of these
        // calls runs. The AC and air cleaner fragments use loadRemoteDecodes instead of
        // loadDecodes.
        if (null != tvFragment){
            tvFragment.loadDecodes(this, remoteConfig.getIndexId());
        }
        if (null != boxFragment){
            boxFragment.loadDecodes(this, remoteConfig.getIndexId());
        }

        if (null != acFragment) {
            acFragment.loadRemoteDecodes(this, remoteConfig.getIndexId());
        }

        if (null != dvdFragment){
            dvdFragment.loadDecodes(this, remoteConfig.getIndexId());
        }

        if (projectorFragment != null) {
            projectorFragment.loadDecodes(this, remoteConfig.getIndexId());
        }
        if (soundFragment != null) {
            soundFragment.loadDecodes(this, remoteConfig.getIndexId());
        }
        if (lightFragment != null) {
            lightFragment.loadDecodes(this, remoteConfig.getIndexId());
        }
        if (fanFragment != null) {
            fanFragment.loadDecodes(this, remoteConfig.getIndexId());
        }

        if (floorFragment != null) {
            floorFragment.loadDecodes(this, remoteConfig.getIndexId());
        }
        if (airCleanerFragment != null) {
            airCleanerFragment.loadRemoteDecodes(this, remoteConfig.getIndexId());
        }
        if (dysonFragment != null) {
            dysonFragment.loadDecodes(this, remoteConfig.getIndexId());
        }

        if (netBoxFragment != null) {
            netBoxFragment.loadDecodes(this, remoteConfig.getIndexId());
        }
        if (iptvFragment != null) {
            iptvFragment.loadDecodes(this, remoteConfig.getIndexId());
        }
    }


    /**
     * Sets the instruction line and passes the leading "!" to ClickableTextHelper as a highlighted
     * item sized at 14dp.
     */
    private void showIntroduce(){
        List<ClickableTextHelper.ClickableTextItem> highlights = new ArrayList<>();
        highlights.add(
                new ClickableTextHelper.ClickableTextItem("!",ScreenUtil.dp2Px(14),
                        Color.parseColor("#ffffff"),
                        Color.parseColor("#E4A092"),50,true));
        tv_introduce.setText(ClickableTextHelper.buildClickableText(this, "! Please check whether the following function keys can be used correctly", highlights));
    }

    /**
     * 选择码组回调
     */
    private void selectPosition(int position) {
        // Rebuilds only when a different entry is chosen; picking the current one just closes the
        // dialog. The parameter shadows the field, hence this.position.
        if (this.position != position) {
            this.position = position;
            refreshRemoteCode();
        }
        if (codeDialog != null) {
            codeDialog.dismiss();
        }
    }

    @OnClick({R.id.rl_code,R.id.tv_save})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.rl_code://码组选择
                // The dialog gets the whole list and the current position, and its listener sends
                // the pick back through selectPosition.
                codeDialog = new SelectCodeDialog(this, remoteIndexes, position, new SelectListener() {
                    @Override
                    public void onSelect(int position) {
                        selectPosition(position);
                    }
                });
                codeDialog.show();
                break;

            case R.id.tv_save://保存
                //统计按钮点击事件
                Map<String, String> map = new HashMap<>();
                // The event carries the displayed code text. The config handed on below is
                // whatever the last refreshRemoteCode built.
                map.put("code_name", tv_code.getText().toString());
                StatisticalManager.getInstance().sendAllEvent(this, "add_remote_save_code", map);
                Log.e("stat", tv_code.getText().toString());
                AddNameActivity.start(this,remoteConfig);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before readBundle, which writes to the bound text views.
        setContentView(R.layout.testing_capabilities_layout);

        setTitleText("Add Remote");

        readBundle();
    }
}

/*
 * Shows the brands of one remote type as an A–Z indexed list and sends the user on from there.
 * onCreate reads the type from the launch bundle and wires the views. loadBrands then queries the
 * database on a worker thread and posts a refresh command to BrandHandler, which runs
 * updateBrandList on the main thread to rebuild, sort and redraw the rows. The side bar scrolls
 * the list to a letter, the search icon opens SearchBrandListActivity, and tapping a row logs a
 * statistic and opens AllocateActivity with the chosen brand.
 */
package com.smart.iremote.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amber.lib.statistical.StatisticalManager;
import com.smart.iremote.R;
import com.smart.iremote.application.IRApplication;
import com.smart.iremote.base.ActionBarAct;
import com.smart.iremote.utils.MessageUtil;
import com.smart.iremote.utils.dbUtils.DbManager;
import com.smart.iremote.utils.formatting.JsonToObject;
import com.smart.iremote.view.custom.az.AZAdapter;
import com.smart.iremote.view.custom.az.AZComparator;
import com.smart.iremote.view.custom.az.AZDecoration;
import com.smart.iremote.view.custom.az.AZItem;
import com.smart.iremote.view.custom.az.AZSideBarView;
import com.smart.iremote.view.model.BrandEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import net.irext.webapi.model.Brand;

public class BrandListActivity extends ActionBarAct implements View.OnClickListener, AZAdapter.OnItemClickListener {

    @BindView(R.id.recycler_list)
    RecyclerView recyclerView;

    @BindView(R.id.bar_list)
    AZSideBarView bar_list;

    @BindView(R.id.iv_search)
    ImageView iv_search;

    private BrandHandler handler;
    /**
     * Filled by the worker thread in loadBrands and read by updateBrandList only after the refresh
     * message arrives.
     */
    private List<Brand> brands;
    private AZAdapter adapter;
    /**
     * Rows shown in the list; updateBrandList rebuilds them in place, and onItemClick uses
     * positions in this same sorted order.
     */
    List<AZItem<BrandEntry>> items = new ArrayList<>();
    private int typeId = 0;
    private String typeName = "";

    @Override
    protected void onCreate(Bundle instance) {
        super.onCreate(instance);
        setContentView(R.layout.barnd_list_layout);
        setTitleText("Add Remote");
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("BUNDLE");
        // Expects the BUNDLE extra that start3 builds; if the activity is launched without it,
        // bundle is null and this line throws.
        typeId = bundle.getInt("TYPE_ID");
        typeName = bundle.getString("TYPE_NAME");
        // initViews must run before the next two calls: it creates handler, brands and adapter,
        // which the side-bar listener and the loading thread use.
        initViews();
        setupSideBar();
        loadBrands();
    }

    private void loadBrands(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                DbManager dbManager = new DbManager(BrandListActivity.this);
                // Runs off the main thread because the query touches the database; the result
                // replaces the contents of brands, not the list object itself.
                List<Brand> curBrands = dbManager.queryBrandById(typeId);
                brands.clear();
                brands.addAll(curBrands);
                // Hands control back to the main thread, where BrandHandler calls updateBrandList.
                MessageUtil.postMessage(handler, BrandHandler.CMD_REFRESH_BRAND_LIST);
            }
        }).start();
    }

    private void setupSideBar(){
        bar_list.setOnLetterChangeListener(new AZSideBarView.OnLetterChangeListener() {
            @Override
            public void onLetterChanged(String letter) {
                // A result of -1 means no row starts with that letter, so the list stays where it
                // is.
                int position = adapter.getPositionForLetter(letter);
                if (position != -1) {
                    if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        // An offset of 0 puts the row at the very top of the list instead of just
                        // scrolling it into view.
                        manager.scrollToPositionWithOffset(position,0);
                    }else {
                        Objects.requireNonNull(recyclerView.getLayoutManager()).scrollToPosition(position);
                    }
                }
            }
        });
    }

    private void initViews() {
        iv_search.setOnClickListener(this);
        handler = new BrandHandler(this);
        IRApplication app = (IRApplication) getApplication();
        brands = new ArrayList<>();
        adapter = new AZAdapter(items);
        recyclerView.setAdapter(adapter);
        adapter.setItemOnClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        AZDecoration.AZDecorationConfig billConfig = new AZDecoration.AZDecorationConfig(this);
        recyclerView.addItemDecoration(new AZDecoration(billConfig));
    }

    public static void start3(Activity activity, int typeId, String typeName){
        Intent intent = new Intent(activity, BrandListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("TYPE_ID", typeId);
        bundle.putString("TYPE_NAME", typeName);
        intent.putExtra("BUNDLE", bundle);
        activity.startActivity(intent);
    }

    /**
     * Static nested class, so it reaches the activity only through this explicit field; initViews
     * creates it on the main thread, so its messages are handled there.
     */
    private static class BrandHandler extends Handler{

        private static final int CMD_REFRESH_BRAND_LIST = 0;

        BrandListActivity activity;
        public BrandHandler(BrandListActivity activity){
            this.activity = activity;
        }

        @Override
        public void handleMessage(Message msg) {
            // The command is read from the message's data bundle under key CMD, and commands with
            // no case are ignored.
            int CMD = msg.getData().getInt("CMD");
            Log.d("IRemote", "handle message "+CMD);
            switch (CMD){
                case CMD_REFRESH_BRAND_LIST:
                    activity.updateBrandList();
                    break;
            }
        }
    }

    private void updateBrandList(){
        items.clear();
        // Converts brands into AZ rows and sorts them with AZComparator before notifying the
        // adapter, so the list appears in letter order.
        items.addAll(JsonToObject.getFillData(brands));
        Collections.sort(items, new AZComparator());
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_search:
                SearchBrandListActivity.start(this,typeId,typeName);
                break;
        }
    }

    @Override
    public void onItemClick(int position) {
        Map<String, String> map = new HashMap<>();
        // position indexes items, which changes only on the main thread, so it matches the row
        // that was tapped.
        String name = items.get(position).getData().getNameEn();
        map.put("brand_name", name);
        StatisticalManager.getInstance().sendAllEvent(this, "add_remote_select_brand", map);
        Log.e("stat", "add_remote_select_brand "+name);
        AllocateActivity.start2(this, typeId, typeName, items.get(position).getData().getId(), items.get(position).getData().getNameEn());

    }
}

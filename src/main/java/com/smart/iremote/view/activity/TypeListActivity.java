/*
 * Lists the device categories a user can add a remote for and routes a tap to the next step. On
 * each onResume, loadCategories reads categories on a worker thread, renames and filters them, and
 * posts the result to MessageHandler. The handler calls refreshList on the main thread to refill
 * typeList and notify the adapter. A tap on a category opens BrandListActivity, and the extra
 * entry added when the database file is absent opens DownloadDbActivity.
 */
package com.smart.iremote.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amber.lib.statistical.StatisticalManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.smart.iremote.R;
import com.smart.iremote.application.IRApplication;
import com.smart.iremote.base.ActionBarAct;
import com.smart.iremote.utils.MessageUtil;
import com.smart.iremote.utils.dbUtils.DbManager;
import com.smart.iremote.utils.dbUtils.DbOpenHelper;
import com.smart.iremote.view.adapter.TypeListAdapter;
import com.smart.iremote.view.model.RemoteInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TypeListActivity extends ActionBarAct {

    /**
     * This list backs the adapter. Only refreshList, running on the main thread, changes it.
     */
    private List<MultiItemEntity> typeList = new ArrayList<>();

    private TypeListAdapter adapter;

    @BindView(R.id.recycler)
    RecyclerView recycler;

    /**
     * It is created in onCreate, before any onResume, so the worker thread always has a handler to
     * post to.
     */
    private MessageHandler handler;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, TypeListActivity.class));
    }

    /**
     * Queries the database off the main thread into a new list. It then posts command 0 with it,
     * so the handler puts it in typeList and refreshes the list on the main thread.
     */
    private void loadCategories() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                DbManager dbManager = new DbManager(TypeListActivity.this);

                List<RemoteInfo> dbList = dbManager.queryCategory();
                if (dbList == null) {
                    dbList = new ArrayList<>();
                }
                // A new list each time, because onResume calls this method every time the screen is
                // shown and the adapter's list may only change on the main thread.
                List<MultiItemEntity> types = new ArrayList<>();
                for (int i = 0; i < dbList.size(); i++) {
                    // Categories are matched by stored name. The TV entry is renamed and kept
                    // whether or not the database file exists.
                    if (dbList.get(i).getName().equals("电视机")){
                        dbList.get(i).setName("TV");
                        // 存储名称数据
                        types.add(dbList.get(i));
                    }else
                    if (dbList.get(i).getName().equals("网络盒子")&&dbList.get(i).getId()==4){
                        dbList.get(i).setName("Set Top Box");
                        // 存储名称数据
                        types.add(dbList.get(i));
                    }else
                        if (DbOpenHelper.isHavaThisDb()&&!(dbList.get(i).getId()==3)) {
                            dbList.get(i).setName(dbList.get(i).getDescription());
                            // 存储名称数据
                            types.add(dbList.get(i));
                        }
                }

                //数据库未下载时，添加“其他”入口
                if (!DbOpenHelper.isHavaThisDb()){
                    // The click listener sends any entry whose item type is not 1 to
                    // DownloadDbActivity.
                    RemoteInfo remoteInfo = new RemoteInfo();
                    remoteInfo.setVersion(2);
                    types.add(remoteInfo);
                }

                MessageUtil.postMessage(handler, 0, types);
            }
        }).start();
    }

    /**
     * It is built in onCreate on the main thread, so handleMessage runs there too.
     */
    private static class MessageHandler extends Handler {

        TypeListActivity activity;

        public MessageHandler(TypeListActivity activity) {
            this.activity = activity;
        }

        @Override
        public void handleMessage(Message msg) {
            // The command sits in the data bundle under "CMD" and the list is in obj. Other
            // commands are logged and ignored.
            int cmd = msg.getData().getInt("CMD");
            Log.d("IRemote", "handle message " + cmd);
            if (cmd == 0) {
                activity.refreshList((List<MultiItemEntity>) msg.obj);
            }
        }
    }

    /**
     * Clears and refills the same list object instead of assigning a new one, then tells the
     * adapter that every row changed.
     */
    private void refreshList(List<MultiItemEntity> types) {
        typeList.clear();
        typeList.addAll(types);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.type_list_layout);

        setTitleText("Add Remote");

        handler = new MessageHandler(this);

        IRApplication application = (IRApplication) getApplication();

        adapter = new TypeListAdapter(this, typeList);
        adapter.setAnimationFirstOnly(true);
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Item type 1 marks a database category. Its name is logged as the click event,
                // then its id and name go to BrandListActivity.
                if (typeList.get(position).getItemType() == 1) {

                    RemoteInfo info = (RemoteInfo) typeList.get(position);

                    //统计按钮点击事件
                    Map<String, String> map = new HashMap<>();
                    map.put("device_type", ((RemoteInfo) typeList.get(position)).getName());
                    StatisticalManager.getInstance().sendAllEvent(TypeListActivity.this, "add_remote_click", map);
                    Log.e("stat", "add_remote_click "+((RemoteInfo) typeList.get(position)).getName());
                    BrandListActivity.start3(TypeListActivity.this, info.getId(), info.getName());
                }else {
                    //统计按钮点击事件
                    StatisticalManager.getInstance().sendAllEvent(TypeListActivity.this, "add_remote_others_click");
                    Log.e("stat", "add_remote_others_click");
                    DownloadDbActivity.start4(TypeListActivity.this);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the screen, so the list follows the current database state,
        // for example after DownloadDbActivity.
        loadCategories();
    }
}

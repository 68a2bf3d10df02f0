/*
 * Brand picker that searches brands of one device type as the user types. Each text change stores
 * the query as current and runs a fuzzy database lookup on a new thread. Results are copied into
 * `brands` on the UI thread only if their query is still the current one, and a CMD 5 message
 * makes RefreshHandler redraw the list. Picking a brand starts AllocateActivity with the type and
 * brand, then closes this screen.
 */
package com.smart.iremote.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.smart.iremote.R;
import com.smart.iremote.base.ActionNoBarAct;
import com.smart.iremote.utils.MessageUtil;
import com.smart.iremote.utils.ScreenUtil;
import com.smart.iremote.utils.dbUtils.DbManager;
import com.smart.iremote.view.adapter.BrandAdapter;

import java.util.ArrayList;
import java.util.List;

import net.irext.webapi.model.Brand;

/**
 * 选择品牌
 */
public class SearchBrandListActivity extends ActionNoBarAct {

    /**
     * Read from the launch bundle; it limits the database search and is passed on with the chosen
     * brand.
     */
    private int typeId;
    private String typeName;

    @BindView(R.id.iv_clear)
    ImageView iv_clear;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    private BrandAdapter adapter;

    private RefreshHandler handler;
    /**
     * Shared with BrandAdapter, and changed only on the UI thread, either by the handler's posts
     * or by searchBrands on an empty query.
     */
    List<Brand> brands = new ArrayList<>();
    /**
     * Latest search text, read and written on the UI thread only.
     */
    private String currentQuery = "";

    /**
     * Built in initViews on the main thread, so its posts and messages run on the UI thread.
     */
    public static class RefreshHandler extends Handler {
        SearchBrandListActivity activity;

        RefreshHandler(SearchBrandListActivity a) {
            this.activity = a;
        }

        @Override
        public void handleMessage(Message msg) {
            int cmd = msg.getData().getInt("CMD");
            // Only command 5 triggers a redraw; other commands are ignored.
            if (cmd == 5) {
                this.activity.refreshList();
            }
        }
    }

    private void initViews() {

        Bundle bundle = getIntent().getBundleExtra("BUNDLE");

        typeId = bundle.getInt("TYPE_ID");
        typeName = bundle.getString("TYPE_NAME");

        handler = new RefreshHandler(this);

        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BrandAdapter(this, R.layout.item_search_layout, brands);
        recycler.setAdapter(adapter);
        // The list starts empty, so the recycler begins hidden.
        updateListVisibility();

        adapter.setOnItemClickListener((adapter, view, position) -> onBrandClick(adapter, view, position));

        //create new Typeface object
        Typeface typeface = Typeface.createFromAsset(getAssets(), "Quicksand-Medium.ttf");
//        set style to edittext
        et_search.setTypeface(typeface);

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The text is 14 when the field is blank and 16 once it holds text.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    et_search.setTextSize(14);
                } else {
                    et_search.setTextSize(16);
                }
                String searchContent = et_search.getText().toString().trim();

                // A search starts on every change, so a lookup can still be running when the next
                // one begins.
                searchBrands(searchContent + "");
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The untrimmed length is used, so typing only spaces shows the clear icon even
                // though the query is empty.
                if (s.toString().length() > 0) {
                    iv_clear.setVisibility(View.VISIBLE);
                } else {
                    iv_clear.setVisibility(View.GONE);
                }
            }
        });
    }

    public static void start(Activity a, int id, String name) {

        Bundle bundle = new Bundle();
        bundle.putInt("TYPE_ID", id);
        bundle.putString("TYPE_NAME", name);

        Intent intent = new Intent(a, SearchBrandListActivity.class).putExtra("BUNDLE", bundle);
        a.startActivity(intent);
    }

    private void onBrandClick(com.chad.library.adapter.base.BaseQuickAdapter baseAdapter, View view, int position) {
        // Brand id and English name are taken from the clicked row; finishing means Back from the
        // next screen skips the search.
        AllocateActivity.start2(this, typeId, typeName, brands.get(position).getId(), brands.get(position).getNameEn());
        finish();
    }

    private void updateListVisibility() {
        if (brands == null || brands.size() < 1) {
            recycler.setVisibility(View.GONE);
        } else {
            recycler.setVisibility(View.VISIBLE);
        }
    }

    /**
     * currentQuery is set before any thread starts, so any lookup whose result returns after a
     * newer keystroke sees a different current query.
     */
    private void searchBrands(final String query) {

        currentQuery = query;
        // An empty query clears the list at once, with no database lookup.
        if (query.isEmpty()) {
            brands.clear();

            updateListVisibility();

            adapter.notifyDataSetChanged();
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {

                DbManager db = new DbManager(SearchBrandListActivity.this);
                final List<Brand> items = db.queryFuzzList(typeId, query);

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A stale result is dropped: if "so" finishes after "son" was typed,
                        // currentQuery is "son", so nothing is copied.
                        if (!query.equals(currentQuery)) {
                            return;
                        }
                        brands.clear();
                        brands.addAll(items);
                    }
                });

                // The list copy is posted first, so it is queued ahead of the refresh request on
                // the same handler.
                MessageUtil.postMessage(handler, 5);
            }
        }).start();
    }

    @OnClick({R.id.iv_back, R.id.iv_clear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back: {
                finish();
                break;
            }
            case R.id.iv_clear: {
                // Setting empty text fires the watcher, which clears the list through
                // searchBrands.
                et_search.setText("");
                break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_brand_list_layout);
        // The size matches the blank-field size that the watcher uses.
        et_search.setTextSize(14);

        ScreenUtil.enableTranslucentStatus(this);
        ScreenUtil.addHeightToTargetForTranslucentStatus(getHeightTargetView());
        ScreenUtil.addPaddingTopToTargetForTranslucentStatus(getPaddingTargetView());
        initViews();
    }

    private void refreshList() {

        updateListVisibility();
        adapter.notifyDataSetChanged();
    }
}

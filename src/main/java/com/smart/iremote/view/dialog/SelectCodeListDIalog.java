/*
 * Popup version of the code list, built on XPopup's CenterPopupView. The library inflates the
 * layout named by getImplLayoutId() and calls onCreate, which fills the recycler from the codes
 * and selectedPosition stored by the constructor. getMaxHeight and getMaxWidth cap the size. A row
 * tap only reports its position to the listener; the popup stays open unless the caller dismisses
 * it.
 */
package com.smart.iremote.view.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.CenterPopupView;
import com.smart.iremote.R;
import com.smart.iremote.utils.ScreenUtil;
import com.smart.iremote.view.adapter.CodeListAdapter;
import com.smart.iremote.view.callback.SelectListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.animator.PopupAnimator;

import java.util.List;

import net.irext.webapi.model.RemoteIndex;

@SuppressLint("ViewConstructor")
public class SelectCodeListDIalog extends CenterPopupView {

    private CodeListAdapter adapter;
    private SelectListener listener;
    private List<RemoteIndex> codes;
    private int selectedPosition;
    private Context context;
    private RecyclerView recyclerView;

    /**
     * 最大高度
     *
     * @return 屏幕高度的三分之二
     */
    @Override
    protected int getMaxHeight() {
        // Divides before multiplying, so the integer result can lose a little: a 1000 px screen
        // gives 1000 / 3 = 333, then 666.
        return  ScreenUtil.getScreenHeight() / 3 * 2;
    }

    /**
     * 最大宽度
     *
     * @return 对话框宽度
     */
    @Override
    protected int getMaxWidth() {
        // Same width rule as SelectCodeDialog's recycler: screen width less dp2Px(40).
        return ScreenUtil.getScreenWidth() - ScreenUtil.dp2Px(40);
    }

    /**
     * 动画
     *
     * @return 动画
     */
    @Override
    protected PopupAnimator getPopupAnimator() {
        // Returns the library's default animator unchanged.
        return super.getPopupAnimator();
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        recyclerView = (RecyclerView) findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // codes and selectedPosition are read here, so they must have been set by the constructor
        // before the popup is shown.
        adapter = new CodeListAdapter(R.layout.item_select_code_list, codes, selectedPosition);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {

                // No dismiss here; closing the popup after a choice is left to the listener or
                // caller.
                listener.onSelect(position);
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_select_code_list;
    }

    public SelectCodeListDIalog(Context context, List<RemoteIndex> codes, int selectedPosition, SelectListener listener) {
        super(context);
        this.context = context;
        this.codes = codes;
        this.selectedPosition = selectedPosition;
        this.listener = listener;
    }

}

/*
 * Lists RemoteIndex entries by their remote map name and marks as selected the entry at the
 * position given when the adapter was built.
 */
package com.smart.iremote.view.adapter;

import com.smart.iremote.R;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import net.irext.webapi.model.RemoteIndex;

public class CodeListAdapter extends BaseQuickAdapter<RemoteIndex, BaseViewHolder> {
    int selectedPosition;

    List<RemoteIndex> codes;

    public CodeListAdapter(int layoutResId, List<RemoteIndex> data,int position) {
        super(layoutResId, data);
        codes = data;
        selectedPosition = position;
    }

    @Override
    protected void convert(BaseViewHolder helper, RemoteIndex item) {
        helper.setText(R.id.tv_code_name,item.getRemoteMap());
        // A row counts as selected only when both its remote map and its id match the entry at
        // selectedPosition. selectedPosition must therefore be a valid index into codes. Every
        // other row gets the unselected icon.
        if (codes.get(selectedPosition).getRemoteMap().equals(item.getRemoteMap()) && codes.get(selectedPosition).getId() == item.getId()){
            helper.setImageResource(R.id.iv_select,R.mipmap.icon_code_selected);
        }else{
            helper.setImageResource(R.id.iv_select,R.mipmap.icon_code_unselect);
        }
    }
}

package com.smart.iremote.view.adapter;

import com.smart.iremote.R;

import java.util.List;

import d.b.a.c.a.b_2;
import d.b.a.c.a.c_2;

import net.irext.webapi.model.RemoteIndex;

public class CodeListAdapter extends b_2<RemoteIndex, c_2> {
    int selectedPosition;

    List<RemoteIndex> codes;

    /**
     * position must be a valid index into data, because every bind reads
     * codes.get(selectedPosition).
     */
    public CodeListAdapter(int layoutResId, List<RemoteIndex> data,int position) {
        super(layoutResId, data);
        codes = data;
        selectedPosition = position;
    }

    @Override
    protected void D(c_2 helper, RemoteIndex item) {
        helper.U(R.id.tv_code_name,item.getRemoteMap());
        // A row counts as selected only when both remote map and id match the entry at
        // selectedPosition. The else branch resets recycled rows to the unselected icon.
        if (codes.get(selectedPosition).getRemoteMap().equals(item.getRemoteMap()) && codes.get(selectedPosition).getId() == item.getId()){
            helper.T(R.id.iv_select,R.mipmap.icon_code_selected);
        }else{
            helper.T(R.id.iv_select,R.mipmap.icon_code_unselect);
        }
    }
}

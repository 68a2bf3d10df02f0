/*
 * Lists remote types with two view types. convert binds only type 1 rows: it casts them to
 * RemoteInfo, sets a white ripple background and the name, and passes the id to loadTypeIcon. Type
 * 2 rows, inflated from item_type_other_layout, receive no binding. Only the plain icon variants
 * are used here, with no white alternative.
 */
package com.smart.iremote.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.smart.iremote.R;
import com.smart.iremote.view.model.RemoteInfo;

import java.util.List;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class TypeListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Kept to give Glide the application context.
     */
    Context context;

    public TypeListAdapter(Context context, List<MultiItemEntity> data) {
        super(data);
        this.context = context;
        // Each item's getItemType value selects the layout: 1 gives item_type_layout and 2 gives
        // item_type_other_layout.
        addItemType(1, R.layout.item_type_layout);
        addItemType(2, R.layout.item_type_other_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Type 2 rows skip this block and keep their layout's own content. Only type 1 items are
        // cast, so type 2 entries need not be RemoteInfo.
        if (item.getItemType() == 1){
            RemoteInfo remoteInfo = (RemoteInfo) item;
            // The background is set on every bind of a type 1 row, not only when the row is first
            // inflated.
            helper.setBackgroundResource(R.id.rl_item, R.drawable.round_white_12_ripple);
            helper.setText(R.id.tv_type_name, remoteInfo.getName());
            loadTypeIcon((ImageView) helper.getView(R.id.iv_icon),remoteInfo.getId());
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void loadTypeIcon(ImageView imageView, int remoteName){
        // The id passed from convert selects the icon. Ids 3 and 11 share the box icon, and 2 has
        // its own tv icon.
        switch (remoteName){
            case 1:
                // Glide is given the application context so the load is not bound to one
                // activity's lifecycle.
                Glide.with(context.getApplicationContext())
                        .load(R.mipmap.icon_big_ac)
                        .into(imageView);
                break;
            case 2:
                Glide.with(context.getApplicationContext())
                        .load(R.mipmap.icon_big_tv)
                        .into(imageView);
                break;
            case 4:
                Glide.with(context.getApplicationContext())
                        .load(R.mipmap.icon_big_netbox)
                        .into(imageView);
                break;
            case 3:
            case 11:
                Glide.with(context.getApplicationContext())
                        .load(R.mipmap.icon_big_box)
                        .into(imageView);
                break;
            case 5:
                Glide.with(context.getApplicationContext())
                        .load(R.mipmap.icon_big_iptv)
                        .into(imageView);
                break;
            case 6:
                Glide.with(context.getApplicationContext())
                        .load(R.mipmap.icon_big_dvd)
                        .into(imageView);
                break;
            case 7://风扇
                Glide.with(context.getApplicationContext())
                        .load(R.mipmap.icon_big_fan)
                        .into(imageView);
                break;
            case 8://投影仪
                Glide.with(context.getApplicationContext())
                        .load(R.mipmap.icon_big_projector)
                        .into(imageView);
                break;
            case 9:
                Glide.with(context.getApplicationContext())
                        .load(R.mipmap.icon_big_sound)
                        .into(imageView);
                break;
            case 10://灯
                Glide.with(context.getApplicationContext())
                        .load(R.mipmap.icon_big_light)
                        .into(imageView);
                break;
            case 12://地暖
                Glide.with(context.getApplicationContext())
                        .load(R.mipmap.icon_big_floor)
                        .into(imageView);
                break;
            case 13://空气净化器
                Glide.with(context.getApplicationContext())
                        .load(R.mipmap.icon_big_aircleaner)
                        .into(imageView);
                break;
            case 14:
                Glide.with(context.getApplicationContext())
                        .load(R.mipmap.icon_big_dyson)
                        .into(imageView);
                break;
            // Unlisted ids load nothing and leave iv_icon showing whatever image it already had,
            // unlike RemoteCardAdapter, which falls back to the tv icon.
            default:
                break;
        }
    }
}

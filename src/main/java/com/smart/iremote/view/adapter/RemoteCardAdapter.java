/*
 * Shows remote cards with two view types. Type 1 cards are bound by convert through bindCard,
 * which sizes the card, fills in the brand and type text, sets colors and calls loadIcon. Type 2
 * rows are left as inflated. Every item is cast to RemoteConfig, and its isFixedTop flag drives
 * both the color scheme and whether loadIcon picks the white or the plain icon. Taps on iv_other,
 * iv_fixed_top and rv_defult_item are reported through the base adapter's item child click
 * listener.
 */
package com.smart.iremote.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.smart.iremote.R;
import com.smart.iremote.utils.ScreenUtil;
import com.smart.iremote.view.model.RemoteConfig;

import java.util.List;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class RemoteCardAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Used for color resources and, through its application context, for Glide loads.
     */
    Context context;

    public RemoteCardAdapter(Context context, List<MultiItemEntity> data) {
        // data goes to the base adapter, which holds it as the list behind the rows.
        super(data);
        this.context = context;
        // The item type each RemoteConfig returns, 1 or 2, decides which of these two layouts the
        // base adapter inflates.
        addItemType(1, R.layout.item_mian_defult);
        addItemType(2, R.layout.item_mian_adver);
        // These child views are registered with the base adapter, so their taps reach the item
        // child click listener together with the item's position.
        addChildClickViewIds(R.id.iv_other, R.id.iv_fixed_top, R.id.rv_defult_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        // The cast assumes every item is a RemoteConfig, type 2 entries included. Any other
        // MultiItemEntity throws ClassCastException here.
        RemoteConfig config = (RemoteConfig) item;

        // type 2 (item_mian_adver) needs no binding
        switch (config.getItemType()){
            case 1:
                bindCard(holder,config);
                break;
        }

    }

    /**
     * Does nothing when config is null. Otherwise it sets every visual of the card on each bind.
     */
    private void bindCard(BaseViewHolder holder, RemoteConfig config){
        if (config != null){
            // The params object read from holder.itemView is edited in place and then set on
            // rv_defult_item, so both views share one instance.
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            // Width and height use the same formula, so the card is square: the screen width minus
            // 60dp, halved with integer division. For a 1080px screen where dp2Px(60) returns 180,
            // each side is (1080 - 180) / 2 = 450px.
            layoutParams.width = (ScreenUtil.getScreenWidth() - ScreenUtil.dp2Px(60))/2;
            layoutParams.height = (ScreenUtil.getScreenWidth() - ScreenUtil.dp2Px(60))/2;
            holder.getView(R.id.rv_defult_item).setLayoutParams(layoutParams);
            holder.setText(R.id.tv_brand,config.brandName);
            holder.setText(R.id.tv_type,config.typeName);
            // The icon depends on both the category id and isFixedTop, so it matches the colors
            // and background chosen just below.
            loadIcon((ImageView) holder.getView(R.id.iv_type),config.getCategoryId(),config.isFixedTop);
            // Pinned cards get white text, a visible pin marker, the blue ripple background and
            // the white other-icon. Unpinned cards reset every one of these, which matters because
            // holders are reused across items.
            if (config.isFixedTop){
                holder.setVisible(R.id.iv_fixed_top,true);
                // Colors are looked up from resources through the stored context on every bind.
                holder.setTextColor(R.id.tv_brand,context.getResources().getColor(R.color.white));
                holder.setTextColor(R.id.tv_type,context.getResources().getColor(R.color.white));
                holder.setBackgroundResource(R.id.rv_defult_item, R.drawable.round_bule_16_ripple);
                holder.setImageResource(R.id.iv_other,R.mipmap.icon_other_w);
            }else{
                holder.setVisible(R.id.iv_fixed_top,false);
                holder.setTextColor(R.id.tv_brand,context.getResources().getColor(R.color.color_999999));
                holder.setTextColor(R.id.tv_type,context.getResources().getColor(R.color.color_333333));
                holder.setImageResource(R.id.iv_other,R.mipmap.icon_other);
                holder.setBackgroundResource(R.id.rv_defult_item, R.drawable.round_white_16_ripple);
            }
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void loadIcon(ImageView imageView, int remoteId, boolean isChecked){
        // Each case loads the _w icon when isChecked is true, which bindCard passes as isFixedTop
        // to pair with the blue pinned background, and loads the plain icon otherwise.
        switch (remoteId) {
            case 1:
                // Loading through the application context keeps the request from being tied to a
                // single activity's lifecycle.
                if (isChecked)
                    Glide.with(context.getApplicationContext())
                            .load(R.mipmap.icon_big_ac_w)
                            .into(imageView);
                else Glide.with(context.getApplicationContext())
                        .load(R.mipmap.icon_big_ac)
                        .into(imageView);
                break;
            // Ids 3 and 11 fall through to the same box icon.
            case 3:
            case 11:
                if (isChecked)
                    Glide.with(context.getApplicationContext())
                            .load(R.mipmap.icon_big_box_w)
                            .into(imageView);
                else Glide.with(context.getApplicationContext())
                        .load(R.mipmap.icon_big_box)
                        .into(imageView);
                break;
            case 4:
                if (isChecked)
                    Glide.with(context.getApplicationContext())
                            .load(R.mipmap.icon_big_netbox_w)
                            .into(imageView);
                else Glide.with(context.getApplicationContext())
                        .load(R.mipmap.icon_big_netbox)
                        .into(imageView);
                break;
            case 5:
                if (isChecked)
                    Glide.with(context.getApplicationContext())
                            .load(R.mipmap.icon_big_iptv_w)
                            .into(imageView);
                else Glide.with(context.getApplicationContext())
                        .load(R.mipmap.icon_big_iptv)
                        .into(imageView);
                break;
            case 6:
                if (isChecked)
                    Glide.with(context.getApplicationContext())
                            .load(R.mipmap.icon_big_dvd_w)
                            .into(imageView);
                else Glide.with(context.getApplicationContext())
                        .load(R.mipmap.icon_big_dvd)
                        .into(imageView);
                break;
            case 7://风扇
                if (isChecked)
                    Glide.with(context.getApplicationContext())
                            .load(R.mipmap.icon_big_fan_w)
                            .into(imageView);
                else Glide.with(context.getApplicationContext())
                        .load(R.mipmap.icon_big_fan)
                        .into(imageView);
                break;
            case 8://投影仪
                if (isChecked)
                    Glide.with(context.getApplicationContext())
                            .load(R.mipmap.icon_big_projector_w)
                            .into(imageView);
                else Glide.with(context.getApplicationContext())
                        .load(R.mipmap.icon_big_projector)
                        .into(imageView);
                break;
            case 9:
                if (isChecked)
                    Glide.with(context.getApplicationContext())
                            .load(R.mipmap.icon_big_sound_w)
                            .into(imageView);
                else Glide.with(context.getApplicationContext())
                        .load(R.mipmap.icon_big_sound)
                        .into(imageView);
                break;
            case 10://灯
                if (isChecked)
                    Glide.with(context.getApplicationContext())
                            .load(R.mipmap.icon_big_light_w)
                            .into(imageView);
                else Glide.with(context.getApplicationContext())
                        .load(R.mipmap.icon_big_light)
                        .into(imageView);
                break;
            case 12://地暖
                if (isChecked)
                    Glide.with(context.getApplicationContext())
                            .load(R.mipmap.icon_big_floor_w)
                            .into(imageView);
                else Glide.with(context.getApplicationContext())
                        .load(R.mipmap.icon_big_floor)
                        .into(imageView);
                break;
            case 13://空气净化器
                if (isChecked)
                    Glide.with(context.getApplicationContext())
                            .load(R.mipmap.icon_big_aircleaner_w)
                            .into(imageView);
                else Glide.with(context.getApplicationContext())
                        .load(R.mipmap.icon_big_aircleaner)
                        .into(imageView);
                break;
            case 14:
                if (isChecked)
                    Glide.with(context.getApplicationContext())
                            .load(R.mipmap.icon_big_dyson_w)
                            .into(imageView);
                else Glide.with(context.getApplicationContext())
                        .load(R.mipmap.icon_big_dyson)
                        .into(imageView);
                break;
            // Any id not listed, including 2 and any value outside 1 to 14, gets the tv icon, so
            // every card always shows some icon.
            default:
                if (isChecked)
                    Glide.with(context.getApplicationContext())
                            .load(R.mipmap.icon_big_tv_w)
                            .into(imageView);
                else Glide.with(context.getApplicationContext())
                        .load(R.mipmap.icon_big_tv)
                        .into(imageView);
                break;
        }
    }
}

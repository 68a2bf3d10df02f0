/*
 * Binds each Brand row by setting tv_brand_en to text that ClickableTextHelper builds from the
 * English brand name plus one styled item.
 */
package com.smart.iremote.view.adapter;

import android.content.Context;
import android.graphics.Color;

import com.smart.iremote.R;
import com.smart.iremote.utils.ScreenUtil;
import com.smart.iremote.view.custom.ClickableTextHelper;
import com.smart.iremote.view.custom.ClickableTextHelper.ClickableTextItem;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import net.irext.webapi.model.Brand;

public class BrandAdapter extends BaseQuickAdapter<Brand, BaseViewHolder> {
    Context context;

    public BrandAdapter(Context context,int layoutResId, List<Brand> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Brand item) {
        String brandName = item.getNameEn();
        List<ClickableTextItem> clickableTextItemList = new ArrayList<>();
        // The single item is the brand's input string in upper case, sized 16dp converted to
        // pixels, colored #25A7FF, with its last flag set to true. For an input string "lg" the
        // item text becomes "LG".
        clickableTextItemList.add(new ClickableTextItem(item.getInputStr().toUpperCase(), ScreenUtil.dp2Px(16), Color.parseColor("#25A7FF"),true));
        helper.setText(R.id.tv_brand_en, ClickableTextHelper.buildClickableText(context,brandName,clickableTextItemList));
    }
}

/*
 * Turns loaded flow data into a native ad. NativeAdBinder inflates the layout, fills the holder
 * and registers clicks and exposure, while this class opens the jump link on click. Load, fill,
 * click and impression are reported through the listener it was given. loadAd does no work of its
 * own and reports loaded and filled at once, because FlowNativeAdLoader sets every field
 * beforehand.
 */
package com.dorroto.sdk.amberadsdk.nativead.flow;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.dorroto.sdk.amberadsdk.ad.config.listener.AdConfigType1;
import com.dorroto.sdk.amberadsdk.data.FlowAdData;
import com.dorroto.sdk.amberadsdk.nativead.base.ViewNativeAd;
import com.dorroto.sdk.amberadsdk.view.binder.ViewBinder;
import com.dorroto.sdk.amberadsdk.view.binder.ViewHolder;
import com.dorroto.sdk.amberadsdk.utils.AdLog;
import com.dorroto.sdk.amberadsdk.utils.AdUtils;

import java.lang.ref.WeakReference;
import java.util.List;

public class FlowNativeAd extends ViewNativeAd {

    private NativeAdBinder binder;


    FlowNativeAd(Context context, int source, int screen, String amberAppId,
                 String unitId, String sdkAppId, String placementId,
                 ViewBinder config, AdConfigType1 listener, WeakReference<Context> contextRef) {
        // 50010 goes in the position slot; source and screen come from the loader's adStep and
        // loadMethod.
        super(context, source, screen, 50010, amberAppId,
                unitId, sdkAppId, placementId, config, listener, contextRef);

        // The binder shares this listener, so impressions from the binder and clicks from here
        // reach the same place.
        binder = new NativeAdBinder(config, listener);
    }

    //打开跳转链接
    private void openJumpLink(View v) {
        // Opening is skipped and logged when the link is empty or the view has no context; the
        // referrer is passed along even when null.
        if (!TextUtils.isEmpty(getJumpLink()) && v.getContext() != null) {
            AdUtils.openLink(v.getContext(), this.getJumpLink(), getReferrer());
        } else AdLog.debug("点击跳转失败：广告跳转链接为空或者getContext为null");
    }

    //提供给点击view组使用
    private void setClickListener(final View clickView) {
        clickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is reported before the link opens, so it is counted even when opening
                // is skipped.
                listener.onAdClicked(FlowNativeAd.this);
                openJumpLink(clickView);
            }
        });
    }

    @Override
    public View createView(ViewGroup container) {
        if (binder == null) return null;
        return binder.inflateView(context, container);
    }

    @Override
    public void bindViewWithoutClickables(View view) {
        // A null list tells the binder, and then bindClickViews, to make the whole view clickable.
        bindViewAndClickables(view, null);
    }

    @Override
    public void bindViewAndClickables(View view, List<View> clickableViews) {
        if (binder == null) return;

        if (clickableViews == null) {
            binder.registerView(view, this);
        } else {
            binder.registerViewWithClickables(view, clickableViews, this);
        }
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        if (binder == null) return null;
        return binder.bindViewHolder(view, this);
    }

    void bindClickViews(View view, List<View> clickableViews) {
        // With null, the root view takes the click listener; otherwise each listed view does and
        // the root does not.
        if (clickableViews == null) {
            setClickListener(view);
        } else {
            for (View clickableView : clickableViews) {
                setClickListener(clickableView);
            }
        }
    }

    public void loadAd() {
        // Both events fire synchronously in this order. When the ad is built by
        // FlowNativeAdLoader, listener is that loader's wrapper, so onAdLoaded goes to its
        // notifyLoaded.
        listener.onAdLoaded(this);
        listener.onAdFilled(this);
    }

    @Override
    protected void destroyAd() {
        release();
    }

    public void setFlowAdData(FlowAdData flowAdData) {
        // Only the referrer is taken here; the loader sets the images, link and text separately.
        setReferrer(flowAdData.getReferrerCampaign());
    }
}

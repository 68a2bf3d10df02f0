/*
 * Public entry that wraps one of three parallel strategies, chosen by mode, and forwards load
 * results and play requests to it. Winning outcomes come back through ParallelAdapterProxy, which
 * passes them to the AdConfigBase callbacks.
 */
package com.dorroto.sdk.amberadsdk.ad.parallel;

import android.content.Context;

import com.dorroto.sdk.amberadsdk.ad.chain.AdAdapter;
import com.dorroto.sdk.amberadsdk.ad.chain.AdChainNode;
import com.dorroto.sdk.amberadsdk.ad.core.Ad;
import com.dorroto.sdk.amberadsdk.ad.error.AdError2;
import com.dorroto.sdk.amberadsdk.ad.listener.base.AdConfigBase;
import com.dorroto.sdk.amberadsdk.ad.loader.listener.AdClickListener;
import com.dorroto.sdk.amberadsdk.cache2.PlayableAd;
import com.dorroto.sdk.amberadsdk.utils.AdLog;

import java.util.List;

/**
 * @Description:
 * <p>并行适配器</p>
 */
public class ParallelAdapter implements PlayableAd<AdChainNode, Ad> {

    private AdAdapter adapter;

    /**
     * @param mode 设置Adapter执行模式
     */
    public ParallelAdapter(Context context, List<AdChainNode> orderList, int mode, int code, String placementId,
                           String appId, int adType, long delayDuration, AdConfigBase config) {
        // Expected result count: failure is reported only after this many failures, so every node
        // in orderList must report back.
        int count = orderList.size();
        ParallelAdapterProxy listener = new ParallelAdapterProxy(config);
        // Mode 3 uses AdLoadController, mode 4 waits for the best-ranked result, and any other
        // mode adds the delay timer of DelayedAdapter.
        if (mode == 3) {
            adapter = new AdLoadController(context, mode, code, placementId, appId, adType, count,
                    listener);
        } else if (mode == 4) {
            adapter = new BaseParallelAdapter(context, count, listener);
        } else {
            adapter = new DelayedAdapter(context, count, delayDuration, listener);
        }
    }

    protected static void log(final String tag, AdChainNode o, String msg) {
        // Produces lines like "ParallelAdapterProxy ==> onAdLoadSuccess # " followed by the node's
        // toString; o must be non-null.
        AdLog.i(String.format("%s ==> %s # %s", tag,
                msg, o.toString()));
    }

    @Override
    public void onAdLoadSuccess(final AdChainNode o, Ad ad) {
        adapter.onAdLoadSuccess(o, ad);
    }

    @Override
    public void onAdLoadFailure(final AdChainNode o, AdError2 e) {
        adapter.onAdLoadFailure(o, e);
    }

    @Override
    public boolean isExhausted() {
        // Strategies that are not Exhaustible always report false.
        if (adapter instanceof Exhaustible) {
            return ((Exhaustible) adapter).isExhausted();
        }
        return false;
    }

    @Override
    public void play() {
        // Wrapped adapters that are not PlayableAd ignore play().
        if (adapter instanceof PlayableAd) {
            ((PlayableAd) adapter).play();
        }
    }

    // 将ParallelListener的回调转发给AdConfigBase
    private static class ParallelAdapterProxy implements
            ParallelListener {

        /**
         * May be null; each callback then only logs.
         */
        private AdConfigBase target;

        public ParallelAdapterProxy(AdConfigBase listener) {
            this.target = listener;
        }

        @Override
        public void onAdLoadSuccess(AdChainNode o, Ad ad) {
            // Every callback logs first, so the event is traced even when target is null.
            log("ParallelAdapterProxy", o, "onAdLoadSuccess");
            if (target != null) {
                target.onAdLoaded(ad);
            }
        }

        @Override
        public void onAdLoadFailure(AdChainNode o, AdError2 e) {
            log("ParallelAdapterProxy", o, "onAdLoadFailure");
            if (target != null) {
                target.onAdFailed(e);
            }
        }

        @Override
        public void onAdShow(AdChainNode o, Ad ad) {
            log("ParallelAdapterProxy", o, "onAdShow");
            if (target instanceof AdClickListener) {
                ((AdClickListener) target).onAdClicked(ad);
            }
        }
    }
}

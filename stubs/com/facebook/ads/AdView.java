// Stand-in for Facebook Audience Network's banner AdView: no network; a load shows a blank view of the
// ad size on the main looper and reports loaded.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout implements Ad {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String placementId;
    private final AdSize adSize;
    private AdListener adListener;
    private boolean destroyed;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Unlike Audience Network, which requests a banner over the network and may report onError,
     * this stub only adds a blank view and always reports loaded.
     */
    public void loadAd() {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                removeAllViews();
                float density = getResources().getDisplayMetrics().density;
                int width = adSize.getWidth() < 0 ? ViewGroup.LayoutParams.MATCH_PARENT
                        : Math.round(adSize.getWidth() * density);
                addView(new View(getContext()), new LayoutParams(width, Math.round(adSize.getHeight() * density)));
                if (adListener != null) {
                    adListener.onAdLoaded(AdView.this);
                }
            }
        });
    }

    public void destroy() {
        destroyed = true;
        adListener = null;
        removeAllViews();
    }
}

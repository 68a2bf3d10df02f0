/*
 * Holds the resource IDs that locate an ad layout's title, body, call-to-action, icon, media and
 * ad-choices views, plus optional style values and a bind listener. The Builder collects the IDs,
 * build copies them into public final fields, ViewHolder.bind later finds views by these IDs, and
 * applyStyle recolours an inflated view. Any ID not set on the Builder stays 0.
 */
package com.dorroto.sdk.amberadsdk.view.binder;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorroto.sdk.amberadsdk.AmberViewIds;
import com.dorroto.sdk.amberadsdk.nativead.base.TimedNativeAd;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ViewBinder {

    private ViewBinderListener listener;

    /**
     * Only layoutId is required, through the constructor. Every setter returns the same builder so
     * calls can be chained before build.
     */
    public static final class Builder {
        private final int layoutId;
        private int bodyId;
        private int titleId;
        private int ctaId;
        private int iconId;
        private int mediaId;
        private int adChoicesId;
        private Map<String, Integer> extras = Collections.emptyMap();

        public Builder(int layoutId) {
            this.layoutId = layoutId;
            this.extras = new HashMap<>();
        }

        public final ViewBinder build() {
            return new ViewBinder(this);
        }

        public final Builder setCtaId(int ctaId) {
            this.ctaId = ctaId;
            return this;
        }

        public final Builder setMediaId(int mediaId) {
            this.mediaId = mediaId;
            return this;
        }

        public final Builder setIconId(int iconId) {
            this.iconId = iconId;
            return this;
        }

        public final Builder setAdChoicesId(int adChoicesId) {
            this.adChoicesId = adChoicesId;
            return this;
        }

        public final Builder setBodyId(int bodyId) {
            this.bodyId = bodyId;
            return this;
        }

        public final Builder setTitleId(int titleId) {
            this.titleId = titleId;
            return this;
        }
    }

    /**
     * rootId is the layout ID given to the Builder, not the ID of a view inside that layout.
     */
    public final int rootId;
    public final int titleId;
    public final int bodyId;
    public final int ctaId;
    public final int iconId;
    public final int mediaId;
    public final int adChoicesId;
    /**
     * Starts empty and is exposed only as the read-only list returned by getExtraViewIds.
     */
    private final List<Integer> extraViewIds;

    private ViewBinder(ViewBinder.Builder builder) {
        this.extraViewIds = new ArrayList<>();
        // -1 marks each colour as unset and null marks the CTA background as unset, so applyStyle
        // leaves those attributes as the layout defines them.
        this.backgroundColor = -1;
        this.ctaBackground = null;
        this.ctaTextColor = -1;
        this.titleTextColor = -1;
        this.bodyTextColor = -1;
        this.rootId = builder.layoutId;
        this.titleId = builder.titleId;
        this.bodyId = builder.bodyId;
        this.ctaId = builder.ctaId;
        this.iconId = builder.iconId;
        this.mediaId = builder.mediaId;
        this.adChoicesId = builder.adChoicesId;
        Map<String, Integer> extras = builder.extras;
    }

    public final List<Integer> getExtraViewIds() {
        return Collections.unmodifiableList(this.extraViewIds);
    }

    private int backgroundColor;
    private Drawable ctaBackground;
    private int ctaTextColor;
    private int titleTextColor;
    private int bodyTextColor;

    /**
     * Returns null until setOnViewBinderListener has been called.
     */
    public ViewBinderListener getListener() {
        return listener;
    }

    public interface ViewBinderListener {
        void onBind(TimedNativeAd nativeAd, ViewHolder viewHolder);
    }

    /**
     * Applies each set style in order inside one try block. If a lookup returns null or the view
     * is not a TextView, the exception is printed and all later steps are skipped. For example, a
     * missing title view leaves body and CTA unstyled. Both Exception and Error are caught, so
     * nothing reaches the caller.
     */
    public void applyStyle(View view) {
        try {

            if (-1 != this.backgroundColor) {
                view.setBackgroundColor(this.backgroundColor);
            }

            if (-1 != this.titleTextColor) {
                ((TextView) view.findViewById(this.titleId)).setTextColor(this.titleTextColor);
            }

            if (-1 != this.bodyTextColor) {
                ((TextView) view.findViewById(this.bodyId)).setTextColor(this.bodyTextColor);
            }

            if (-1 != this.ctaTextColor) {
                ((TextView) view.findViewById(this.ctaId)).setTextColor(this.ctaTextColor);
            }

            if (this.ctaBackground != null) {
                view.findViewById(this.ctaId).setBackground(this.ctaBackground);
            }

            // When the ad container holds exactly one child, that child gets the same background
            // colour as the root. With zero or several children, or no colour set, it is left
            // alone.
            View container = view.findViewById(AmberViewIds.adContainer);
            if ((-1 != this.backgroundColor && container instanceof ViewGroup) && ((ViewGroup) container).getChildCount() == 1) {
                ((ViewGroup) container).getChildAt(0).setBackgroundColor(this.backgroundColor);
            }

        } catch (Exception | Error exception) {
            exception.printStackTrace();
        }
    }

    public void setOnViewBinderListener(ViewBinderListener listener) {
        this.listener = listener;
    }
}

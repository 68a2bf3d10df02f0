/*
 * Captures the views of one inflated ad layout by looking up each ID stored in a ViewBinder, so
 * binding code can fill them without repeated lookups.
 */
package com.dorroto.sdk.amberadsdk.view.binder;

import android.view.View;
import android.widget.TextView;

public class ViewHolder {

    public final TextView titleView;
    public final TextView bodyView;
    public final TextView callToActionView;
    /**
     * iconView and mediaView are the only non-final fields, so they alone can be reassigned after
     * bind, for example when one view is swapped for another.
     */
    public View iconView;
    public View mediaView;
    public final View adChoicesView;
    public final View rootView;

    private ViewHolder(View rootView, TextView titleView, TextView bodyView, TextView ctaView,
            View iconView, View mediaView, View adChoicesView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.bodyView = bodyView;
        this.callToActionView = ctaView;
        this.iconView = iconView;
        this.mediaView = mediaView;
        this.adChoicesView = adChoicesView;
    }

    /**
     * Any ID not found under rootView yields a null field. The three TextView casts throw
     * ClassCastException if the ID names a view of another type.
     */
    public static ViewHolder bind(View rootView, ViewBinder binder) {
        TextView titleView = (TextView) rootView.findViewById(binder.titleId);
        TextView bodyView = (TextView) rootView.findViewById(binder.bodyId);
        TextView ctaView = (TextView) rootView.findViewById(binder.ctaId);
        View iconView = rootView.findViewById(binder.iconId);
        View mediaView = rootView.findViewById(binder.mediaId);
        View adChoicesView = rootView.findViewById(binder.adChoicesId);
        ViewHolder viewHolder = new ViewHolder(rootView, titleView, bodyView, ctaView, iconView, mediaView, adChoicesView);
        return viewHolder;
    }
}

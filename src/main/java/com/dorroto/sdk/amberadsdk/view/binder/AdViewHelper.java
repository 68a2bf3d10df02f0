/*
 * Helpers that fill ad views. One loads an image URL into an ImageView through the shared
 * ImageLoader, and the other sets TextView text. Both log and return on bad input instead of
 * throwing.
 */
package com.dorroto.sdk.amberadsdk.view.binder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorroto.sdk.amberadsdk.imageloader.ImageLoader;
import com.dorroto.sdk.amberadsdk.utils.AdLog;

public class AdViewHelper {

    public static void loadImage(View view, String imageUrl) {
        // A null view also fails this instanceof check, so it is logged and skipped like any
        // non-image view.
        if (!(view instanceof ImageView)) {
            AdLog.error("加载广告图片失败：由于加载图片的view不是ImageView");
            return;
        }

        if (TextUtils.isEmpty(imageUrl)) {
            AdLog.error("加载广告图片失败：由于加载图片的url为空");
            return;
        }

        ImageView iconView = (ImageView) view;

        ImageLoader.INSTANCE.display(iconView, iconView, imageUrl);
    }

    public static void setTextSafely(TextView textView, String text) {
        if (textView == null) {
            AdLog.error("Attempted to add text (" + text + ") to null TextView.");
            return;
        }

        // Clearing first means a null text leaves the view empty instead of still showing its
        // previous text.
        textView.setText(null);

        if (text == null) {
            AdLog.error("Attempted to set TextView contents to null.");
        } else {
            textView.setText(text);
        }
    }
}

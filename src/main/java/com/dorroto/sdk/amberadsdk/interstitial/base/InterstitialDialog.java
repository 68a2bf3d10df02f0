/*
 * Builds and shows a full-screen black dialog with a given view in the centre and a close glyph at
 * the top end corner. Tapping the glyph dismisses the dialog, and every dismissal then calls
 * Callback.onClosed. onShown runs inside show, right after the dialog is shown and before the
 * dialog is returned. Callers keep the returned dialog so they can dismiss it themselves.
 */
package com.dorroto.sdk.amberadsdk.interstitial.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The full screen an in-house interstitial is shown on: its creative in the middle and a close
 * button in the corner.
 */
public class InterstitialDialog {

    /**
     * onShown runs synchronously inside show. onClosed runs on each dismissal, whether it comes
     * from the close glyph or from a caller's dismiss.
     */
    public interface Callback {
        void onShown();

        void onClosed();
    }

    public static Dialog show(Context context, View content, final Callback callback) {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.BLACK);
        // A view can have only one parent, so the view is taken out of any earlier container
        // first. Otherwise addView would throw IllegalStateException.
        if (content.getParent() instanceof ViewGroup) {
            ((ViewGroup) content.getParent()).removeView(content);
        }
        root.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TextView close = new TextView(context);
        close.setText("\u2715");
        close.setTextColor(Color.WHITE);
        close.setTextSize(22);
        // 12 dp converted to pixels. At density 2.0 this gives 24 px on each side, which enlarges
        // the glyph's touch area.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        close.setPadding(padding, padding, padding, padding);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        root.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        dialog.setContentView(root);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                // The callback must be non-null, because both the dismiss listener and the line
                // after show call it.
                callback.onClosed();
            }
        });
        dialog.show();
        callback.onShown();
        return dialog;
    }
}

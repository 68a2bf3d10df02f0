/*
 * Shows toasts through one shared static Toast and cancels the current one before each new one, so
 * only the latest is visible. Every toast sits at the bottom, raised by the toast_height
 * dimension. The text-only overloads fall back to ContextUtil's context and a short duration.
 * imageToast places an icon to the left of the standard toast view.
 */
package com.smart.iremote.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.smart.iremote.R;

public class ToastUtil {

    private static Toast toast; // 本类单例模式

    public static void cancel() { // 隐藏对话框
        if (toast != null) {
            toast.cancel();
            // Clearing the field lets the next call skip cancelling a toast that is already gone.
            toast = null;
        }
    }

    public static void imageToast(Context context, int resId, CharSequence text,int durantion) {
        if (toast != null) {
            toast.cancel();
        }
        // imageToast always shows for the long duration.
        toast = Toast.makeText(context, text, Toast.LENGTH_LONG);
        final int offsetHeight = context.getResources().getDimensionPixelOffset(R.dimen.toast_height);
        toast.setGravity(Gravity.BOTTOM, 0, offsetHeight);
        View toastV = toast.getView();

        ImageView imageView = new ImageView(context);
        imageView.setImageResource(resId);

        LinearLayout layout = new LinearLayout(context);
        // A LinearLayout is horizontal by default, so the image appears before the original text
        // view.
        layout.addView(imageView);

        layout.addView(toastV);

        toast.setView(layout);
        toast.show();

    }

    public static void toast(final int resId) {
        toast(ContextUtil.getContext().getString(resId));
    }

    public static void toast(final CharSequence text) {
        toast(ContextUtil.getContext(), text, Toast.LENGTH_SHORT);
    }

    public static void toast(Context context, CharSequence text, int length) { // 单例模式只显示后来的
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context, text, length);
        final int offsetHeight = context.getResources().getDimensionPixelOffset(R.dimen.toast_height);
        toast.setGravity(Gravity.BOTTOM, 0, offsetHeight);
        toast.show();
    }
}

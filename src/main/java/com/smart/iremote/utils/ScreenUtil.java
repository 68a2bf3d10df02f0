/*
 * Reads screen sizes from the system Resources rather than from an activity. It also helps with a
 * translucent status bar: enableTranslucentStatus sets the window flag on KitKat and later. The
 * other two helpers then make a title view taller, or give it more top padding, by the status bar
 * height so its content clears the bar.
 */
package com.smart.iremote.utils;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

public class ScreenUtil {

    /**
     * The result is truncated. Example: 10 dp at density 2.75 is 27.5, which becomes 27.
     */
    public static int dp2Px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                Resources.getSystem().getDisplayMetrics());
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    private static int getStatusBarHeight() {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        // Returns 0 when the platform has no such dimen.
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public static void enableTranslucentStatus(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * 给标题栏加上状态栏的高度，view为空时不处理
     */
    public static void addHeightToTargetForTranslucentStatus(View target) {
        if (target == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        ViewGroup.LayoutParams params = target.getLayoutParams();
        // Only a fixed height grows. MATCH_PARENT (-1) and WRAP_CONTENT (-2) are left unchanged.
        if (params != null && params.height > 0) {
            params.height += getStatusBarHeight();
            target.setLayoutParams(params);
        }
    }

    public static void addPaddingTopToTargetForTranslucentStatus(View target) {
        if (target == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        // The height is added on every call, so calling this twice adds it twice.
        target.setPadding(target.getPaddingLeft(), target.getPaddingTop() + getStatusBarHeight(),
                target.getPaddingRight(), target.getPaddingBottom());
    }
}

// Stand-in for the maker's base library com.amber.lib.tools.ToolUtils (not served): display sizes and dp conversion.
package com.amber.lib.tools;

import android.content.Context;

public class ToolUtils {

    public static int getDisplayWidthPixels(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getDisplayHeightPixels(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}

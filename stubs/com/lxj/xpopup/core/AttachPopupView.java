// Stand-in for XPopup's com.lxj.xpopup.core.AttachPopupView (not served): a popup placed next to the view given to XPopup.Builder.atView.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;

/**
 * The content's top-right corner goes to the anchor's bottom-right corner, or its bottom to the
 * anchor's top when there is no room below; it is kept inside this view.
 */
public abstract class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View anchor = popupInfo.atView;
        if (implView == null || anchor == null) {
            return;
        }
        int[] own = new int[2];
        int[] at = new int[2];
        getLocationOnScreen(own);
        anchor.getLocationOnScreen(at);
        int width = implView.getMeasuredWidth();
        int height = implView.getMeasuredHeight();
        int x = at[0] - own[0] + anchor.getWidth() - width;
        int y = at[1] - own[1] + anchor.getHeight();
        if (y + height > getHeight()) {
            y = at[1] - own[1] - height;
        }
        x = Math.max(0, Math.min(x, getWidth() - width));
        y = Math.max(0, Math.min(y, getHeight() - height));
        implView.layout(x, y, x + width, y + height);
    }
}

// Stand-in for XPopup's com.lxj.xpopup.core.CenterPopupView (not served): a popup centred on a dimmed screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import com.lxj.xpopup.animator.PopupAnimator;

public abstract class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
        // This stub sets a fixed half-black background at construction, unlike XPopup, which fades
        // the dim shadow in and out with the popup.
        setBackgroundColor(Color.argb(0x7f, 0, 0, 0));
    }

    @Override
    protected void addImplView(View view) {
        ((LayoutParams) view.getLayoutParams()).gravity = Gravity.CENTER;
        addView(view);
    }

    /** Scales and fades the content in and out. */
    @Override
    protected PopupAnimator getPopupAnimator() {
        return new PopupAnimator(implView, 200) {
            @Override
            public void initAnimator() {
                targetView.setScaleX(0.9f);
                targetView.setScaleY(0.9f);
                targetView.setAlpha(0f);
            }

            @Override
            public void animateShow() {
                targetView.animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(animationDuration).start();
            }

            @Override
            public void animateDismiss() {
                targetView.animate().scaleX(0.9f).scaleY(0.9f).alpha(0f).setDuration(animationDuration).start();
            }
        };
    }
}

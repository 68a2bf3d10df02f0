// Stand-in for XPopup's com.lxj.xpopup.core.BasePopupView (not served): a popup laid over the activity's decor view.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.animator.PopupAnimator;

/**
 * show() inflates getImplLayoutId() once, calls onCreate(), then adds the popup over the whole
 * activity; a tap outside the content dismisses it. getMaxWidth/getMaxHeight (0 = no limit) cap
 * the content.
 */
public abstract class BasePopupView extends FrameLayout {

    public PopupInfo popupInfo = new PopupInfo();
    protected View implView;
    private PopupAnimator popupAnimator;

    public BasePopupView(Context context) {
        super(context);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any tap outside the content dismisses here; the real popup lets the builder turn
                // this off.
                dismiss();
            }
        });
    }

    protected abstract int getImplLayoutId();

    protected void onCreate() {
    }

    protected int getMaxWidth() {
        return 0;
    }

    protected int getMaxHeight() {
        return 0;
    }

    /**
     * Null means no animation here; the real popup then picks a default animator for its popup
     * type.
     */
    protected PopupAnimator getPopupAnimator() {
        return null;
    }

    /** Lays the inflated content into this view; subclasses place it. */
    protected void addImplView(View view) {
        addView(view);
    }

    public BasePopupView show() {
        if (getParent() != null) {
            return this;
        }
        if (implView == null) {
            implView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            implView.setClickable(true);
            addImplView(implView);
            onCreate();
            popupAnimator = getPopupAnimator();
        }
        ViewGroup decorView = (ViewGroup) activityOf(getContext()).getWindow().getDecorView();
        // Added with no dimmed backdrop here; the real popup shades the background by default.
        decorView.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (popupAnimator != null) {
            popupAnimator.initAnimator();
            popupAnimator.animateShow();
        }
        return this;
    }

    public void dismiss() {
        final ViewGroup parent = (ViewGroup) getParent();
        if (parent == null) {
            return;
        }
        if (popupAnimator == null) {
            parent.removeView(this);
            return;
        }
        popupAnimator.animateDismiss();
        postDelayed(new Runnable() {
            @Override
            public void run() {
                parent.removeView(BasePopupView.this);
            }
        }, popupAnimator.animationDuration);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (implView == null) {
            return;
        }
        int width = implView.getMeasuredWidth();
        int height = implView.getMeasuredHeight();
        int maxWidth = getMaxWidth();
        int maxHeight = getMaxHeight();
        if ((maxWidth > 0 && width > maxWidth) || (maxHeight > 0 && height > maxHeight)) {
            implView.measure(
                    MeasureSpec.makeMeasureSpec(maxWidth > 0 ? Math.min(width, maxWidth) : width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(maxHeight > 0 ? Math.min(height, maxHeight) : height, MeasureSpec.EXACTLY));
        }
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalStateException("a popup needs an Activity context");
    }
}

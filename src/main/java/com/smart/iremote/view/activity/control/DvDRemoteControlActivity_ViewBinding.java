/*
 * Connects the views of a DvDRemoteControlActivity layout to that activity's fields and routes
 * their taps to it, using ButterKnife's binding helpers. The constructor looks up each view by id
 * in the source view and casts it into the matching target field. For thirteen of them it also
 * installs a debounced click listener that calls target.Onclick and a long-click listener that
 * returns target.onLongClick; rl_temp is only assigned. Each listened view is also kept in a field
 * of this object, because unbind needs those references to detach the listeners after the target's
 * own fields are cleared. unbind may run only once per binding; a second call throws.
 */
package com.smart.iremote.view.activity.control;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.iremote.R;

public class DvDRemoteControlActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled and whose handlers are called; unbind sets it to null,
     * which is how a repeated unbind is detected.
     */
    private DvDRemoteControlActivity target;
    /**
     * Holds the view found for iv_title_one so unbind can remove its listeners; the view fields
     * below do the same for their own ids, and rl_temp has none because it gets no listener.
     */
    private View viewIvTitleOne;
    private View viewIvWindDirection;
    private View viewIvTempUp;
    private View viewIvTempDwon;
    private View viewTvTitleThreeValue;
    private View viewIvPause;
    private View viewIvImgTop;
    private View viewIvImgBottom;
    private View viewIvTop;
    private View viewIvBottom;
    private View viewIvLeft;
    private View viewIvMenuRight;
    private View viewIvCenter;

    /**
     * source is the root searched for every id. target is final because the anonymous listeners
     * below capture it, so each listened view holds a reference to the activity until unbind
     * removes those listeners.
     */
    public DvDRemoteControlActivity_ViewBinding(final DvDRemoteControlActivity target, View source) {
        this.target = target;
        // findRequiredView throws when the id is absent from source, and the description string
        // only serves that error message. The same lookup result is reused for the cast, the kept
        // field and both listeners.
        View view = Utils.findRequiredView(source, R.id.iv_title_one, "field 'iv_title_one', method 'Onclick', and method 'onLongClick'");
        // castView checks the found view against ImageView before assigning, so a layout with
        // another widget type under this id fails here rather than at a later use.
        target.iv_title_one = Utils.castView(view, R.id.iv_title_one, "field 'iv_title_one'", ImageView.class);
        this.viewIvTitleOne = view;
        // Rapid repeat taps are filtered out before doClick runs. Every view here forwards to the
        // same target.Onclick, which must tell buttons apart by the passed view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.Onclick(view);
            }
        });
        // Returns whatever target.onLongClick returns; a true result consumes the long press, so
        // Android does not also deliver a click when the finger lifts.
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return target.onLongClick(view);
            }
        });
        // Same steps as above: lookup, cast, keep the view, then attach the shared click and
        // long-click forwarding.
        view = Utils.findRequiredView(source, R.id.iv_wind_direction, "field 'iv_wind_direction', method 'Onclick', and method 'onLongClick'");
        target.iv_wind_direction = Utils.castView(view, R.id.iv_wind_direction, "field 'iv_wind_direction'", ImageView.class);
        this.viewIvWindDirection = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.Onclick(view);
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return target.onLongClick(view);
            }
        });
        // rl_temp is only looked up and cast to RelativeLayout; it gets no listener and no kept
        // view field, so unbind just nulls the target field.
        target.rl_temp = Utils.findRequiredViewAsType(source, R.id.rl_temp, "field 'rl_temp'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_temp_up, "field 'iv_temp_up', method 'Onclick', and method 'onLongClick'");
        target.iv_temp_up = Utils.castView(view, R.id.iv_temp_up, "field 'iv_temp_up'", ImageView.class);
        this.viewIvTempUp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.Onclick(view);
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return target.onLongClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_temp_dwon, "field 'iv_temp_dwon', method 'Onclick', and method 'onLongClick'");
        target.iv_temp_dwon = Utils.castView(view, R.id.iv_temp_dwon, "field 'iv_temp_dwon'", ImageView.class);
        this.viewIvTempDwon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.Onclick(view);
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return target.onLongClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_title_three_value, "field 'tv_title_three_value', method 'Onclick', and method 'onLongClick'");
        // tv_title_three_value is cast to ImageView, so the widget at this id in the layout has to
        // be an ImageView or a subclass for binding to succeed.
        target.tv_title_three_value = Utils.castView(view, R.id.tv_title_three_value, "field 'tv_title_three_value'", ImageView.class);
        this.viewTvTitleThreeValue = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.Onclick(view);
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return target.onLongClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_pause, "field 'iv_pause', method 'Onclick', and method 'onLongClick'");
        target.iv_pause = Utils.castView(view, R.id.iv_pause, "field 'iv_pause'", ImageView.class);
        this.viewIvPause = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.Onclick(view);
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return target.onLongClick(view);
            }
        });
        // The directional and menu buttons follow with identical wiring. Removing one here also
        // means removing its view field and its three unbind lines, or unbind will call methods on
        // a null field.
        view = Utils.findRequiredView(source, R.id.iv_img_top, "field 'iv_img_top', method 'Onclick', and method 'onLongClick'");
        target.iv_img_top = Utils.castView(view, R.id.iv_img_top, "field 'iv_img_top'", ImageView.class);
        this.viewIvImgTop = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.Onclick(view);
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return target.onLongClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_img_bottom, "field 'iv_img_bottom', method 'Onclick', and method 'onLongClick'");
        target.iv_img_bottom = Utils.castView(view, R.id.iv_img_bottom, "field 'iv_img_bottom'", ImageView.class);
        this.viewIvImgBottom = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.Onclick(view);
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return target.onLongClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_top, "field 'iv_top', method 'Onclick', and method 'onLongClick'");
        target.iv_top = Utils.castView(view, R.id.iv_top, "field 'iv_top'", ImageView.class);
        this.viewIvTop = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.Onclick(view);
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return target.onLongClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_bottom, "field 'iv_bottom', method 'Onclick', and method 'onLongClick'");
        target.iv_bottom = Utils.castView(view, R.id.iv_bottom, "field 'iv_bottom'", ImageView.class);
        this.viewIvBottom = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.Onclick(view);
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return target.onLongClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left', method 'Onclick', and method 'onLongClick'");
        target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
        this.viewIvLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.Onclick(view);
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return target.onLongClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_menu_right, "field 'iv_menu_right', method 'Onclick', and method 'onLongClick'");
        target.iv_menu_right = Utils.castView(view, R.id.iv_menu_right, "field 'iv_menu_right'", ImageView.class);
        this.viewIvMenuRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.Onclick(view);
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return target.onLongClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_center, "field 'iv_center', method 'Onclick', and method 'onLongClick'");
        // iv_center is cast to TextView, unlike the ImageView buttons, so its widget in the layout
        // must be a TextView or a subclass.
        target.iv_center = Utils.castView(view, R.id.iv_center, "field 'iv_center'", TextView.class);
        this.viewIvCenter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.Onclick(view);
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return target.onLongClick(view);
            }
        });
    }

    /**
     * Clears the target's view fields, then detaches both listeners from every kept view and drops
     * the references, so the views no longer reach the activity through the captured target.
     */
    @Override
    public void unbind() {
        DvDRemoteControlActivity target = this.target;
        // A null target means unbind already ran; throwing here instead of returning makes a
        // double unbind visible.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so the binding no longer points at the activity and a second unbind call
        // hits the check above.
        this.target = null;
        // All fourteen target view fields are nulled, including rl_temp, which had no listener.
        target.iv_title_one = null;
        target.iv_wind_direction = null;
        target.rl_temp = null;
        target.iv_temp_up = null;
        target.iv_temp_dwon = null;
        target.tv_title_three_value = null;
        target.iv_pause = null;
        target.iv_img_top = null;
        target.iv_img_bottom = null;
        target.iv_top = null;
        target.iv_bottom = null;
        target.iv_left = null;
        target.iv_menu_right = null;
        target.iv_center = null;
        // Listeners are removed through the kept view references, because the target fields were
        // nulled above and can no longer be used for this.
        this.viewIvTitleOne.setOnClickListener(null);
        this.viewIvTitleOne.setOnLongClickListener(null);
        // Dropping the kept view after detaching means this binding no longer holds it either; the
        // same three steps repeat for each of the thirteen views.
        this.viewIvTitleOne = null;
        this.viewIvWindDirection.setOnClickListener(null);
        this.viewIvWindDirection.setOnLongClickListener(null);
        this.viewIvWindDirection = null;
        this.viewIvTempUp.setOnClickListener(null);
        this.viewIvTempUp.setOnLongClickListener(null);
        this.viewIvTempUp = null;
        this.viewIvTempDwon.setOnClickListener(null);
        this.viewIvTempDwon.setOnLongClickListener(null);
        this.viewIvTempDwon = null;
        this.viewTvTitleThreeValue.setOnClickListener(null);
        this.viewTvTitleThreeValue.setOnLongClickListener(null);
        this.viewTvTitleThreeValue = null;
        this.viewIvPause.setOnClickListener(null);
        this.viewIvPause.setOnLongClickListener(null);
        this.viewIvPause = null;
        this.viewIvImgTop.setOnClickListener(null);
        this.viewIvImgTop.setOnLongClickListener(null);
        this.viewIvImgTop = null;
        this.viewIvImgBottom.setOnClickListener(null);
        this.viewIvImgBottom.setOnLongClickListener(null);
        this.viewIvImgBottom = null;
        this.viewIvTop.setOnClickListener(null);
        this.viewIvTop.setOnLongClickListener(null);
        this.viewIvTop = null;
        this.viewIvBottom.setOnClickListener(null);
        this.viewIvBottom.setOnLongClickListener(null);
        this.viewIvBottom = null;
        this.viewIvLeft.setOnClickListener(null);
        this.viewIvLeft.setOnLongClickListener(null);
        this.viewIvLeft = null;
        this.viewIvMenuRight.setOnClickListener(null);
        this.viewIvMenuRight.setOnLongClickListener(null);
        this.viewIvMenuRight = null;
        this.viewIvCenter.setOnClickListener(null);
        this.viewIvCenter.setOnLongClickListener(null);
        this.viewIvCenter = null;
    }
}

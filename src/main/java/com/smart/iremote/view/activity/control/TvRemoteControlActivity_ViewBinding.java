/*
 * Connects TvRemoteControlActivity to its layout. The constructor looks up each required view in
 * the source hierarchy and stores it in a field of the activity. For twenty-four of those views it
 * also installs a debounced click listener that forwards to target.Onclick and a long-click
 * listener that forwards to target.onClickLong. The binding keeps its own reference to the target
 * and to every view that has listeners, because unbind clears the activity's fields before it
 * detaches those listeners. A missing or wrongly typed view stops construction with an
 * IllegalStateException, and a second unbind throws the same exception.
 */
package com.smart.iremote.view.activity.control;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.iremote.R;

/**
 * Implements Unbinder so the owner can release every view reference and listener set up here
 * through a single unbind call.
 */
public class TvRemoteControlActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind. A null value is the marker unbind checks to
     * detect an earlier call.
     */
    private TvRemoteControlActivity target;

    /**
     * Each of these fields mirrors one activity field that receives listeners. They are kept here
     * because unbind nulls the activity's fields first and still needs the views to remove their
     * listeners. rl_long_but and scrollView have no counterpart because nothing is attached to
     * them.
     */
    private View volUpView;
    private View volDownView;
    private View oneView;
    private View threeView;
    private View fourView;
    private View fiveView;
    private View sixView;
    private View sevenView;
    private View eightView;
    private View nineView;
    private View zeroView;
    private View titleOneView;
    private View titleTwoView;
    private View titleThreeView;
    private View homeView;
    private View tvBackView;
    private View topView;
    private View bottomView;
    private View leftView;
    private View menuRightView;
    private View centerView;
    private View settingView;
    private View menuView;
    private View twoView;

    /**
     * source must contain every id looked up below. A lookup that fails partway through throws,
     * leaving the fields assigned before it already set on target.
     */
    public TvRemoteControlActivity_ViewBinding(final TvRemoteControlActivity target, View source) {
        this.target = target;

        // Scratch reference reused for each view: the view is found into it, cast into the
        // target's field, copied into the matching binding field and given its listeners before
        // the next lookup overwrites it.
        View view;
        // Found and cast in one step, with no listeners. The quoted description only appears in
        // the exception message if R.id.rl_long_but is absent or is not a RelativeLayout.
        target.rl_long_but = Utils.findRequiredViewAsType(source, R.id.rl_long_but, "field 'rl_long_but'", RelativeLayout.class);
        // Found untyped first so the same View can be cast for the field and also kept for
        // listener wiring. The description names the field and both handler methods, so an error
        // message points at every binding that depends on this id.
        view = Utils.findRequiredView(source, R.id.iv_vol_up, "field 'iv_vol_up', method 'Onclick', and method 'onClickLong'");
        // castView throws IllegalStateException if the found view is not an ImageView, so the
        // layout's type for this id must match the activity field's declared type.
        target.iv_vol_up = Utils.castView(view, R.id.iv_vol_up, "field 'iv_vol_up'", ImageView.class);
        // Stored before the listeners are attached so unbind can still reach this view after
        // target.iv_vol_up has been nulled.
        volUpView = view;
        // In ButterKnife, DebouncingOnClickListener ignores a click that arrives before the
        // re-enable posted by an earlier debounced click has run on the main thread. That guard is
        // shared by all such listeners, so two near-simultaneous taps on different remote keys
        // deliver only the first to Onclick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every key shares this one handler and passes in its own View, so any per-key
                // behaviour in Onclick depends on the View it receives here.
                target.Onclick(v);
            }
        });
        // A plain listener with no debouncing, so long presses are never throttled by the shared
        // click guard.
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The boolean goes back to Android unchanged. true consumes the gesture so no
                // click follows on release, while false lets Onclick also fire after the long
                // press.
                return target.onClickLong(v);
            }
        });
        // Same pattern as the volume-up key: required lookup, ImageView cast, copy into the
        // binding field, then debounced click and long-click forwarding.
        view = Utils.findRequiredView(source, R.id.iv_vol_down, "field 'iv_vol_down', method 'Onclick', and method 'onClickLong'");
        // The volume-down field is an ImageView, like volume-up, so both volume ids must be
        // ImageViews in the layout.
        target.iv_vol_down = Utils.castView(view, R.id.iv_vol_down, "field 'iv_vol_down'", ImageView.class);
        volDownView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Onclick(v);
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.onClickLong(v);
            }
        });
        // The digit keys are bound as TextViews. They run one, then three through nine, then zero,
        // with tv_two bound last, which only changes which missing id gets reported first.
        view = Utils.findRequiredView(source, R.id.tv_one, "field 'tv_one', method 'Onclick', and method 'onClickLong'");
        // castView requires a TextView (or subclass) at R.id.tv_one, otherwise construction stops
        // here.
        target.tv_one = Utils.castView(view, R.id.tv_one, "field 'tv_one'", TextView.class);
        oneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Onclick(v);
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.onClickLong(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_three, "field 'tv_three', method 'Onclick', and method 'onClickLong'");
        target.tv_three = Utils.castView(view, R.id.tv_three, "field 'tv_three'", TextView.class);
        threeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Onclick(v);
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.onClickLong(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_four, "field 'tv_four', method 'Onclick', and method 'onClickLong'");
        target.tv_four = Utils.castView(view, R.id.tv_four, "field 'tv_four'", TextView.class);
        fourView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Onclick(v);
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.onClickLong(v);
            }
        });
        // Identical wiring to the other digits. Only the id, the target field and the retained
        // binding field differ.
        view = Utils.findRequiredView(source, R.id.tv_five, "field 'tv_five', method 'Onclick', and method 'onClickLong'");
        target.tv_five = Utils.castView(view, R.id.tv_five, "field 'tv_five'", TextView.class);
        fiveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Onclick(v);
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.onClickLong(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_six, "field 'tv_six', method 'Onclick', and method 'onClickLong'");
        target.tv_six = Utils.castView(view, R.id.tv_six, "field 'tv_six'", TextView.class);
        sixView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Onclick(v);
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.onClickLong(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_seven, "field 'tv_seven', method 'Onclick', and method 'onClickLong'");
        target.tv_seven = Utils.castView(view, R.id.tv_seven, "field 'tv_seven'", TextView.class);
        sevenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Onclick(v);
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.onClickLong(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_eight, "field 'tv_eight', method 'Onclick', and method 'onClickLong'");
        target.tv_eight = Utils.castView(view, R.id.tv_eight, "field 'tv_eight'", TextView.class);
        eightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Onclick(v);
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.onClickLong(v);
            }
        });
        // Like every keypad entry, the retained nineView is what unbind later uses to detach this
        // key's listeners.
        view = Utils.findRequiredView(source, R.id.tv_nine, "field 'tv_nine', method 'Onclick', and method 'onClickLong'");
        target.tv_nine = Utils.castView(view, R.id.tv_nine, "field 'tv_nine'", TextView.class);
        nineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Onclick(v);
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.onClickLong(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_zero, "field 'tv_zero', method 'Onclick', and method 'onClickLong'");
        target.tv_zero = Utils.castView(view, R.id.tv_zero, "field 'tv_zero'", TextView.class);
        zeroView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Onclick(v);
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.onClickLong(v);
            }
        });
        // The three title images use the same two handlers as the keypad, so Onclick and
        // onClickLong receive their taps and long presses too.
        view = Utils.findRequiredView(source, R.id.iv_title_one, "field 'iv_title_one', method 'Onclick', and method 'onClickLong'");
        target.iv_title_one = Utils.castView(view, R.id.iv_title_one, "field 'iv_title_one'", ImageView.class);
        titleOneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Onclick(v);
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.onClickLong(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_title_two, "field 'iv_title_two', method 'Onclick', and method 'onClickLong'");
        target.iv_title_two = Utils.castView(view, R.id.iv_title_two, "field 'iv_title_two'", ImageView.class);
        titleTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Onclick(v);
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.onClickLong(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_title_three, "field 'iv_title_three', method 'Onclick', and method 'onClickLong'");
        target.iv_title_three = Utils.castView(view, R.id.iv_title_three, "field 'iv_title_three'", ImageView.class);
        titleThreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Onclick(v);
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.onClickLong(v);
            }
        });
        // The home and back images follow the same pattern and are cast to ImageView.
        view = Utils.findRequiredView(source, R.id.iv_home, "field 'iv_home', method 'Onclick', and method 'onClickLong'");
        target.iv_home = Utils.castView(view, R.id.iv_home, "field 'iv_home'", ImageView.class);
        homeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Onclick(v);
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.onClickLong(v);
            }
        });
        // The long-click result for this key, as for every other, is whatever onClickLong returns,
        // so back can suppress its own click by returning true.
        view = Utils.findRequiredView(source, R.id.iv_tv_back, "field 'iv_tv_back', method 'Onclick', and method 'onClickLong'");
        target.iv_tv_back = Utils.castView(view, R.id.iv_tv_back, "field 'iv_tv_back'", ImageView.class);
        tvBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Onclick(v);
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.onClickLong(v);
            }
        });
        // The four directional images plus iv_center form the navigation block. Each is wired
        // identically, differing only in id and field.
        view = Utils.findRequiredView(source, R.id.iv_top, "field 'iv_top', method 'Onclick', and method 'onClickLong'");
        target.iv_top = Utils.castView(view, R.id.iv_top, "field 'iv_top'", ImageView.class);
        topView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Onclick(v);
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.onClickLong(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_bottom, "field 'iv_bottom', method 'Onclick', and method 'onClickLong'");
        target.iv_bottom = Utils.castView(view, R.id.iv_bottom, "field 'iv_bottom'", ImageView.class);
        bottomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Onclick(v);
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.onClickLong(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left', method 'Onclick', and method 'onClickLong'");
        target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
        leftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Onclick(v);
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.onClickLong(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_menu_right, "field 'iv_menu_right', method 'Onclick', and method 'onClickLong'");
        target.iv_menu_right = Utils.castView(view, R.id.iv_menu_right, "field 'iv_menu_right'", ImageView.class);
        menuRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Onclick(v);
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.onClickLong(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_center, "field 'iv_center', method 'Onclick', and method 'onClickLong'");
        // Despite its prefix, this id is cast to TextView, so the layout must hold a TextView (or
        // subclass) here or castView throws.
        target.iv_center = Utils.castView(view, R.id.iv_center, "field 'iv_center'", TextView.class);
        centerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Onclick(v);
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.onClickLong(v);
            }
        });
        // The setting and menu keys are TextViews that route through the same shared handlers as
        // the rest of the remote.
        view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tv_setting', method 'Onclick', and method 'onClickLong'");
        target.tv_setting = Utils.castView(view, R.id.tv_setting, "field 'tv_setting'", TextView.class);
        settingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Onclick(v);
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.onClickLong(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu', method 'Onclick', and method 'onClickLong'");
        target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
        menuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Onclick(v);
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.onClickLong(v);
            }
        });
        // Bound last among the listener views, and unbind also handles it last, so the two
        // sequences stay in the same order.
        view = Utils.findRequiredView(source, R.id.tv_two, "field 'tv_two', method 'Onclick', and method 'onClickLong'");
        target.tv_two = Utils.castView(view, R.id.tv_two, "field 'tv_two'", TextView.class);
        twoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Onclick(v);
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.onClickLong(v);
            }
        });
        // Only looked up and cast, with no listeners. unbind therefore just nulls
        // target.scrollView and keeps no binding field for it.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    }

    /**
     * Undoes everything the constructor set, in two passes: first the activity's view fields, then
     * the listeners on the retained views.
     */
    @Override
    public void unbind() {
        // Read into a local so the field can be nulled immediately while the rest of the method
        // still writes through the local.
        TvRemoteControlActivity target = this.target;
        // A second call finds null here and throws, so each binding can be unbound exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the clearing work, so an exception later in this method still leaves the
        // binding marked as used.
        this.target = null;

        // Once these assignments finish, the activity no longer references any bound view, and
        // activity code that touches these fields afterwards hits a null.
        target.rl_long_but = null;
        target.iv_vol_up = null;
        target.iv_vol_down = null;
        target.tv_one = null;
        target.tv_three = null;
        target.tv_four = null;
        target.tv_five = null;
        target.tv_six = null;
        target.tv_seven = null;
        target.tv_eight = null;
        target.tv_nine = null;
        target.tv_zero = null;
        target.iv_title_one = null;
        target.iv_title_two = null;
        target.iv_title_three = null;
        target.iv_home = null;
        target.iv_tv_back = null;
        target.iv_top = null;
        target.iv_bottom = null;
        target.iv_left = null;
        target.iv_menu_right = null;
        target.iv_center = null;
        target.tv_setting = null;
        target.tv_menu = null;
        target.tv_two = null;
        target.scrollView = null;

        // Both listeners must be removed because each anonymous listener captures target, and
        // while a view holds one, the activity stays reachable through it.
        volUpView.setOnClickListener(null);
        volUpView.setOnLongClickListener(null);
        // Drops the binding's own reference once the view has no listeners left.
        volUpView = null;
        volDownView.setOnClickListener(null);
        volDownView.setOnLongClickListener(null);
        volDownView = null;
        oneView.setOnClickListener(null);
        oneView.setOnLongClickListener(null);
        oneView = null;
        threeView.setOnClickListener(null);
        threeView.setOnLongClickListener(null);
        threeView = null;
        fourView.setOnClickListener(null);
        fourView.setOnLongClickListener(null);
        fourView = null;
        fiveView.setOnClickListener(null);
        fiveView.setOnLongClickListener(null);
        fiveView = null;
        sixView.setOnClickListener(null);
        sixView.setOnLongClickListener(null);
        sixView = null;
        sevenView.setOnClickListener(null);
        sevenView.setOnLongClickListener(null);
        sevenView = null;
        eightView.setOnClickListener(null);
        eightView.setOnLongClickListener(null);
        eightView = null;
        nineView.setOnClickListener(null);
        nineView.setOnLongClickListener(null);
        nineView = null;
        zeroView.setOnClickListener(null);
        zeroView.setOnLongClickListener(null);
        zeroView = null;
        titleOneView.setOnClickListener(null);
        titleOneView.setOnLongClickListener(null);
        titleOneView = null;
        titleTwoView.setOnClickListener(null);
        titleTwoView.setOnLongClickListener(null);
        titleTwoView = null;
        titleThreeView.setOnClickListener(null);
        titleThreeView.setOnLongClickListener(null);
        titleThreeView = null;
        homeView.setOnClickListener(null);
        homeView.setOnLongClickListener(null);
        homeView = null;
        tvBackView.setOnClickListener(null);
        tvBackView.setOnLongClickListener(null);
        tvBackView = null;
        topView.setOnClickListener(null);
        topView.setOnLongClickListener(null);
        topView = null;
        bottomView.setOnClickListener(null);
        bottomView.setOnLongClickListener(null);
        bottomView = null;
        leftView.setOnClickListener(null);
        leftView.setOnLongClickListener(null);
        leftView = null;
        menuRightView.setOnClickListener(null);
        menuRightView.setOnLongClickListener(null);
        menuRightView = null;
        // iv_center is handled like every other retained view, even though its field on the target
        // is a TextView.
        centerView.setOnClickListener(null);
        centerView.setOnLongClickListener(null);
        centerView = null;
        settingView.setOnClickListener(null);
        settingView.setOnLongClickListener(null);
        settingView = null;
        menuView.setOnClickListener(null);
        menuView.setOnLongClickListener(null);
        menuView = null;
        // The last of the twenty-four retained views. Every retained field declared above appears
        // in this teardown, so adding a view with listeners means updating the constructor, the
        // field list and this section together.
        twoView.setOnClickListener(null);
        twoView.setOnLongClickListener(null);
        twoView = null;
    }
}

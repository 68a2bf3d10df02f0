/*
 * Connects a TvTestingFragment to its inflated layout. The constructor looks up ten views by id
 * and stores them in the fragment's fields. Nine of them get click and long-click listeners that
 * forward to the fragment's onClick and onLongClick. The binding keeps its own reference to each
 * listened view so that unbind can null the fragment's fields and then detach the listeners. A
 * second unbind throws.
 */
package com.smart.iremote.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.iremote.R;

public class TvTestingFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null here is how a repeated unbind is detected.
     */
    private TvTestingFragment target;
    /**
     * Views that carry listeners, kept here because unbind clears the fragment's fields before it
     * detaches the listeners.
     */
    private View ivTitleTvOneView;
    private View ivTitleTvTwoView;
    private View ivTitleTvThreeView;
    private View ivVolTvUpView;
    private View ivVolTvDownView;
    private View tvTvSetView;
    private View tvTvMenuView;
    private View ivTvBackView;
    private View ivTvHomeView;

    /**
     * target is final so the anonymous listeners below can capture it.
     */
    public TvTestingFragment_ViewBinding(final TvTestingFragment target, View view) {
        this.target = target;
        // findRequiredView throws if the id is not in this layout, putting the quoted description
        // in the message. The whole binding then fails at construction rather than on the first
        // tap.
        View ivTitleTvOne = Utils.findRequiredView(view, R.id.iv_title_tv_one, "field 'iv_title_tv_one', method 'onClick', and method 'onLongClick'");
        // castView throws if the found view is not an ImageView, so a changed widget type in the
        // layout shows up here.
        target.iv_title_tv_one = Utils.castView(ivTitleTvOne, R.id.iv_title_tv_one, "field 'iv_title_tv_one'", ImageView.class);
        this.ivTitleTvOneView = ivTitleTvOne;
        // DebouncingOnClickListener shares one enabled flag across all its instances and
        // re-enables it with a later post. A second tap that lands before that post runs is
        // dropped, even when it is on a different button.
        ivTitleTvOne.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The fragment's return value passes straight through. true consumes the long press, so no
        // click follows when the finger lifts; false lets the click fire as well.
        ivTitleTvOne.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.onLongClick(v);
            }
        });
        // Same steps as above: lookup, cast, keep for unbind, then click and long-click. Every
        // button shares the fragment's two handlers, which get the tapped view as their argument.
        View ivTitleTvTwo = Utils.findRequiredView(view, R.id.iv_title_tv_two, "field 'iv_title_tv_two', method 'onClick', and method 'onLongClick'");
        target.iv_title_tv_two = Utils.castView(ivTitleTvTwo, R.id.iv_title_tv_two, "field 'iv_title_tv_two'", ImageView.class);
        this.ivTitleTvTwoView = ivTitleTvTwo;
        ivTitleTvTwo.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        ivTitleTvTwo.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.onLongClick(v);
            }
        });
        View ivTitleTvThree = Utils.findRequiredView(view, R.id.iv_title_tv_three, "field 'iv_title_tv_three', method 'onClick', and method 'onLongClick'");
        target.iv_title_tv_three = Utils.castView(ivTitleTvThree, R.id.iv_title_tv_three, "field 'iv_title_tv_three'", ImageView.class);
        this.ivTitleTvThreeView = ivTitleTvThree;
        ivTitleTvThree.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        ivTitleTvThree.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.onLongClick(v);
            }
        });
        // rl_tv_vol is only stored, with no listeners. findRequiredViewAsType does the lookup and
        // the cast in one call, and the binding keeps no reference to it for unbind.
        target.rl_tv_vol = Utils.findRequiredViewAsType(view, R.id.rl_tv_vol, "field 'rl_tv_vol'", RelativeLayout.class);
        View ivVolTvUp = Utils.findRequiredView(view, R.id.iv_vol_tv_up, "field 'iv_vol_tv_up', method 'onClick', and method 'onLongClick'");
        target.iv_vol_tv_up = Utils.castView(ivVolTvUp, R.id.iv_vol_tv_up, "field 'iv_vol_tv_up'", ImageView.class);
        this.ivVolTvUpView = ivVolTvUp;
        ivVolTvUp.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        ivVolTvUp.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.onLongClick(v);
            }
        });
        View ivVolTvDown = Utils.findRequiredView(view, R.id.iv_vol_tv_down, "field 'iv_vol_tv_down', method 'onClick', and method 'onLongClick'");
        target.iv_vol_tv_down = Utils.castView(ivVolTvDown, R.id.iv_vol_tv_down, "field 'iv_vol_tv_down'", ImageView.class);
        this.ivVolTvDownView = ivVolTvDown;
        ivVolTvDown.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        ivVolTvDown.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.onLongClick(v);
            }
        });
        // tv_tv_set and tv_tv_menu are cast to TextView rather than ImageView.
        View tvTvSet = Utils.findRequiredView(view, R.id.tv_tv_set, "field 'tv_tv_set', method 'onClick', and method 'onLongClick'");
        target.tv_tv_set = Utils.castView(tvTvSet, R.id.tv_tv_set, "field 'tv_tv_set'", TextView.class);
        this.tvTvSetView = tvTvSet;
        tvTvSet.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        tvTvSet.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.onLongClick(v);
            }
        });
        View tvTvMenu = Utils.findRequiredView(view, R.id.tv_tv_menu, "field 'tv_tv_menu', method 'onClick', and method 'onLongClick'");
        target.tv_tv_menu = Utils.castView(tvTvMenu, R.id.tv_tv_menu, "field 'tv_tv_menu'", TextView.class);
        this.tvTvMenuView = tvTvMenu;
        tvTvMenu.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        tvTvMenu.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.onLongClick(v);
            }
        });
        View ivTvBack = Utils.findRequiredView(view, R.id.iv_tv_back, "field 'iv_tv_back', method 'onClick', and method 'onLongClick'");
        target.iv_tv_back = Utils.castView(ivTvBack, R.id.iv_tv_back, "field 'iv_tv_back'", ImageView.class);
        this.ivTvBackView = ivTvBack;
        ivTvBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        ivTvBack.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.onLongClick(v);
            }
        });
        View ivTvHome = Utils.findRequiredView(view, R.id.iv_tv_home, "field 'iv_tv_home', method 'onClick', and method 'onLongClick'");
        target.iv_tv_home = Utils.castView(ivTvHome, R.id.iv_tv_home, "field 'iv_tv_home'", ImageView.class);
        this.ivTvHomeView = ivTvHome;
        ivTvHome.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        ivTvHome.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.onLongClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Read into a local because the field is nulled next, while the clearing below still goes
        // through the fragment.
        TvTestingFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before anything else, so a later call fails the check above even if a step below
        // throws.
        this.target = null;

        // Dropping the fragment's view references lets the views be released while the fragment
        // object lives on.
        target.iv_title_tv_one = null;
        target.iv_title_tv_two = null;
        target.iv_title_tv_three = null;
        target.rl_tv_vol = null;
        target.iv_vol_tv_up = null;
        target.iv_vol_tv_down = null;
        target.tv_tv_set = null;
        target.tv_tv_menu = null;
        target.iv_tv_back = null;
        target.iv_tv_home = null;

        // Each anonymous listener captured target, so leaving them on the views would keep the
        // fragment reachable from the view tree. Removing them also stops taps from reaching a
        // fragment whose view fields are now null.
        ivTitleTvOneView.setOnClickListener(null);
        ivTitleTvOneView.setOnLongClickListener(null);
        // The binding's own reference goes last, after the listeners it was needed to reach.
        ivTitleTvOneView = null;
        ivTitleTvTwoView.setOnClickListener(null);
        ivTitleTvTwoView.setOnLongClickListener(null);
        ivTitleTvTwoView = null;
        ivTitleTvThreeView.setOnClickListener(null);
        ivTitleTvThreeView.setOnLongClickListener(null);
        ivTitleTvThreeView = null;
        ivVolTvUpView.setOnClickListener(null);
        ivVolTvUpView.setOnLongClickListener(null);
        ivVolTvUpView = null;
        ivVolTvDownView.setOnClickListener(null);
        ivVolTvDownView.setOnLongClickListener(null);
        ivVolTvDownView = null;
        tvTvSetView.setOnClickListener(null);
        tvTvSetView.setOnLongClickListener(null);
        tvTvSetView = null;
        tvTvMenuView.setOnClickListener(null);
        tvTvMenuView.setOnLongClickListener(null);
        tvTvMenuView = null;
        ivTvBackView.setOnClickListener(null);
        ivTvBackView.setOnLongClickListener(null);
        ivTvBackView = null;
        ivTvHomeView.setOnClickListener(null);
        ivTvHomeView.setOnLongClickListener(null);
        ivTvHomeView = null;
    }
}

/*
 * Binds a BoxTestingFragment to its inflated layout. Nine buttons each get a fragment field, a
 * debounced click listener forwarding to onClick, and a long-click listener forwarding to
 * onLongClick. The two layouts rl_vol and rl_ch get only fields. The nine listener views are kept
 * in this object so unbind can remove their listeners after nulling the fragment fields. unbind
 * succeeds once; a second call throws.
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

public class BoxTestingFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses it as the already-cleared check.
     */
    private BoxTestingFragment target;
    /**
     * Only views that received listeners are kept here; rl_vol and rl_ch have no entry because
     * nothing needs detaching from them.
     */
    private View ivTitleOneView;
    private View ivTitleTwoView;
    private View ivTitleThreeView;
    private View ivVolUpView;
    private View ivVolDownView;
    private View ivChUpView;
    private View ivChDownView;
    private View ivBoxBackView;
    private View tvBoxMenuView;

    /**
     * Lookups run in layout order. A missing id or a wrong widget type makes findRequiredView or
     * castView throw IllegalStateException, leaving the earlier views already wired and the rest
     * untouched.
     */
    public BoxTestingFragment_ViewBinding(final BoxTestingFragment target, View view) {
        this.target = target;
        // The description string only feeds the error message if this id is missing.
        View ivTitleOne = Utils.findRequiredView(view, R.id.iv_title_one, "field 'iv_title_one', method 'onClick', and method 'onLongClick'");
        target.iv_title_one = Utils.castView(ivTitleOne, R.id.iv_title_one, "field 'iv_title_one'", ImageView.class);
        this.ivTitleOneView = ivTitleOne;
        // This click listener coexists with the touch listener the fragment adds later: Android
        // calls the touch listener first, and because it returns false, the click logic still
        // runs.
        ivTitleOne.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Passes back the fragment's result, which is always true there, so after a long press no
        // click is delivered on release and the fragment's repeat timer does the sending.
        ivTitleOne.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.onLongClick(v);
            }
        });
        View ivTitleTwo = Utils.findRequiredView(view, R.id.iv_title_two, "field 'iv_title_two', method 'onClick', and method 'onLongClick'");
        target.iv_title_two = Utils.castView(ivTitleTwo, R.id.iv_title_two, "field 'iv_title_two'", ImageView.class);
        this.ivTitleTwoView = ivTitleTwo;
        ivTitleTwo.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        ivTitleTwo.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.onLongClick(v);
            }
        });
        View ivTitleThree = Utils.findRequiredView(view, R.id.iv_title_three, "field 'iv_title_three', method 'onClick', and method 'onLongClick'");
        target.iv_title_three = Utils.castView(ivTitleThree, R.id.iv_title_three, "field 'iv_title_three'", ImageView.class);
        this.ivTitleThreeView = ivTitleThree;
        ivTitleThree.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        ivTitleThree.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.onLongClick(v);
            }
        });
        // Field only, with no listeners; the fragment changes this strip's background from its
        // volume touch handler.
        target.rl_vol = Utils.findRequiredViewAsType(view, R.id.rl_vol, "field 'rl_vol'", RelativeLayout.class);
        // The volume and channel buttons follow the same pattern as the title buttons, so they
        // both send single codes on tap and start the repeat on long press.
        View ivVolUp = Utils.findRequiredView(view, R.id.iv_vol_up, "field 'iv_vol_up', method 'onClick', and method 'onLongClick'");
        target.iv_vol_up = Utils.castView(ivVolUp, R.id.iv_vol_up, "field 'iv_vol_up'", ImageView.class);
        this.ivVolUpView = ivVolUp;
        ivVolUp.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        ivVolUp.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.onLongClick(v);
            }
        });
        View ivVolDown = Utils.findRequiredView(view, R.id.iv_vol_down, "field 'iv_vol_down', method 'onClick', and method 'onLongClick'");
        target.iv_vol_down = Utils.castView(ivVolDown, R.id.iv_vol_down, "field 'iv_vol_down'", ImageView.class);
        this.ivVolDownView = ivVolDown;
        ivVolDown.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        ivVolDown.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.onLongClick(v);
            }
        });
        // Field only, like rl_vol; its background is driven by the channel touch handling.
        target.rl_ch = Utils.findRequiredViewAsType(view, R.id.rl_ch, "field 'rl_ch'", RelativeLayout.class);
        View ivChUp = Utils.findRequiredView(view, R.id.iv_ch_up, "field 'iv_ch_up', method 'onClick', and method 'onLongClick'");
        target.iv_ch_up = Utils.castView(ivChUp, R.id.iv_ch_up, "field 'iv_ch_up'", ImageView.class);
        this.ivChUpView = ivChUp;
        ivChUp.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        ivChUp.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.onLongClick(v);
            }
        });
        View ivChDown = Utils.findRequiredView(view, R.id.iv_ch_down, "field 'iv_ch_down', method 'onClick', and method 'onLongClick'");
        target.iv_ch_down = Utils.castView(ivChDown, R.id.iv_ch_down, "field 'iv_ch_down'", ImageView.class);
        this.ivChDownView = ivChDown;
        ivChDown.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        ivChDown.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.onLongClick(v);
            }
        });
        // iv_box_back is an ImageView and tv_box_menu a TextView, but both forward to the same
        // fragment methods as the other seven.
        View ivBoxBack = Utils.findRequiredView(view, R.id.iv_box_back, "field 'iv_box_back', method 'onClick', and method 'onLongClick'");
        target.iv_box_back = Utils.castView(ivBoxBack, R.id.iv_box_back, "field 'iv_box_back'", ImageView.class);
        this.ivBoxBackView = ivBoxBack;
        ivBoxBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        ivBoxBack.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.onLongClick(v);
            }
        });
        View tvBoxMenu = Utils.findRequiredView(view, R.id.tv_box_menu, "field 'tv_box_menu', method 'onClick', and method 'onLongClick'");
        target.tv_box_menu = Utils.castView(tvBoxMenu, R.id.tv_box_menu, "field 'tv_box_menu'", TextView.class);
        this.tvBoxMenuView = tvBoxMenu;
        tvBoxMenu.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        tvBoxMenu.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.onLongClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        BoxTestingFragment boxTestingFragment = this.target;
        if (boxTestingFragment != null) {
            // Cleared first so any later call takes the throwing path below.
            this.target = null;
            boxTestingFragment.iv_title_one = null;
            boxTestingFragment.iv_title_two = null;
            boxTestingFragment.iv_title_three = null;
            // rl_vol and rl_ch are only nulled here, since they never received listeners.
            boxTestingFragment.rl_vol = null;
            boxTestingFragment.iv_vol_up = null;
            boxTestingFragment.iv_vol_down = null;
            boxTestingFragment.rl_ch = null;
            boxTestingFragment.iv_ch_up = null;
            boxTestingFragment.iv_ch_down = null;
            boxTestingFragment.iv_box_back = null;
            boxTestingFragment.tv_box_menu = null;
            // Removing both listeners drops the anonymous objects that captured the final target,
            // so views that outlive the fragment no longer keep it reachable.
            this.ivTitleOneView.setOnClickListener(null);
            this.ivTitleOneView.setOnLongClickListener(null);
            this.ivTitleOneView = null;
            this.ivTitleTwoView.setOnClickListener(null);
            this.ivTitleTwoView.setOnLongClickListener(null);
            this.ivTitleTwoView = null;
            this.ivTitleThreeView.setOnClickListener(null);
            this.ivTitleThreeView.setOnLongClickListener(null);
            this.ivTitleThreeView = null;
            this.ivVolUpView.setOnClickListener(null);
            this.ivVolUpView.setOnLongClickListener(null);
            this.ivVolUpView = null;
            this.ivVolDownView.setOnClickListener(null);
            this.ivVolDownView.setOnLongClickListener(null);
            this.ivVolDownView = null;
            this.ivChUpView.setOnClickListener(null);
            this.ivChUpView.setOnLongClickListener(null);
            this.ivChUpView = null;
            this.ivChDownView.setOnClickListener(null);
            this.ivChDownView.setOnLongClickListener(null);
            this.ivChDownView = null;
            this.ivBoxBackView.setOnClickListener(null);
            this.ivBoxBackView.setOnLongClickListener(null);
            this.ivBoxBackView = null;
            this.tvBoxMenuView.setOnClickListener(null);
            this.tvBoxMenuView.setOnLongClickListener(null);
            this.tvBoxMenuView = null;
            return;
        }
        // Reached only when target is already null, meaning unbind ran before.
        throw new IllegalStateException("Bindings already cleared.");
    }
}

/*
 * Binds an AirCleanerTestingFragment to its inflated layout. The constructor looks up seven
 * required views by id and stores each one in the matching fragment field. It gives each view a
 * debounced click listener and a long-click listener, both forwarding to the fragment's onClick
 * and onLongClick. The same seven views are also kept in this object's own fields so unbind can
 * detach those listeners later. unbind may succeed only once, because a second call finds target
 * already null and throws.
 */
package com.smart.iremote.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.iremote.R;

public class AirCleanerTestingFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind, which checks it to reject a repeat call.
     */
    private AirCleanerTestingFragment target;
    /**
     * Kept apart from the fragment's fields because unbind nulls those first and still needs these
     * references to remove the listeners.
     */
    private View ivTitleOneView;
    private View tvTitleThreeView;
    private View tvTitleTwoView;
    private View tvText1View;
    private View tvText2View;
    private View tvText3View;
    private View tvText4View;

    /**
     * Each of the seven blocks runs in the same order: find the view, cast it, store it, then
     * attach both listeners. findRequiredView throws IllegalStateException if an id is absent, and
     * castView throws if the widget type differs. Either failure stops binding part way, with the
     * earlier views already wired.
     */
    public AirCleanerTestingFragment_ViewBinding(final AirCleanerTestingFragment target, View view) {
        this.target = target;
        // The description string is used only to build the error message when the lookup or cast
        // fails.
        View ivTitleOne = Utils.findRequiredView(view, R.id.iv_title_one, "field 'iv_title_one', method 'onClick', and method 'onLongClick'");
        target.iv_title_one = Utils.castView(ivTitleOne, R.id.iv_title_one, "field 'iv_title_one'", ImageView.class);
        this.ivTitleOneView = ivTitleOne;
        // ButterKnife's DebouncingOnClickListener suppresses rapid repeat clicks before calling
        // doClick, so a quick double tap normally reaches target.onClick once.
        ivTitleOne.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The fragment's return value goes straight back to Android; true consumes the long press,
        // and the view then skips the click it would otherwise fire on release.
        ivTitleOne.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.onLongClick(v);
            }
        });
        View tvTitleThree = Utils.findRequiredView(view, R.id.tv_title_three, "field 'tv_title_three', method 'onClick', and method 'onLongClick'");
        target.tv_title_three = Utils.castView(tvTitleThree, R.id.tv_title_three, "field 'tv_title_three'", TextView.class);
        this.tvTitleThreeView = tvTitleThree;
        tvTitleThree.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        tvTitleThree.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.onLongClick(v);
            }
        });
        View tvTitleTwo = Utils.findRequiredView(view, R.id.tv_title_two, "field 'tv_title_two', method 'onClick', and method 'onLongClick'");
        target.tv_title_two = Utils.castView(tvTitleTwo, R.id.tv_title_two, "field 'tv_title_two'", TextView.class);
        this.tvTitleTwoView = tvTitleTwo;
        tvTitleTwo.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        tvTitleTwo.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.onLongClick(v);
            }
        });
        // tv_text1 to tv_text4 repeat the pattern, each cast to TextView. All seven views share
        // the same two fragment methods, so the View argument is the only way to tell which one
        // was touched.
        View tvText1 = Utils.findRequiredView(view, R.id.tv_text1, "field 'tv_text1', method 'onClick', and method 'onLongClick'");
        target.tv_text1 = Utils.castView(tvText1, R.id.tv_text1, "field 'tv_text1'", TextView.class);
        this.tvText1View = tvText1;
        tvText1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        tvText1.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.onLongClick(v);
            }
        });
        View tvText2 = Utils.findRequiredView(view, R.id.tv_text2, "field 'tv_text2', method 'onClick', and method 'onLongClick'");
        target.tv_text2 = Utils.castView(tvText2, R.id.tv_text2, "field 'tv_text2'", TextView.class);
        this.tvText2View = tvText2;
        tvText2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        tvText2.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.onLongClick(v);
            }
        });
        View tvText3 = Utils.findRequiredView(view, R.id.tv_text3, "field 'tv_text3', method 'onClick', and method 'onLongClick'");
        target.tv_text3 = Utils.castView(tvText3, R.id.tv_text3, "field 'tv_text3'", TextView.class);
        this.tvText3View = tvText3;
        tvText3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        tvText3.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.onLongClick(v);
            }
        });
        View tvText4 = Utils.findRequiredView(view, R.id.tv_text4, "field 'tv_text4', method 'onClick', and method 'onLongClick'");
        target.tv_text4 = Utils.castView(tvText4, R.id.tv_text4, "field 'tv_text4'", TextView.class);
        this.tvText4View = tvText4;
        tvText4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        tvText4.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.onLongClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        AirCleanerTestingFragment airCleanerTestingFragment = this.target;
        if (airCleanerTestingFragment != null) {
            this.target = null;
            airCleanerTestingFragment.iv_title_one = null;
            airCleanerTestingFragment.tv_title_three = null;
            airCleanerTestingFragment.tv_title_two = null;
            airCleanerTestingFragment.tv_text1 = null;
            airCleanerTestingFragment.tv_text2 = null;
            airCleanerTestingFragment.tv_text3 = null;
            airCleanerTestingFragment.tv_text4 = null;
            this.ivTitleOneView.setOnClickListener(null);
            this.ivTitleOneView.setOnLongClickListener(null);
            this.ivTitleOneView = null;
            this.tvTitleThreeView.setOnClickListener(null);
            this.tvTitleThreeView.setOnLongClickListener(null);
            this.tvTitleThreeView = null;
            this.tvTitleTwoView.setOnClickListener(null);
            this.tvTitleTwoView.setOnLongClickListener(null);
            this.tvTitleTwoView = null;
            this.tvText1View.setOnClickListener(null);
            this.tvText1View.setOnLongClickListener(null);
            this.tvText1View = null;
            this.tvText2View.setOnClickListener(null);
            this.tvText2View.setOnLongClickListener(null);
            this.tvText2View = null;
            this.tvText3View.setOnClickListener(null);
            this.tvText3View.setOnLongClickListener(null);
            this.tvText3View = null;
            this.tvText4View.setOnClickListener(null);
            this.tvText4View.setOnLongClickListener(null);
            this.tvText4View = null;
            return;
        }
        // Reached only when target is already null, meaning unbind has run before.
        throw new IllegalStateException("Bindings already cleared.");
    }
}

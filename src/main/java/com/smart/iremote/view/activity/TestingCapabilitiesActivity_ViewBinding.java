/*
 * Connects the views and click handlers that TestingCapabilitiesActivity declares with
 * annotations. The constructor finds each required view under the given root and stores the four
 * views in the activity's fields. It sends clicks on the code row and the save button to the
 * activity's onClick. unbind undoes all of this, once.
 */
package com.smart.iremote.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.iremote.R;

public class TestingCapabilitiesActivity_ViewBinding implements Unbinder {
    private TestingCapabilitiesActivity target;

    private View rlCodeView;
    private View tvSaveView;

    public TestingCapabilitiesActivity_ViewBinding(final TestingCapabilitiesActivity target, View view) {
        this.target = target;

        // The description string is used in the error raised when the id is missing or the view
        // has a different type.
        target.tv_introduce = Utils.findRequiredViewAsType(view, R.id.tv_introduce, "field 'tv_introduce'", TextView.class);
        target.tv_code = Utils.findRequiredViewAsType(view, R.id.tv_code, "field 'tv_code'", TextView.class);
        target.tv_selectmode_title = Utils.findRequiredViewAsType(view, R.id.tv_selectmode_title, "field 'tv_selectmode_title'", TextView.class);
        target.fl_grop = Utils.findRequiredViewAsType(view, R.id.fl_grop, "field 'fl_grop'", FrameLayout.class);
        // The clickable views are kept so that unbind can remove their listeners.
        View view_ = Utils.findRequiredView(view, R.id.rl_code, "method 'onClick'");
        rlCodeView = view_;
        // DebouncingOnClickListener drops repeated clicks until it re-enables itself after the
        // current event, so a quick double tap reaches onClick only once.
        view_.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        view_ = Utils.findRequiredView(view, R.id.tv_save, "method 'onClick'");
        tvSaveView = view_;
        view_.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TestingCapabilitiesActivity target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_introduce = null;
        target.tv_code = null;
        target.tv_selectmode_title = null;
        target.fl_grop = null;

        rlCodeView.setOnClickListener(null);
        rlCodeView = null;
        tvSaveView.setOnClickListener(null);
        tvSaveView = null;
    }
}

/*
 * Butter Knife binding for AllocateActivity: the constructor finds six views by id and stores them
 * in the activity's fields, throwing if any is missing or has the wrong type; unbind clears them
 * and rejects a second call.
 */
package com.smart.iremote.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.iremote.R;
import com.smart.iremote.view.custom.TimerCircle;

public class AllocateActivity_ViewBinding implements Unbinder {
    private AllocateActivity target;

    /**
     * Unlike the add-name binding, no click listener is wired here; the activity attaches its own
     * listener to tv_start in initData.
     */
    public AllocateActivity_ViewBinding(AllocateActivity allocateActivity, View view) {
        this.target = allocateActivity;
        allocateActivity.tv_introduce = Utils.findRequiredViewAsType(view, R.id.tv_introduce, "field 'tv_introduce'", TextView.class);
        allocateActivity.tv_start = Utils.findRequiredViewAsType(view, R.id.tv_start, "field 'tv_start'", TextView.class);
        allocateActivity.ll_code = Utils.findRequiredViewAsType(view, R.id.ll_code, "field 'll_code'", LinearLayout.class);
        allocateActivity.tv_introduce_two = Utils.findRequiredViewAsType(view, R.id.tv_introduce_two, "field 'tv_introduce_two'", TextView.class);
        // Resolved as the custom TimerCircle class, so the layout view with this id must be a
        // TimerCircle or the lookup throws.
        allocateActivity.timer = Utils.findRequiredViewAsType(view, R.id.timer, "field 'timer'", TimerCircle.class);
        allocateActivity.vf_notice_scroll = Utils.findRequiredViewAsType(view, R.id.vf_notice_scroll, "field 'vf_notice_scroll'", ViewFlipper.class);
    }

    /**
     * With no listeners bound, unbind only has fields to clear; after the first call target is
     * null and any further call throws.
     */
    @Override
    public void unbind() {
        AllocateActivity allocateActivity = this.target;
        if (allocateActivity != null) {
            this.target = null;
            allocateActivity.tv_introduce = null;
            allocateActivity.tv_start = null;
            allocateActivity.ll_code = null;
            allocateActivity.tv_introduce_two = null;
            allocateActivity.timer = null;
            allocateActivity.vf_notice_scroll = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

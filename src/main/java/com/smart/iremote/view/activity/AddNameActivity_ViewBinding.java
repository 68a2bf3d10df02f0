/*
 * Butter Knife binding for AddNameActivity: the constructor looks up the three views by id, stores
 * them in the activity's fields and routes clicks on the save view to onCLick; unbind undoes this.
 */
package com.smart.iremote.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.iremote.R;

public class AddNameActivity_ViewBinding implements Unbinder {
    private AddNameActivity target;
    private View viewSaveSingle;

    public AddNameActivity_ViewBinding(final AddNameActivity addNameActivity, View view) {
        this.target = addNameActivity;
        addNameActivity.et_name = Utils.findRequiredViewAsType(view, R.id.et_name, "field 'et_name'", EditText.class);
        // Found as a plain View first because it is used twice, cast into the activity field and
        // kept here so unbind can remove its listener.
        View saveSingle = Utils.findRequiredView(view, R.id.tv_save_single, "field 'tv_save_single' and method 'onCLick'");
        addNameActivity.tv_save_single = Utils.castView(saveSingle, R.id.tv_save_single, "field 'tv_save_single'", TextView.class);
        this.viewSaveSingle = saveSingle;
        // Butter Knife's debouncing listener ignores clicks that arrive before the previous one
        // has been posted, so a quick double tap gives one onCLick.
        saveSingle.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                addNameActivity.onCLick(view);
            }
        });
        addNameActivity.tv_ir_code = Utils.findRequiredViewAsType(view, R.id.tv_ir_code, "field 'tv_ir_code'", TextView.class);
    }

    @Override
    public void unbind() {
        AddNameActivity target = this.target;
        if (target != null) {
            this.target = null;
            target.et_name = null;
            target.tv_save_single = null;
            target.tv_ir_code = null;
            // The listener is cleared on the view kept in this binding, because the activity's
            // field has just been set to null.
            this.viewSaveSingle.setOnClickListener(null);
            this.viewSaveSingle = null;
            return;
        }
        // A second unbind call finds target already null and throws.
        throw new IllegalStateException("Bindings already cleared.");
    }
}

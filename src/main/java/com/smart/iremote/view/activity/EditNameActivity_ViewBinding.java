/*
 * Assigns EditNameActivity's four annotated views from the root view and clears them on unbind; no
 * listeners are set here, because initViews sets up the click handling itself.
 */
package com.smart.iremote.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.iremote.R;

public class EditNameActivity_ViewBinding implements Unbinder {
  private EditNameActivity target;

  public EditNameActivity_ViewBinding(EditNameActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so the activity never
    // ends up with a null field after binding.
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.tv_delect = Utils.findRequiredViewAsType(source, R.id.tv_delect, "field 'tv_delect'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.tv_ir_code = Utils.findRequiredViewAsType(source, R.id.tv_ir_code, "field 'tv_ir_code'", TextView.class);
  }

  @Override
  public void unbind() {
    EditNameActivity target = this.target;
    // Unbinding a second time throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_name = null;
    target.tv_delect = null;
    target.tv_save = null;
    target.tv_ir_code = null;
  }
}

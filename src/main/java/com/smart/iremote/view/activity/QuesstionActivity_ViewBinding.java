/*
 * Binds QuesstionActivity's views: the constructor finds each required view by id and stores it in
 * the activity fields. The send view also gets a debouncing click listener that forwards to the
 * activity's onClick. unbind clears the fields and the listener, and throws if called twice.
 */
package com.smart.iremote.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.iremote.R;

/**
 * 问题回馈
 */
public class QuesstionActivity_ViewBinding implements Unbinder {
  private QuesstionActivity target;

  /**
   * Kept so that unbind can remove the click listener it attached.
   */
  private View sendView;

  public QuesstionActivity_ViewBinding(final QuesstionActivity target, View source) {
    this.target = target;

    View view;
    target.tv_type_name = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tv_type_name'", TextView.class);
    target.tv_brand_name = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'tv_brand_name'", TextView.class);
    target.et_index = Utils.findRequiredViewAsType(source, R.id.et_index, "field 'et_index'", EditText.class);
    target.et_question = Utils.findRequiredViewAsType(source, R.id.et_question, "field 'et_question'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tv_send' and method 'onClick'");
    target.tv_send = Utils.castView(view, R.id.tv_send, "field 'tv_send'", TextView.class);
    sendView = view;
    // The debouncing listener drops rapid repeated taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QuesstionActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tv_type_name = null;
    target.tv_brand_name = null;
    target.et_index = null;
    target.et_question = null;
    target.tv_send = null;

    // The listener is detached so the view no longer holds the unbound activity.
    sendView.setOnClickListener(null);
    sendView = null;
  }
}

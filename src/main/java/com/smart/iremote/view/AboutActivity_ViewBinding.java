/*
 * Connects the about screen's two tappable rows, rl_tos and rl_pp, to AboutActivity.onClick in the
 * constructor, and detaches them again in unbind, which may run only once.
 */
package com.smart.iremote.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.iremote.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View tosView;

  private View privacyPolicyView;

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at once if the layout lacks this id. The debouncing listener drops
    // rapid repeat taps before it forwards the click to onClick.
    view = Utils.findRequiredView(source, R.id.rl_tos, "method 'onClick'");
    tosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pp, "method 'onClick'");
    privacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes any later unbind throw, instead of touching the already nulled
    // views a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tosView.setOnClickListener(null);
    tosView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
  }
}

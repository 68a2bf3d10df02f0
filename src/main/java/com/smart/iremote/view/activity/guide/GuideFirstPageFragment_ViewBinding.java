/*
 * Connects GuideFirstPageFragment to its inflated view. It looks up the three views by id, stores
 * them in the fragment's fields, and sends taps on the check icon and start button to the
 * fragment's single onClick through debouncing listeners. unbind reverses all of this and may run
 * only once.
 */
package com.smart.iremote.view.activity.guide;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.iremote.R;

public class GuideFirstPageFragment_ViewBinding implements Unbinder {
  private GuideFirstPageFragment target;

  private View ivSelectView;

  private View tvStartView;

  @UiThread
  public GuideFirstPageFragment_ViewBinding(final GuideFirstPageFragment fragment, View source) {
    this.target = fragment;

    View view;
    // findRequiredView throws an exception naming the field and the method when the layout has no
    // view with this id.
    view = Utils.findRequiredView(source, R.id.iv_select, "field 'ivSelect' and method 'onClick'");
    fragment.ivSelect = Utils.castView(view, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    this.ivSelectView = view;
    // The debouncing listener ignores repeat taps until the main thread re-enables it, so a quick
    // double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tv_start' and method 'onClick'");
    fragment.tv_start = Utils.castView(view, R.id.tv_start, "field 'tv_start'", TextView.class);
    this.tvStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    // tv_guide has no click handler, so only the typed lookup is needed and no view reference is
    // kept for unbind.
    fragment.tv_guide = Utils.findRequiredViewAsType(source, R.id.tv_guide, "field 'tv_guide'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideFirstPageFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of working on fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSelect = null;
    target.tv_start = null;
    target.tv_guide = null;

    // Removing the listeners means the views no longer reach the fragment through the anonymous
    // listeners after unbind.
    this.ivSelectView.setOnClickListener(null);
    this.ivSelectView = null;
    this.tvStartView.setOnClickListener(null);
    this.tvStartView = null;
  }
}

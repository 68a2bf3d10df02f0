/*
 * Connects GuidePageFragment to its inflated view. It assigns the picture, intro text, skip and
 * next views to the fragment's fields, and sends taps on skip and next to the fragment's onClick
 * through debouncing listeners. unbind releases all of these and may run only once.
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

public class GuidePageFragment_ViewBinding implements Unbinder {
  private GuidePageFragment target;

  private View tvSkipView;

  private View tvNextView;

  @UiThread
  public GuidePageFragment_ViewBinding(final GuidePageFragment fragment, View source) {
    this.target = fragment;

    View view;
    // The picture and intro text take no clicks, so the typed lookup alone is enough and no view
    // reference is kept for them.
    fragment.iv_big_img = Utils.findRequiredViewAsType(source, R.id.iv_big_img, "field 'iv_big_img'", ImageView.class);
    fragment.tv_introduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tv_introduce'", TextView.class);
    // findRequiredView throws an exception naming the field and the method when the layout has no
    // view with this id.
    view = Utils.findRequiredView(source, R.id.tv_skip, "field 'tv_skip' and method 'onClick'");
    fragment.tv_skip = Utils.castView(view, R.id.tv_skip, "field 'tv_skip'", TextView.class);
    this.tvSkipView = view;
    // The debouncing listener drops repeat taps until the main thread re-enables it, so skip
    // cannot call showAdOrFinish twice from one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onClick'");
    fragment.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
    this.tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuidePageFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running the cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_big_img = null;
    target.tv_introduce = null;
    target.tv_skip = null;
    target.tv_next = null;

    // Removing the listeners stops the skip and next views from reaching the fragment after
    // unbind.
    this.tvSkipView.setOnClickListener(null);
    this.tvSkipView = null;
    this.tvNextView.setOnClickListener(null);
    this.tvNextView = null;
  }
}

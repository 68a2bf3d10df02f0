/*
 * Binds DownloadDbActivity's five annotated views from the root view and sends clicks on the
 * progress frame and the end text to the activity's onClick. The two clickable views are also kept
 * in fields here, so unbind can remove their listeners after it has cleared the activity's own
 * fields. unbind may run only once; a second call throws.
 */
package com.smart.iremote.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.iremote.R;

public class DownloadDbActivity_ViewBinding implements Unbinder {
  private DownloadDbActivity target;

  private View flProgressView;

  private View tvProgressEndView;

  public DownloadDbActivity_ViewBinding(final DownloadDbActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with a message naming both the field and the method when the id is
    // missing, and castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.fl_progress, "field 'fl_progress' and method 'onClick'");
    target.fl_progress = Utils.castView(view, R.id.fl_progress, "field 'fl_progress'", FrameLayout.class);
    flProgressView = view;
    // DebouncingOnClickListener ignores a click that follows another within the same pass of the
    // main thread. It then forwards the clicked view to onClick, where its id picks the case.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    target.tv_progress_value = Utils.findRequiredViewAsType(source, R.id.tv_progress_value, "field 'tv_progress_value'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_progress_end, "field 'tv_progress_end' and method 'onClick'");
    target.tv_progress_end = Utils.castView(view, R.id.tv_progress_end, "field 'tv_progress_end'", TextView.class);
    tvProgressEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
  }

  @Override
  public void unbind() {
    DownloadDbActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_progress = null;
    target.progress_bar = null;
    target.tv_progress_value = null;
    target.tv_progress_end = null;
    target.tv_number = null;

    // Removing the listeners releases the anonymous classes that capture target, so the views no
    // longer hold on to the activity.
    flProgressView.setOnClickListener(null);
    flProgressView = null;
    tvProgressEndView.setOnClickListener(null);
    tvProgressEndView = null;
  }
}

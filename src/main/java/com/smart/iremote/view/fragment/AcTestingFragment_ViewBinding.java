/*
 * The constructor needs a built view tree in source. For each bound id it finds the view, casts it
 * and writes it into the fragment field of the same name. For the seven listened views it then
 * installs a debouncing click listener and a long-click listener that forward to the fragment,
 * while rl_temp is only assigned. unbind() may run only once; it nulls the fragment fields,
 * removes the listeners and drops its own references.
 */
package com.smart.iremote.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.iremote.R;

/**
 * Fills AcTestingFragment's view fields and routes clicks and long clicks of seven views to its
 * onClick and onLongClick. unbind() undoes all of it.
 */
public class AcTestingFragment_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind(); its being null is what marks the bindings as cleared.
   */
  private AcTestingFragment target;

  private View titleOneView;

  private View windDirectionView;

  private View tempUpView;

  private View tempDownView;

  private View titleTwoValueView;

  private View titleThreeValueView;

  private View menuView;

  /**
   * findRequiredView throws IllegalStateException, naming the field and methods from the
   * description string, when an id is absent, so a layout lacking any of these eight ids fails
   * during construction.
   */
  public AcTestingFragment_ViewBinding(final AcTestingFragment target, View source) {
    this.target = target;

    // Each listened view is kept in its own field so that unbind() can detach its listeners after the
    // fragment's fields are nulled.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_title_one, "field 'iv_title_one', method 'onClick', and method 'onLongClick'");
    // castView throws if the found view is not an ImageView, using the same description in its
    // message.
    target.iv_title_one = Utils.castView(view, R.id.iv_title_one, "field 'iv_title_one'", ImageView.class);
    titleOneView = view;
    // Butter Knife's DebouncingOnClickListener drops further clicks until the main thread handles
    // a message it posts after a click. That gate is shared by every such listener, so rapid taps
    // on any two of these buttons send only one IR code.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Passes the fragment's result back to Android; its true marks the long press as handled.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onLongClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wind_direction, "field 'iv_wind_direction', method 'onClick', and method 'onLongClick'");
    target.iv_wind_direction = Utils.castView(view, R.id.iv_wind_direction, "field 'iv_wind_direction'", ImageView.class);
    windDirectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onLongClick(v);
      }
    });
    // The temperature buttons also carry touch listeners set by the fragment's initViews; those
    // are separate from the click and long-click listeners set here, so both kinds keep working.
    view = Utils.findRequiredView(source, R.id.iv_temp_up, "field 'iv_temp_up', method 'onClick', and method 'onLongClick'");
    target.iv_temp_up = Utils.castView(view, R.id.iv_temp_up, "field 'iv_temp_up'", ImageView.class);
    tempUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onLongClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_temp_dwon, "field 'iv_temp_dwon', method 'onClick', and method 'onLongClick'");
    target.iv_temp_dwon = Utils.castView(view, R.id.iv_temp_dwon, "field 'iv_temp_dwon'", ImageView.class);
    tempDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onLongClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_two_value, "field 'tv_title_two_value', method 'onClick', and method 'onLongClick'");
    target.tv_title_two_value = Utils.castView(view, R.id.tv_title_two_value, "field 'tv_title_two_value'", TextView.class);
    titleTwoValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onLongClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_three_value, "field 'tv_title_three_value', method 'onClick', and method 'onLongClick'");
    target.tv_title_three_value = Utils.castView(view, R.id.tv_title_three_value, "field 'tv_title_three_value'", TextView.class);
    titleThreeValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onLongClick(v);
      }
    });
    // rl_temp has no listeners, so it needs no view field here, and unbind() only nulls it.
    target.rl_temp = Utils.findRequiredViewAsType(source, R.id.rl_temp, "field 'rl_temp'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu', method 'onClick', and method 'onLongClick'");
    target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
    menuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onLongClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AcTestingFragment target = this.target;
    // A second unbind() throws instead of repeating the detaching.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fragment's fields are nulled; the touch listeners the fragment installed itself are
    // not removed by unbind().
    target.iv_title_one = null;
    target.iv_wind_direction = null;
    target.iv_temp_up = null;
    target.iv_temp_dwon = null;
    target.tv_title_two_value = null;
    target.tv_title_three_value = null;
    target.rl_temp = null;
    target.tv_menu = null;

    // Each click and long-click listener is removed before the reference is dropped, so these
    // views stop calling into the fragment.
    titleOneView.setOnClickListener(null);
    titleOneView.setOnLongClickListener(null);
    titleOneView = null;
    windDirectionView.setOnClickListener(null);
    windDirectionView.setOnLongClickListener(null);
    windDirectionView = null;
    tempUpView.setOnClickListener(null);
    tempUpView.setOnLongClickListener(null);
    tempUpView = null;
    tempDownView.setOnClickListener(null);
    tempDownView.setOnLongClickListener(null);
    tempDownView = null;
    titleTwoValueView.setOnClickListener(null);
    titleTwoValueView.setOnLongClickListener(null);
    titleTwoValueView = null;
    titleThreeValueView.setOnClickListener(null);
    titleThreeValueView.setOnLongClickListener(null);
    titleThreeValueView = null;
    menuView.setOnClickListener(null);
    menuView.setOnLongClickListener(null);
    menuView = null;
  }
}

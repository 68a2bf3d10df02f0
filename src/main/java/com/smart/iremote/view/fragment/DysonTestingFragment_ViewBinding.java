/*
 * Connects a DysonTestingFragment to its inflated layout. The constructor looks up eleven views by
 * resource id in source and stores them in the fragment's fields. Eight of them also get a click
 * and a long-click listener that forward to the fragment's onClick and onLongClick. The three
 * RelativeLayout containers are bound as fields only. unbind must be called once, after the
 * constructor; it clears the fragment's fields and removes every listener this class attached.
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

public class DysonTestingFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. It is set to null in unbind, which is how a second unbind call is
   * detected.
   */
  private DysonTestingFragment target;

  /**
   * Each view that gets listeners is also held here, apart from the fragment's fields, so unbind
   * can still reach it after those fields are cleared.
   */
  private View viewTitleOne;

  private View viewTitleThree;

  private View viewWindUp;

  private View viewWindDown;

  private View viewTempUp;

  private View viewTempDown;

  private View viewTimeUp;

  private View viewTimeDown;

  public DysonTestingFragment_ViewBinding(final DysonTestingFragment target, View source) {
    this.target = target;

    // One scratch variable is reused for every lookup that also needs listeners.
    View view;
    // findRequiredView fails with this description in its message if source has no view with this
    // id, so a layout missing the id stops binding here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.iv_title_one, "field 'iv_title_one', method 'onClick', and method 'onLongClick'");
    // castView checks that the found view really is an ImageView before it is stored in the
    // fragment.
    target.iv_title_one = Utils.castView(view, R.id.iv_title_one, "field 'iv_title_one'", ImageView.class);
    viewTitleOne = view;
    // The library's debouncing listener drops rapid repeat taps and then forwards a single click
    // to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The fragment's result is passed back; when it is true, the platform does not also deliver a
    // click for the same press.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onLongClick(v);
      }
    });
    // Same pattern for the third title, but it is cast to TextView.
    view = Utils.findRequiredView(source, R.id.tv_title_three, "field 'tv_title_three', method 'onClick', and method 'onLongClick'");
    target.tv_title_three = Utils.castView(view, R.id.tv_title_three, "field 'tv_title_three'", TextView.class);
    viewTitleThree = view;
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
    // Bound as a field only; with no listeners it needs no private copy for unbind.
    target.rl_wind = Utils.findRequiredViewAsType(source, R.id.rl_wind, "field 'rl_wind'", RelativeLayout.class);
    // All six up/down buttons forward to the same two fragment methods, so those methods must tell
    // them apart by view id.
    view = Utils.findRequiredView(source, R.id.iv_wind_up, "field 'iv_wind_up', method 'onClick', and method 'onLongClick'");
    target.iv_wind_up = Utils.castView(view, R.id.iv_wind_up, "field 'iv_wind_up'", ImageView.class);
    viewWindUp = view;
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
    view = Utils.findRequiredView(source, R.id.iv_wind_down, "field 'iv_wind_down', method 'onClick', and method 'onLongClick'");
    target.iv_wind_down = Utils.castView(view, R.id.iv_wind_down, "field 'iv_wind_down'", ImageView.class);
    viewWindDown = view;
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
    // Another container that is bound as a field only.
    target.rl_temp_but = Utils.findRequiredViewAsType(source, R.id.rl_temp_but, "field 'rl_temp_but'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_temp_up, "field 'iv_temp_up', method 'onClick', and method 'onLongClick'");
    target.iv_temp_up = Utils.castView(view, R.id.iv_temp_up, "field 'iv_temp_up'", ImageView.class);
    viewTempUp = view;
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
    view = Utils.findRequiredView(source, R.id.iv_temp_down, "field 'iv_temp_down', method 'onClick', and method 'onLongClick'");
    target.iv_temp_down = Utils.castView(view, R.id.iv_temp_down, "field 'iv_temp_down'", ImageView.class);
    viewTempDown = view;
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
    // Last container bound without listeners; the two time buttons follow the same pattern as the
    // others.
    target.rl_time = Utils.findRequiredViewAsType(source, R.id.rl_time, "field 'rl_time'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_time_up, "field 'iv_time_up', method 'onClick', and method 'onLongClick'");
    target.iv_time_up = Utils.castView(view, R.id.iv_time_up, "field 'iv_time_up'", ImageView.class);
    viewTimeUp = view;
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
    view = Utils.findRequiredView(source, R.id.iv_time_down, "field 'iv_time_down', method 'onClick', and method 'onLongClick'");
    target.iv_time_down = Utils.castView(view, R.id.iv_time_down, "field 'iv_time_down'", ImageView.class);
    viewTimeDown = view;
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
    // The field is copied to a local and nulled before any other work, so a repeated call sees
    // null and throws instead of clearing twice.
    DysonTestingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields stops it from holding views that belong to a destroyed view
    // hierarchy.
    target.iv_title_one = null;
    target.tv_title_three = null;
    target.rl_wind = null;
    target.iv_wind_up = null;
    target.iv_wind_down = null;
    target.rl_temp_but = null;
    target.iv_temp_up = null;
    target.iv_temp_down = null;
    target.rl_time = null;
    target.iv_time_up = null;
    target.iv_time_down = null;

    // Each anonymous listener captures the fragment through the final target parameter. Removing
    // the listeners keeps views that outlive this binding from keeping the fragment reachable.
    viewTitleOne.setOnClickListener(null);
    viewTitleOne.setOnLongClickListener(null);
    viewTitleOne = null;
    viewTitleThree.setOnClickListener(null);
    viewTitleThree.setOnLongClickListener(null);
    viewTitleThree = null;
    viewWindUp.setOnClickListener(null);
    viewWindUp.setOnLongClickListener(null);
    viewWindUp = null;
    viewWindDown.setOnClickListener(null);
    viewWindDown.setOnLongClickListener(null);
    viewWindDown = null;
    viewTempUp.setOnClickListener(null);
    viewTempUp.setOnLongClickListener(null);
    viewTempUp = null;
    viewTempDown.setOnClickListener(null);
    viewTempDown.setOnLongClickListener(null);
    viewTempDown = null;
    viewTimeUp.setOnClickListener(null);
    viewTimeUp.setOnLongClickListener(null);
    viewTimeUp = null;
    viewTimeDown.setOnClickListener(null);
    viewTimeDown.setOnLongClickListener(null);
    viewTimeDown = null;
  }
}

/*
 * Connects a FanTestingFragment to its inflated layout. The constructor finds nine views by id and
 * stores them in the fragment's fields. Eight of them get a debounced click listener and a
 * long-click listener that call the fragment's onClick and onLongClick. rl_vol is bound as a field
 * only. The fragment later adds its own touch listeners to the same views; those return false, so
 * these click listeners keep working. unbind may run only once; it nulls the fragment's fields and
 * removes the listeners.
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

public class FanTestingFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a second unbind call throw.
   */
  private FanTestingFragment target;

  /**
   * Listener-bearing views kept separately from the fragment's fields so unbind can detach their
   * listeners.
   */
  private View viewTitleOne;

  private View viewTitleThree;

  private View viewUp;

  private View viewDown;

  private View viewBack;

  private View viewShake;

  private View viewWindType;

  private View viewWind;

  public FanTestingFragment_ViewBinding(final FanTestingFragment target, View source) {
    this.target = target;

    View view;
    // If the layout has no view with this id, binding fails here, and the description names the
    // field and methods involved.
    view = Utils.findRequiredView(source, R.id.iv_title_one, "field 'iv_title_one', method 'onClick', and method 'onLongClick'");
    target.iv_title_one = Utils.castView(view, R.id.iv_title_one, "field 'iv_title_one'", ImageView.class);
    viewTitleOne = view;
    // Rapid repeat taps are filtered by the debouncing listener before onClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Passes on the fragment's result. The fragment returns true, so a long press does not also
    // produce a click.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onLongClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_three, "field 'iv_title_three', method 'onClick', and method 'onLongClick'");
    target.iv_title_three = Utils.castView(view, R.id.iv_title_three, "field 'iv_title_three'", ImageView.class);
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
    // Volume container is bound for background changes only, so it needs no listeners and no
    // private copy.
    target.rl_vol = Utils.findRequiredViewAsType(source, R.id.rl_vol, "field 'rl_vol'", RelativeLayout.class);
    // The volume buttons get the same click and long-click wiring as the others; the fragment's
    // touch listener only adds background changes.
    view = Utils.findRequiredView(source, R.id.iv_up, "field 'iv_up', method 'onClick', and method 'onLongClick'");
    target.iv_up = Utils.castView(view, R.id.iv_up, "field 'iv_up'", ImageView.class);
    viewUp = view;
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
    view = Utils.findRequiredView(source, R.id.iv_down, "field 'iv_down', method 'onClick', and method 'onLongClick'");
    target.iv_down = Utils.castView(view, R.id.iv_down, "field 'iv_down'", ImageView.class);
    viewDown = view;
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
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back', method 'onClick', and method 'onLongClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    viewBack = view;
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
    // This view is stored in viewWind, which is declared after the other listener views; unbind
    // uses that field to clear it.
    view = Utils.findRequiredView(source, R.id.tv_wind, "field 'tv_wind', method 'onClick', and method 'onLongClick'");
    target.tv_wind = Utils.castView(view, R.id.tv_wind, "field 'tv_wind'", TextView.class);
    viewWind = view;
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
    // Every view from here on is a TextView, checked by castView.
    view = Utils.findRequiredView(source, R.id.tv_shake, "field 'tv_shake', method 'onClick', and method 'onLongClick'");
    target.tv_shake = Utils.castView(view, R.id.tv_shake, "field 'tv_shake'", TextView.class);
    viewShake = view;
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
    view = Utils.findRequiredView(source, R.id.tv_wind_type, "field 'tv_wind_type', method 'onClick', and method 'onLongClick'");
    target.tv_wind_type = Utils.castView(view, R.id.tv_wind_type, "field 'tv_wind_type'", TextView.class);
    viewWindType = view;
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
    // Copying to a local and nulling the field first makes any later call fail on the null check.
    FanTestingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all nine fragment fields, including rl_vol, which has no listeners.
    target.iv_title_one = null;
    target.iv_title_three = null;
    target.rl_vol = null;
    target.iv_up = null;
    target.iv_down = null;
    target.iv_back = null;
    target.tv_wind = null;
    target.tv_shake = null;
    target.tv_wind_type = null;

    // Removing each view's listeners drops its link to the fragment, which the anonymous listeners
    // hold through the captured target.
    viewTitleOne.setOnClickListener(null);
    viewTitleOne.setOnLongClickListener(null);
    viewTitleOne = null;
    viewTitleThree.setOnClickListener(null);
    viewTitleThree.setOnLongClickListener(null);
    viewTitleThree = null;
    viewUp.setOnClickListener(null);
    viewUp.setOnLongClickListener(null);
    viewUp = null;
    viewDown.setOnClickListener(null);
    viewDown.setOnLongClickListener(null);
    viewDown = null;
    viewBack.setOnClickListener(null);
    viewBack.setOnLongClickListener(null);
    viewBack = null;
    viewWind.setOnClickListener(null);
    viewWind.setOnLongClickListener(null);
    viewWind = null;
    viewShake.setOnClickListener(null);
    viewShake.setOnLongClickListener(null);
    viewShake = null;
    viewWindType.setOnClickListener(null);
    viewWindType.setOnLongClickListener(null);
    viewWindType = null;
  }
}

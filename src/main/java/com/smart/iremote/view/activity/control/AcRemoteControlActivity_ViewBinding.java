/*
 * Connects AcRemoteControlActivity's annotated fields and handlers to the inflated layout. The
 * constructor finds each required view by id and casts it into the matching field. For the seven
 * buttons it also installs a debounced click listener that forwards to Onclick and a long-click
 * listener that forwards to onLongClick. It keeps its own references to those seven views so
 * unbind can detach the listeners after the activity's fields are cleared. The constructor runs
 * once the layout is inflated, and unbind may run only once.
 */
package com.smart.iremote.view.activity.control;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.iremote.R;

public class AcRemoteControlActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; that null is what makes a second unbind throw.
   */
  private AcRemoteControlActivity target;

  /**
   * Kept apart from the activity's fields because unbind nulls those fields before it removes the
   * listeners.
   */
  private View viewTitleOne;

  private View viewWindDirection;

  private View viewTempUp;

  private View viewTempDown;

  private View viewTitleTwoValue;

  private View viewTitleThreeValue;

  private View viewMenu;

  public AcRemoteControlActivity_ViewBinding(final AcRemoteControlActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is absent from source; the text names the field and both handlers for
    // that error message.
    view = Utils.findRequiredView(source, R.id.iv_title_one, "field 'iv_title_one', method 'Onclick', and method 'onLongClick'");
    // Fails with an error naming the field if the found view is not an ImageView.
    target.iv_title_one = Utils.castView(view, R.id.iv_title_one, "field 'iv_title_one'", ImageView.class);
    viewTitleOne = view;
    // The debouncing listener ignores clicks that arrive before the previous click's re-enable has
    // run on the main thread, so a very quick double tap can send a single code.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick(v);
      }
    });
    // Passes the activity's result through; it returns true, which stops Android from also
    // delivering a click when the finger lifts.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View view) {
        return target.onLongClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wind_direction, "field 'iv_wind_direction', method 'Onclick', and method 'onLongClick'");
    target.iv_wind_direction = Utils.castView(view, R.id.iv_wind_direction, "field 'iv_wind_direction'", ImageView.class);
    viewWindDirection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick(v);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View view) {
        return target.onLongClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_temp_up, "field 'iv_temp_up', method 'Onclick', and method 'onLongClick'");
    target.iv_temp_up = Utils.castView(view, R.id.iv_temp_up, "field 'iv_temp_up'", ImageView.class);
    viewTempUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick(v);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View view) {
        return target.onLongClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_temp_dwon, "field 'iv_temp_dwon', method 'Onclick', and method 'onLongClick'");
    target.iv_temp_dwon = Utils.castView(view, R.id.iv_temp_dwon, "field 'iv_temp_dwon'", ImageView.class);
    viewTempDown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick(v);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View view) {
        return target.onLongClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_two_value, "field 'tv_title_two_value', method 'Onclick', and method 'onLongClick'");
    target.tv_title_two_value = Utils.castView(view, R.id.tv_title_two_value, "field 'tv_title_two_value'", TextView.class);
    viewTitleTwoValue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick(v);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View view) {
        return target.onLongClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_three_value, "field 'tv_title_three_value', method 'Onclick', and method 'onLongClick'");
    target.tv_title_three_value = Utils.castView(view, R.id.tv_title_three_value, "field 'tv_title_three_value'", TextView.class);
    viewTitleThreeValue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick(v);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View view) {
        return target.onLongClick(view);
      }
    });
    // rl_temp only has its background changed and gets no handlers, so no view reference is stored
    // for unbind.
    target.rl_temp = Utils.findRequiredViewAsType(source, R.id.rl_temp, "field 'rl_temp'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu', method 'Onclick', and method 'onLongClick'");
    target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
    viewMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick(v);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View view) {
        return target.onLongClick(view);
      }
    });
  }

  @Override
  public void unbind() {
    AcRemoteControlActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.iv_title_one = null;
    target.iv_wind_direction = null;
    target.iv_temp_up = null;
    target.iv_temp_dwon = null;
    target.tv_title_two_value = null;
    target.tv_title_three_value = null;
    target.rl_temp = null;
    target.tv_menu = null;

    // Listeners are removed through the stored views because the activity's fields are already
    // null at this point.
    viewTitleOne.setOnClickListener(null);
    viewTitleOne.setOnLongClickListener(null);
    viewTitleOne = null;
    viewWindDirection.setOnClickListener(null);
    viewWindDirection.setOnLongClickListener(null);
    viewWindDirection = null;
    viewTempUp.setOnClickListener(null);
    viewTempUp.setOnLongClickListener(null);
    viewTempUp = null;
    viewTempDown.setOnClickListener(null);
    viewTempDown.setOnLongClickListener(null);
    viewTempDown = null;
    viewTitleTwoValue.setOnClickListener(null);
    viewTitleTwoValue.setOnLongClickListener(null);
    viewTitleTwoValue = null;
    viewTitleThreeValue.setOnClickListener(null);
    viewTitleThreeValue.setOnLongClickListener(null);
    viewTitleThreeValue = null;
    viewMenu.setOnClickListener(null);
    viewMenu.setOnLongClickListener(null);
    viewMenu = null;
  }
}

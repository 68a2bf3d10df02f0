/*
 * Binds the views of a FanRemoteControlActivity layout to the activity's fields and routes taps
 * and long presses on them to the activity's Onclick and onLongClick. The constructor finds each
 * view by id under the given root, casts it to the field's type, stores it on the target and keeps
 * its own reference, then attaches a debounced click listener and a long-click listener that
 * forward to the target. unbind undoes this: it clears the target's fields, detaches the listeners
 * and drops its references. It can run only once, and it needs the constructor to have completed
 * because it dereferences every saved view.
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

public class FanRemoteControlActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private FanRemoteControlActivity target;

  /**
   * Views that carry listeners are kept here as well as on the activity, so unbind can still
   * detach their listeners after it has nulled the activity's fields.
   */
  private View viewIvTitleOne;

  private View viewIvTitleThree;

  private View viewIvBack;

  private View viewTvTitleTwoValue;

  private View viewTvTextTop;

  private View viewTvWind;

  private View viewTvTextBotton;

  private View viewIvTempUp;

  private View viewIvTempDwon;

  private View viewIvTop;

  private View viewIvBottom;

  private View viewIvLeft;

  private View viewIvMenuRight;

  private View viewIvCenter;

  /**
   * source is the root searched for each id, usually the activity's content view. findRequiredView
   * fails with the given description when an id is absent, so a layout lacking any of these ids
   * fails here rather than later on a null field.
   */
  public FanRemoteControlActivity_ViewBinding(FanRemoteControlActivity target, View source) {
    this.target = target;

    // One local is reused for every id; each block copies it into its own private field before
    // attaching listeners, so reassigning it afterwards loses nothing.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_title_one, "field 'iv_title_one', method 'Onclick', and method 'onLongClick'");
    // castView checks the found view's class, so a layout element of another type makes binding
    // fail here with this field's name.
    target.iv_title_one = Utils.castView(view, R.id.iv_title_one, "field 'iv_title_one'", ImageView.class);
    this.viewIvTitleOne = view;
    // Every clickable view forwards to the same target.Onclick, which must tell buttons apart by
    // v.getId(); the debouncing base class drops repeated clicks that arrive in rapid succession
    // before forwarding.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick(v);
      }
    });
    // The activity's return value is passed through; returning true consumes the long press, and
    // then Android does not also deliver a click on release.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onLongClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_three, "field 'iv_title_three', method 'Onclick', and method 'onLongClick'");
    target.iv_title_three = Utils.castView(view, R.id.iv_title_three, "field 'iv_title_three'", ImageView.class);
    this.viewIvTitleThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick(v);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onLongClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back', method 'Onclick', and method 'onLongClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    this.viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick(v);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onLongClick(v);
      }
    });
    // Although this is a TextView, it is wired exactly like the image buttons, so both long-press
    // and click reach the activity.
    view = Utils.findRequiredView(source, R.id.tv_title_two_value, "field 'tv_title_two_value', method 'Onclick', and method 'onLongClick'");
    target.tv_title_two_value = Utils.castView(view, R.id.tv_title_two_value, "field 'tv_title_two_value'", TextView.class);
    this.viewTvTitleTwoValue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick(v);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onLongClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wind, "field 'tv_wind', method 'Onclick', and method 'onLongClick'");
    target.tv_wind = Utils.castView(view, R.id.tv_wind, "field 'tv_wind'", TextView.class);
    this.viewTvWind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick(v);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onLongClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_text_top, "field 'tv_text_top', method 'Onclick', and method 'onLongClick'");
    target.tv_text_top = Utils.castView(view, R.id.tv_text_top, "field 'tv_text_top'", TextView.class);
    this.viewTvTextTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick(v);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onLongClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_text_botton, "field 'tv_text_botton', method 'Onclick', and method 'onLongClick'");
    target.tv_text_botton = Utils.castView(view, R.id.tv_text_botton, "field 'tv_text_botton'", TextView.class);
    this.viewTvTextBotton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick(v);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onLongClick(v);
      }
    });
    // rl_temp is bound as a field only, with no listeners, so no private reference is kept for it
    // and unbind just nulls the activity field.
    target.rl_temp = Utils.findRequiredViewAsType(source, R.id.rl_temp, "field 'rl_temp'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_temp_up, "field 'iv_temp_up', method 'Onclick', and method 'onLongClick'");
    target.iv_temp_up = Utils.castView(view, R.id.iv_temp_up, "field 'iv_temp_up'", ImageView.class);
    this.viewIvTempUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick(v);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onLongClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_temp_dwon, "field 'iv_temp_dwon', method 'Onclick', and method 'onLongClick'");
    target.iv_temp_dwon = Utils.castView(view, R.id.iv_temp_dwon, "field 'iv_temp_dwon'", ImageView.class);
    this.viewIvTempDwon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick(v);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onLongClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_top, "field 'iv_top', method 'Onclick', and method 'onLongClick'");
    target.iv_top = Utils.castView(view, R.id.iv_top, "field 'iv_top'", ImageView.class);
    this.viewIvTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick(v);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onLongClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bottom, "field 'iv_bottom', method 'Onclick', and method 'onLongClick'");
    target.iv_bottom = Utils.castView(view, R.id.iv_bottom, "field 'iv_bottom'", ImageView.class);
    this.viewIvBottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick(v);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onLongClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left', method 'Onclick', and method 'onLongClick'");
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    this.viewIvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick(v);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onLongClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_menu_right, "field 'iv_menu_right', method 'Onclick', and method 'onLongClick'");
    target.iv_menu_right = Utils.castView(view, R.id.iv_menu_right, "field 'iv_menu_right'", ImageView.class);
    this.viewIvMenuRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick(v);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onLongClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_center, "field 'iv_center', method 'Onclick', and method 'onLongClick'");
    // iv_center is cast to TextView, so the activity's field of that name must be
    // TextView-compatible or binding fails.
    target.iv_center = Utils.castView(view, R.id.iv_center, "field 'iv_center'", TextView.class);
    this.viewIvCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick(v);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onLongClick(v);
      }
    });
  }

  /**
   * Reads target into a local and nulls the field before any cleanup, so a repeated call throws
   * immediately instead of touching views a second time.
   */
  @Override
  public void unbind() {
    FanRemoteControlActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields read null; any activity code that runs after unbind
    // has to expect that.
    target.iv_title_one = null;
    target.iv_title_three = null;
    target.iv_back = null;
    target.tv_title_two_value = null;
    target.tv_wind = null;
    target.tv_text_top = null;
    target.tv_text_botton = null;
    target.rl_temp = null;
    target.iv_temp_up = null;
    target.iv_temp_dwon = null;
    target.iv_top = null;
    target.iv_bottom = null;
    target.iv_left = null;
    target.iv_menu_right = null;
    target.iv_center = null;

    // Each anonymous listener captures target, so setting both listeners to null removes the
    // views' references to the activity before the saved view is dropped.
    viewIvTitleOne.setOnClickListener(null);
    viewIvTitleOne.setOnLongClickListener(null);
    viewIvTitleOne = null;
    viewIvTitleThree.setOnClickListener(null);
    viewIvTitleThree.setOnLongClickListener(null);
    viewIvTitleThree = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack.setOnLongClickListener(null);
    viewIvBack = null;
    viewTvTitleTwoValue.setOnClickListener(null);
    viewTvTitleTwoValue.setOnLongClickListener(null);
    viewTvTitleTwoValue = null;
    viewTvWind.setOnClickListener(null);
    viewTvWind.setOnLongClickListener(null);
    viewTvWind = null;
    viewTvTextTop.setOnClickListener(null);
    viewTvTextTop.setOnLongClickListener(null);
    viewTvTextTop = null;
    viewTvTextBotton.setOnClickListener(null);
    viewTvTextBotton.setOnLongClickListener(null);
    viewTvTextBotton = null;
    viewIvTempUp.setOnClickListener(null);
    viewIvTempUp.setOnLongClickListener(null);
    viewIvTempUp = null;
    viewIvTempDwon.setOnClickListener(null);
    viewIvTempDwon.setOnLongClickListener(null);
    viewIvTempDwon = null;
    viewIvTop.setOnClickListener(null);
    viewIvTop.setOnLongClickListener(null);
    viewIvTop = null;
    viewIvBottom.setOnClickListener(null);
    viewIvBottom.setOnLongClickListener(null);
    viewIvBottom = null;
    viewIvLeft.setOnClickListener(null);
    viewIvLeft.setOnLongClickListener(null);
    viewIvLeft = null;
    viewIvMenuRight.setOnClickListener(null);
    viewIvMenuRight.setOnLongClickListener(null);
    viewIvMenuRight = null;
    viewIvCenter.setOnClickListener(null);
    viewIvCenter.setOnLongClickListener(null);
    viewIvCenter = null;
  }
}

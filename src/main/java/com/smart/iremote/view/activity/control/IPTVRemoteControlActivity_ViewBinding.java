/*
 * Binds an IPTVRemoteControlActivity to a view tree. The constructor looks up each required view
 * by resource id and stores it in the activity's field. For every button it also keeps a private
 * reference and installs a debounced click listener and a long-click listener, both of which
 * forward to the activity's Onclick and onLongClick. unbind undoes this: it nulls the activity's
 * fields, detaches both listeners from each kept view and drops the kept references. It may run
 * only once per instance; a second call throws.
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

/**
 * Implements Unbinder so the activity can release every view and listener this binding attached,
 * typically when its views go away.
 */
public class IPTVRemoteControlActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is non-null from construction until the first unbind, which uses null
   * here as its already-cleared marker.
   */
  private IPTVRemoteControlActivity target;

  /**
   * One kept reference per button, held only so unbind can remove the listeners installed on that
   * exact view after the activity's typed field has been nulled.
   */
  private View ivTitleOneView;

  private View ivTitleTwoView;

  private View ivTitleThreeView;

  private View ivVolUpView;

  private View ivVolDownView;

  private View ivChUpView;

  private View ivChDownView;

  private View ivLeftView;

  private View ivTopView;

  private View ivMenuRightView;

  private View ivBottomView;

  private View ivBoxBackView;

  private View tvMenuView;

  private View ivCenterView;

  /**
   * If source has no view with one of these ids, or the view has the wrong type, the matching
   * Utils call fails here, and the quoted text names the field and methods in the error. So the
   * layout passed as source must contain every id below.
   */
  public IPTVRemoteControlActivity_ViewBinding(IPTVRemoteControlActivity target, View source) {
    this.target = target;

    // view is reused for each button. It holds the untyped lookup result so the same instance can
    // be cast into the field, remembered for unbind and given listeners.
    View view;
    // Views without handlers are fetched and cast in one call and are not remembered, because
    // unbind has no listeners to remove from them.
    target.tv_title_one = Utils.findRequiredViewAsType(source, R.id.tv_title_one, "field 'tv_title_one'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_one, "field 'iv_title_one', method 'Onclick', and method 'onLongClick'");
    target.iv_title_one = Utils.castView(view, R.id.iv_title_one, "field 'iv_title_one'", ImageView.class);
    ivTitleOneView = view;
    // DebouncingOnClickListener calls doClick only after its debounce check, so a burst of rapid
    // taps on bound buttons does not each reach Onclick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick(v);
      }
    });
    // The long-click result is passed through unchanged. The activity's onLongClick therefore
    // decides whether the press is consumed; when it returns true, the platform delivers no click
    // for that press.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onLongClick(v);
      }
    });
    target.tv_title_two = Utils.findRequiredViewAsType(source, R.id.tv_title_two, "field 'tv_title_two'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_two, "field 'iv_title_two', method 'Onclick', and method 'onLongClick'");
    target.iv_title_two = Utils.castView(view, R.id.iv_title_two, "field 'iv_title_two'", ImageView.class);
    ivTitleTwoView = view;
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
    target.tv_title_three = Utils.findRequiredViewAsType(source, R.id.tv_title_three, "field 'tv_title_three'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_three, "field 'iv_title_three', method 'Onclick', and method 'onLongClick'");
    target.iv_title_three = Utils.castView(view, R.id.iv_title_three, "field 'iv_title_three'", ImageView.class);
    ivTitleThreeView = view;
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
    // rl_long_but and rl_ch_bg are bound as fields only, with no listeners, so they get no kept
    // reference.
    target.rl_long_but = Utils.findRequiredViewAsType(source, R.id.rl_long_but, "field 'rl_long_but'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_vol_up, "field 'iv_vol_up', method 'Onclick', and method 'onLongClick'");
    target.iv_vol_up = Utils.castView(view, R.id.iv_vol_up, "field 'iv_vol_up'", ImageView.class);
    ivVolUpView = view;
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
    view = Utils.findRequiredView(source, R.id.iv_vol_down, "field 'iv_vol_down', method 'Onclick', and method 'onLongClick'");
    target.iv_vol_down = Utils.castView(view, R.id.iv_vol_down, "field 'iv_vol_down'", ImageView.class);
    ivVolDownView = view;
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
    target.rl_ch_bg = Utils.findRequiredViewAsType(source, R.id.rl_ch_bg, "field 'rl_ch_bg'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_ch_up, "field 'iv_ch_up', method 'Onclick', and method 'onLongClick'");
    target.iv_ch_up = Utils.castView(view, R.id.iv_ch_up, "field 'iv_ch_up'", ImageView.class);
    ivChUpView = view;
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
    view = Utils.findRequiredView(source, R.id.iv_ch_down, "field 'iv_ch_down', method 'Onclick', and method 'onLongClick'");
    target.iv_ch_down = Utils.castView(view, R.id.iv_ch_down, "field 'iv_ch_down'", ImageView.class);
    ivChDownView = view;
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
    ivLeftView = view;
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
    ivTopView = view;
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
    ivMenuRightView = view;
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
    ivBottomView = view;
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
    view = Utils.findRequiredView(source, R.id.iv_box_back, "field 'iv_box_back', method 'Onclick', and method 'onLongClick'");
    target.iv_box_back = Utils.castView(view, R.id.iv_box_back, "field 'iv_box_back'", ImageView.class);
    ivBoxBackView = view;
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
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu', method 'Onclick', and method 'onLongClick'");
    target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
    tvMenuView = view;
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
    // Like tv_menu, this button is cast to TextView, so the layout must declare iv_center as a
    // TextView or a subclass, or castView fails.
    target.iv_center = Utils.castView(view, R.id.iv_center, "field 'iv_center'", TextView.class);
    ivCenterView = view;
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

  @Override
  public void unbind() {
    IPTVRemoteControlActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that reads these fields sees null until the activity binds
    // again.
    target.tv_title_one = null;
    target.iv_title_one = null;
    target.tv_title_two = null;
    target.iv_title_two = null;
    target.tv_title_three = null;
    target.iv_title_three = null;
    target.rl_long_but = null;
    target.iv_vol_up = null;
    target.iv_vol_down = null;
    target.rl_ch_bg = null;
    target.iv_ch_up = null;
    target.iv_ch_down = null;
    target.iv_left = null;
    target.iv_top = null;
    target.iv_menu_right = null;
    target.iv_bottom = null;
    target.iv_box_back = null;
    target.tv_menu = null;
    target.iv_center = null;

    // Listeners are removed through the kept references because the activity fields were just
    // nulled. Each anonymous listener captures target, so clearing both listeners on a view breaks
    // that view's reference back to the activity.
    ivTitleOneView.setOnClickListener(null);
    ivTitleOneView.setOnLongClickListener(null);
    ivTitleOneView = null;
    ivTitleTwoView.setOnClickListener(null);
    ivTitleTwoView.setOnLongClickListener(null);
    ivTitleTwoView = null;
    ivTitleThreeView.setOnClickListener(null);
    ivTitleThreeView.setOnLongClickListener(null);
    ivTitleThreeView = null;
    ivVolUpView.setOnClickListener(null);
    ivVolUpView.setOnLongClickListener(null);
    ivVolUpView = null;
    ivVolDownView.setOnClickListener(null);
    ivVolDownView.setOnLongClickListener(null);
    ivVolDownView = null;
    ivChUpView.setOnClickListener(null);
    ivChUpView.setOnLongClickListener(null);
    ivChUpView = null;
    ivChDownView.setOnClickListener(null);
    ivChDownView.setOnLongClickListener(null);
    ivChDownView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView.setOnLongClickListener(null);
    ivLeftView = null;
    ivTopView.setOnClickListener(null);
    ivTopView.setOnLongClickListener(null);
    ivTopView = null;
    ivMenuRightView.setOnClickListener(null);
    ivMenuRightView.setOnLongClickListener(null);
    ivMenuRightView = null;
    ivBottomView.setOnClickListener(null);
    ivBottomView.setOnLongClickListener(null);
    ivBottomView = null;
    ivBoxBackView.setOnClickListener(null);
    ivBoxBackView.setOnLongClickListener(null);
    ivBoxBackView = null;
    tvMenuView.setOnClickListener(null);
    tvMenuView.setOnLongClickListener(null);
    tvMenuView = null;
    ivCenterView.setOnClickListener(null);
    ivCenterView.setOnLongClickListener(null);
    ivCenterView = null;
  }
}

/*
 * Connects a BoxRemoteControlActivity to its layout. The constructor looks up each view by id in
 * source and stores it in the activity's matching field. For every button it also sends both a tap
 * and a long press to the activity's Onclick and onLongClick. Views that receive listeners are
 * kept in this object's own fields, and unbind uses that state to undo the wiring. The constructor
 * runs first and unbind runs once after it; a second unbind throws, and after unbind the
 * activity's view fields are null and no button calls back into it.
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

public class BoxRemoteControlActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; unbind uses a null here to detect that it
   * already ran.
   */
  private BoxRemoteControlActivity target;

  /**
   * Each of these View fields keeps a button that was given listeners, so unbind can detach them
   * later; labels and containers bound without listeners need no such field.
   */
  private View titleOneView;

  private View titleTwoView;

  private View titleThreeView;

  private View volUpView;

  private View volDownView;

  private View chUpView;

  private View chDownView;

  private View leftView;

  private View topView;

  private View menuRightView;

  private View bottomView;

  private View boxBackView;

  private View menuView;

  private View centerView;

  /**
   * Every lookup here is required: Utils throws when an id is absent from source or the view is
   * not of the expected class, and the quoted text names the field and methods in that error, so
   * fields after a failing lookup stay unset.
   */
  public BoxRemoteControlActivity_ViewBinding(final BoxRemoteControlActivity target, View source) {
    this.target = target;

    // Reused for each button; it holds the raw View long enough to cast it, remember it and attach
    // both listeners.
    View view;
    // Labels are only assigned to the activity and get no listeners.
    target.tv_title_one = Utils.findRequiredViewAsType(source, R.id.tv_title_one, "field 'tv_title_one'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_one, "field 'iv_title_one', method 'Onclick', and method 'onLongClick'");
    target.iv_title_one = Utils.castView(view, R.id.iv_title_one, "field 'iv_title_one'", ImageView.class);
    // Remembered before the listeners are attached, so unbind can detach them from this same
    // instance.
    titleOneView = view;
    // The debouncing listener forwards a tap to target.Onclick only while ButterKnife's shared
    // debounce flag allows it, so taps that land in the same main-thread cycle, even on different
    // buttons, reach the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    // The activity's result is returned unchanged; true consumes the long press, so no ordinary
    // click fires when the finger lifts.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongClick(p0);
      }
    });
    target.tv_title_two = Utils.findRequiredViewAsType(source, R.id.tv_title_two, "field 'tv_title_two'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_two, "field 'iv_title_two', method 'Onclick', and method 'onLongClick'");
    target.iv_title_two = Utils.castView(view, R.id.iv_title_two, "field 'iv_title_two'", ImageView.class);
    titleTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongClick(p0);
      }
    });
    target.tv_title_three = Utils.findRequiredViewAsType(source, R.id.tv_title_three, "field 'tv_title_three'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_three, "field 'iv_title_three', method 'Onclick', and method 'onLongClick'");
    target.iv_title_three = Utils.castView(view, R.id.iv_title_three, "field 'iv_title_three'", ImageView.class);
    titleThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongClick(p0);
      }
    });
    // rl_long_but is a plain container bound without listeners; the volume keys that follow are
    // the clickable parts.
    target.rl_long_but = Utils.findRequiredViewAsType(source, R.id.rl_long_but, "field 'rl_long_but'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_vol_up, "field 'iv_vol_up', method 'Onclick', and method 'onLongClick'");
    target.iv_vol_up = Utils.castView(view, R.id.iv_vol_up, "field 'iv_vol_up'", ImageView.class);
    volUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongClick(p0);
      }
    });
    // Volume down gets the same click and long-press wiring as volume up.
    view = Utils.findRequiredView(source, R.id.iv_vol_down, "field 'iv_vol_down', method 'Onclick', and method 'onLongClick'");
    target.iv_vol_down = Utils.castView(view, R.id.iv_vol_down, "field 'iv_vol_down'", ImageView.class);
    volDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongClick(p0);
      }
    });
    // rl_ch_bg, like rl_long_but, is a container only; the channel keys after it carry the
    // listeners.
    target.rl_ch_bg = Utils.findRequiredViewAsType(source, R.id.rl_ch_bg, "field 'rl_ch_bg'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_ch_up, "field 'iv_ch_up', method 'Onclick', and method 'onLongClick'");
    target.iv_ch_up = Utils.castView(view, R.id.iv_ch_up, "field 'iv_ch_up'", ImageView.class);
    chUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ch_down, "field 'iv_ch_down', method 'Onclick', and method 'onLongClick'");
    target.iv_ch_down = Utils.castView(view, R.id.iv_ch_down, "field 'iv_ch_down'", ImageView.class);
    chDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongClick(p0);
      }
    });
    // The four direction keys and the centre key below share one pattern: a required lookup, an
    // ImageView or TextView cast, a remembered view and both listeners.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left', method 'Onclick', and method 'onLongClick'");
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    leftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_top, "field 'iv_top', method 'Onclick', and method 'onLongClick'");
    target.iv_top = Utils.castView(view, R.id.iv_top, "field 'iv_top'", ImageView.class);
    topView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_menu_right, "field 'iv_menu_right', method 'Onclick', and method 'onLongClick'");
    target.iv_menu_right = Utils.castView(view, R.id.iv_menu_right, "field 'iv_menu_right'", ImageView.class);
    menuRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bottom, "field 'iv_bottom', method 'Onclick', and method 'onLongClick'");
    target.iv_bottom = Utils.castView(view, R.id.iv_bottom, "field 'iv_bottom'", ImageView.class);
    bottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongClick(p0);
      }
    });
    // The back key sends its presses to the same two activity methods as every other key; the
    // activity tells keys apart by view id.
    view = Utils.findRequiredView(source, R.id.iv_box_back, "field 'iv_box_back', method 'Onclick', and method 'onLongClick'");
    target.iv_box_back = Utils.castView(view, R.id.iv_box_back, "field 'iv_box_back'", ImageView.class);
    boxBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongClick(p0);
      }
    });
    // tv_menu is a TextView yet wired exactly like the image buttons; castView checks it against
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu', method 'Onclick', and method 'onLongClick'");
    target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
    menuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_center, "field 'iv_center', method 'Onclick', and method 'onLongClick'");
    // iv_center is cast to TextView, not ImageView, so the layout must declare a TextView or
    // subclass under this id or binding fails here.
    target.iv_center = Utils.castView(view, R.id.iv_center, "field 'iv_center'", TextView.class);
    centerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the activity's view fields can still be
    // nulled through it.
    BoxRemoteControlActivity target = this.target;
    // The target is null only after a previous unbind, when the listener fields below would
    // already be null as well.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view references lets the view tree be collected even if the activity
    // object itself stays reachable.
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

    // Each anonymous listener captures target, so removing them stops the views from keeping the
    // activity reachable or calling into it after unbind; the field is then nulled to drop this
    // object's own reference.
    titleOneView.setOnClickListener(null);
    titleOneView.setOnLongClickListener(null);
    titleOneView = null;
    titleTwoView.setOnClickListener(null);
    titleTwoView.setOnLongClickListener(null);
    titleTwoView = null;
    titleThreeView.setOnClickListener(null);
    titleThreeView.setOnLongClickListener(null);
    titleThreeView = null;
    // Volume and channel keys are detached in the same order they were bound.
    volUpView.setOnClickListener(null);
    volUpView.setOnLongClickListener(null);
    volUpView = null;
    volDownView.setOnClickListener(null);
    volDownView.setOnLongClickListener(null);
    volDownView = null;
    chUpView.setOnClickListener(null);
    chUpView.setOnLongClickListener(null);
    chUpView = null;
    chDownView.setOnClickListener(null);
    chDownView.setOnLongClickListener(null);
    chDownView = null;
    leftView.setOnClickListener(null);
    leftView.setOnLongClickListener(null);
    leftView = null;
    topView.setOnClickListener(null);
    topView.setOnLongClickListener(null);
    topView = null;
    menuRightView.setOnClickListener(null);
    menuRightView.setOnLongClickListener(null);
    menuRightView = null;
    bottomView.setOnClickListener(null);
    bottomView.setOnLongClickListener(null);
    bottomView = null;
    boxBackView.setOnClickListener(null);
    boxBackView.setOnLongClickListener(null);
    boxBackView = null;
    menuView.setOnClickListener(null);
    menuView.setOnLongClickListener(null);
    menuView = null;
    // centerView is the last of the fourteen listener-bearing views; this list must match the
    // constructor, since a view bound there but not cleared here keeps its listeners.
    centerView.setOnClickListener(null);
    centerView.setOnLongClickListener(null);
    centerView = null;
  }
}

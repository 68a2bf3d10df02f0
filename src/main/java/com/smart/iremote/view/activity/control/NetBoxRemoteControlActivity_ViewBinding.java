/*
 * Binds the remote's layout views into NetBoxRemoteControlActivity and routes their touches back
 * to it. The constructor looks up each required view by id and stores it into the activity's
 * matching field. For every view except the long-button container, it also attaches a debounced
 * click listener that calls Onclick and a long-click listener that calls onLongClick. It keeps its
 * own reference to each view that got listeners, so unbind can detach them later. unbind may be
 * called once; afterwards the activity's bound fields and these references are all null.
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

public class NetBoxRemoteControlActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it also acts as the bound flag, non-null from construction until
   * unbind and null afterwards.
   */
  private NetBoxRemoteControlActivity target;

  /**
   * These fields hold the same view instances written into the activity, so unbind can still reach
   * the listeners after it has nulled the activity's own fields.
   */
  private View titleOneView;

  private View titleTwoView;

  private View volUpView;

  private View volDownView;

  private View leftView;

  private View topView;

  private View menuRightView;

  private View bottomView;

  private View boxBackView;

  private View menuView;

  private View centerView;

  /**
   * Every lookup is required: a missing id or a view of the wrong class throws here, naming the
   * field in the message. The layout given as source must therefore contain all twelve ids.
   */
  public NetBoxRemoteControlActivity_ViewBinding(final NetBoxRemoteControlActivity target,
      View source) {
    this.target = target;

    // One local is reused for every lookup; each view is copied into its own field before the next
    // lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_title_one, "field 'iv_title_one', method 'Onclick', and method 'onLongClick'");
    target.iv_title_one = Utils.castView(view, R.id.iv_title_one, "field 'iv_title_one'", ImageView.class);
    titleOneView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click's handling is
    // still pending. That state is shared by all such listeners, so two buttons tapped at once
    // produce one Onclick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick(v);
      }
    });
    // The long-click listener passes back onLongClick's return value; when that is true the
    // platform treats the press as consumed and no click follows on release.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onLongClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_two, "field 'iv_title_two', method 'Onclick', and method 'onLongClick'");
    target.iv_title_two = Utils.castView(view, R.id.iv_title_two, "field 'iv_title_two'", ImageView.class);
    titleTwoView = view;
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
    // rl_long_but only gets a field and no listeners, so it has no view field here and unbind only
    // nulls the activity's reference to it.
    target.rl_long_but = Utils.findRequiredViewAsType(source, R.id.rl_long_but, "field 'rl_long_but'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_vol_up, "field 'iv_vol_up', method 'Onclick', and method 'onLongClick'");
    target.iv_vol_up = Utils.castView(view, R.id.iv_vol_up, "field 'iv_vol_up'", ImageView.class);
    volUpView = view;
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
    volDownView = view;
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
    leftView = view;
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
    topView = view;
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
    menuRightView = view;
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
    bottomView = view;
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
    boxBackView = view;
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
    menuView = view;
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
    // iv_center is cast to TextView despite its prefix, so the layout element with this id must be
    // a TextView or a subclass, otherwise castView throws.
    target.iv_center = Utils.castView(view, R.id.iv_center, "field 'iv_center'", TextView.class);
    centerView = view;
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
    // The target is read into a local before this.target is cleared, so the rest of the method can
    // still null the activity's fields. A second call finds this.target null and throws
    // IllegalStateException.
    NetBoxRemoteControlActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the views so they are not held through the activity once
    // the layout is gone.
    target.iv_title_one = null;
    target.iv_title_two = null;
    target.rl_long_but = null;
    target.iv_vol_up = null;
    target.iv_vol_down = null;
    target.iv_left = null;
    target.iv_top = null;
    target.iv_menu_right = null;
    target.iv_bottom = null;
    target.iv_box_back = null;
    target.tv_menu = null;
    target.iv_center = null;

    // Listeners are removed before the references are dropped because each anonymous listener
    // captures target; left attached, they would keep the activity reachable from the views.
    titleOneView.setOnClickListener(null);
    titleOneView.setOnLongClickListener(null);
    titleOneView = null;
    titleTwoView.setOnClickListener(null);
    titleTwoView.setOnLongClickListener(null);
    titleTwoView = null;
    volUpView.setOnClickListener(null);
    volUpView.setOnLongClickListener(null);
    volUpView = null;
    volDownView.setOnClickListener(null);
    volDownView.setOnLongClickListener(null);
    volDownView = null;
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
    centerView.setOnClickListener(null);
    centerView.setOnLongClickListener(null);
    centerView = null;
  }
}

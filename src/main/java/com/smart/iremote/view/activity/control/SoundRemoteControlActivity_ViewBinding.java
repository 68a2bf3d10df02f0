/*
 * Binds the views of SoundRemoteControlActivity to its fields and routes their taps back to it.
 * The constructor looks up each required view in source and casts it into the matching target
 * field. For the twelve button views it also keeps a local reference and attaches a debouncing
 * click listener that calls target.Onclick and a long-click listener that calls
 * target.onLongClick. unbind undoes all of this once: it clears the target's fields, removes both
 * listeners from each kept view and drops the references.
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

public class SoundRemoteControlActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private SoundRemoteControlActivity target;

  /**
   * Button views are kept here, apart from the target's own fields, so unbind can still reach them
   * to remove listeners after it has nulled those fields.
   */
  private View titleOneView;

  private View titleTwoView;

  private View titleThreeView;

  private View topView;

  private View leftView;

  private View menuRightView;

  private View bottomView;

  private View centerView;

  private View volUpView;

  private View volDownView;

  private View boxBackView;

  private View homeView;

  /**
   * Every lookup is required, so the layout must contain all fifteen ids. A missing id or a view
   * of the wrong type throws at bind time, with the description string naming the field and the
   * methods that needed it.
   */
  public SoundRemoteControlActivity_ViewBinding(SoundRemoteControlActivity target, View source) {
    this.target = target;

    // One scratch variable is reused for each view that gets listeners; its value is copied into
    // the matching field before the next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_title_one, "field 'iv_title_one', method 'Onclick', and method 'onLongClick'");
    target.iv_title_one = Utils.castView(view, R.id.iv_title_one, "field 'iv_title_one'", ImageView.class);
    titleOneView = view;
    // DebouncingOnClickListener collapses taps that come in quick succession, so they do not each
    // call Onclick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick(v);
      }
    });
    // The target's return value is passed through. True marks the long press as consumed, and
    // Android then does not also deliver a click when the finger lifts.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onLongClick(v);
      }
    });
    // This block follows the same steps as the first title button: bind the field, keep the view,
    // attach both listeners. Only the id and the field differ.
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
    view = Utils.findRequiredView(source, R.id.iv_title_three, "field 'iv_title_three', method 'Onclick', and method 'onLongClick'");
    target.iv_title_three = Utils.castView(view, R.id.iv_title_three, "field 'iv_title_three'", ImageView.class);
    titleThreeView = view;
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
    // The directional buttons and the center key all route to the same two target methods, which
    // tell them apart by the view passed in.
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
    view = Utils.findRequiredView(source, R.id.iv_center, "field 'iv_center', method 'Onclick', and method 'onLongClick'");
    // iv_center is the one listener-bearing view cast to TextView, while the others are ImageView.
    // Changing its layout type means changing the target field's type as well.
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
    // rl_long_but gets no listeners, so findRequiredViewAsType binds it in one step and no local
    // reference is kept for unbind.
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
    // Both title text views are display-only bindings like rl_long_but, so unbind only nulls their
    // fields.
    target.tv_title_two = Utils.findRequiredViewAsType(source, R.id.tv_title_two, "field 'tv_title_two'", TextView.class);
    target.tv_title_three = Utils.findRequiredViewAsType(source, R.id.tv_title_three, "field 'tv_title_three'", TextView.class);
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
    view = Utils.findRequiredView(source, R.id.iv_home, "field 'iv_home', method 'Onclick', and method 'onLongClick'");
    target.iv_home = Utils.castView(view, R.id.iv_home, "field 'iv_home'", ImageView.class);
    homeView = view;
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
   * Call this once, when the activity's views are going away. Removing the listeners here stops
   * the views from holding the activity through the anonymous listener classes.
   */
  @Override
  public void unbind() {
    // target is read into a local and the field cleared first, so a second call hits the null
    // check and throws instead of clearing twice.
    SoundRemoteControlActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields lets the activity drop its view references. Code in the activity
    // that reads these fields afterwards sees null.
    target.iv_title_one = null;
    target.iv_title_two = null;
    target.iv_title_three = null;
    target.iv_top = null;
    target.iv_left = null;
    target.iv_menu_right = null;
    target.iv_bottom = null;
    target.iv_center = null;
    target.rl_long_but = null;
    target.iv_vol_up = null;
    target.iv_vol_down = null;
    target.tv_title_two = null;
    target.tv_title_three = null;
    target.iv_box_back = null;
    target.iv_home = null;

    // Each kept view loses its click and long-click listener before its reference is dropped. The
    // anonymous listeners capture target, so leaving them set would keep the activity reachable
    // from the views.
    titleOneView.setOnClickListener(null);
    titleOneView.setOnLongClickListener(null);
    titleOneView = null;
    titleTwoView.setOnClickListener(null);
    titleTwoView.setOnLongClickListener(null);
    titleTwoView = null;
    titleThreeView.setOnClickListener(null);
    titleThreeView.setOnLongClickListener(null);
    titleThreeView = null;
    topView.setOnClickListener(null);
    topView.setOnLongClickListener(null);
    topView = null;
    leftView.setOnClickListener(null);
    leftView.setOnLongClickListener(null);
    leftView = null;
    menuRightView.setOnClickListener(null);
    menuRightView.setOnLongClickListener(null);
    menuRightView = null;
    bottomView.setOnClickListener(null);
    bottomView.setOnLongClickListener(null);
    bottomView = null;
    centerView.setOnClickListener(null);
    centerView.setOnLongClickListener(null);
    centerView = null;
    volUpView.setOnClickListener(null);
    volUpView.setOnLongClickListener(null);
    volUpView = null;
    volDownView.setOnClickListener(null);
    volDownView.setOnLongClickListener(null);
    volDownView = null;
    boxBackView.setOnClickListener(null);
    boxBackView.setOnLongClickListener(null);
    boxBackView = null;
    homeView.setOnClickListener(null);
    homeView.setOnLongClickListener(null);
    homeView = null;
  }
}

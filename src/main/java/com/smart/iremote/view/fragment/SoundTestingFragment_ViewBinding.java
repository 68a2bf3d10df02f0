/*
 * Binds the sound testing fragment's layout. For each of seven buttons, the constructor finds the
 * required view in source, casts it into the fragment's ImageView field, and attaches a click
 * listener and a long-press listener. These forward to the fragment's onClick and onLongClick.
 * rl_vol is bound with no listeners. Each listened view is also kept in a field here so that
 * unbind can remove its listeners and clear every fragment field. Construction needs the inflated
 * layout, and unbind may run only once.
 */
package com.smart.iremote.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.iremote.R;

public class SoundTestingFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the views and callbacks. It is null after unbind, which makes a second
   * unbind throw.
   */
  private SoundTestingFragment target;

  /**
   * References kept solely so unbind can clear these views' listeners after the fragment's own
   * fields are nulled.
   */
  private View viewIvTitleOne;

  private View viewIvTitleTwo;

  private View viewIvTitleThree;

  private View viewIvUp;

  private View viewIvDown;

  private View viewIvBack;

  private View viewIvHome;

  /**
   * Each lookup in source must succeed and match the expected widget class, or an exception is
   * thrown that names the field from the description string. Views bound before the failing one
   * stay assigned.
   */
  public SoundTestingFragment_ViewBinding(final SoundTestingFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_title_one, "field 'iv_title_one', method 'onClick', and method 'onLongClick'");
    target.iv_title_one = Utils.castView(view, R.id.iv_title_one, "field 'iv_title_one'", ImageView.class);
    viewIvTitleOne = view;
    // The debouncing listener ignores clicks arriving before the main thread re-enables it after
    // the last click, so a rapid double tap sends one code.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // SoundTestingFragment.onLongClick always returns true, so the long press is consumed and no
    // click is delivered on release; the fragment's timer takes over sending.
    view.setOnLongClickListener(new android.view.View.OnLongClickListener() {
      public boolean onLongClick(View v) {
        return target.onLongClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_two, "field 'iv_title_two', method 'onClick', and method 'onLongClick'");
    target.iv_title_two = Utils.castView(view, R.id.iv_title_two, "field 'iv_title_two'", ImageView.class);
    viewIvTitleTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view.setOnLongClickListener(new android.view.View.OnLongClickListener() {
      public boolean onLongClick(View v) {
        return target.onLongClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_three, "field 'iv_title_three', method 'onClick', and method 'onLongClick'");
    target.iv_title_three = Utils.castView(view, R.id.iv_title_three, "field 'iv_title_three'", ImageView.class);
    viewIvTitleThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view.setOnLongClickListener(new android.view.View.OnLongClickListener() {
      public boolean onLongClick(View v) {
        return target.onLongClick(v);
      }
    });
    // Bound as a field only; the fragment changes its background from its volume touch listener,
    // not through a click handler here.
    target.rl_vol = Utils.findRequiredViewAsType(source, R.id.rl_vol, "field 'rl_vol'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_up, "field 'iv_up', method 'onClick', and method 'onLongClick'");
    target.iv_up = Utils.castView(view, R.id.iv_up, "field 'iv_up'", ImageView.class);
    viewIvUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view.setOnLongClickListener(new android.view.View.OnLongClickListener() {
      public boolean onLongClick(View v) {
        return target.onLongClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_down, "field 'iv_down', method 'onClick', and method 'onLongClick'");
    target.iv_down = Utils.castView(view, R.id.iv_down, "field 'iv_down'", ImageView.class);
    viewIvDown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view.setOnLongClickListener(new android.view.View.OnLongClickListener() {
      public boolean onLongClick(View v) {
        return target.onLongClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back', method 'onClick', and method 'onLongClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view.setOnLongClickListener(new android.view.View.OnLongClickListener() {
      public boolean onLongClick(View v) {
        return target.onLongClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home, "field 'iv_home', method 'onClick', and method 'onLongClick'");
    target.iv_home = Utils.castView(view, R.id.iv_home, "field 'iv_home'", ImageView.class);
    viewIvHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view.setOnLongClickListener(new android.view.View.OnLongClickListener() {
      public boolean onLongClick(View v) {
        return target.onLongClick(v);
      }
    });
  }

  /**
   * Clears target first so that a repeated call fails fast, then nulls the fragment's eight view
   * fields, then removes both listeners from each kept view.
   */
  @Override
  public void unbind() {
    SoundTestingFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.iv_title_one = null;
    target.iv_title_two = null;
    target.iv_title_three = null;
    target.rl_vol = null;
    target.iv_up = null;
    target.iv_down = null;
    target.iv_back = null;
    target.iv_home = null;

    // The anonymous listeners capture target, so they are removed from each view to stop the views
    // keeping the fragment reachable; the field is nulled only afterwards.
    viewIvTitleOne.setOnClickListener(null);
    viewIvTitleOne.setOnLongClickListener(null);
    viewIvTitleOne = null;
    viewIvTitleTwo.setOnClickListener(null);
    viewIvTitleTwo.setOnLongClickListener(null);
    viewIvTitleTwo = null;
    viewIvTitleThree.setOnClickListener(null);
    viewIvTitleThree.setOnLongClickListener(null);
    viewIvTitleThree = null;
    viewIvUp.setOnClickListener(null);
    viewIvUp.setOnLongClickListener(null);
    viewIvUp = null;
    viewIvDown.setOnClickListener(null);
    viewIvDown.setOnLongClickListener(null);
    viewIvDown = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack.setOnLongClickListener(null);
    viewIvBack = null;
    viewIvHome.setOnClickListener(null);
    viewIvHome.setOnLongClickListener(null);
    viewIvHome = null;
  }
}

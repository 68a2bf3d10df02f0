/*
 * Connects the projector testing fragment's layout to its fields and handlers. The constructor
 * looks up ten required views in source and stores each one, typed, in the fragment. Nine of them
 * also get a click listener and a long-press listener, and both forward to the fragment's onClick
 * and onLongClick. The binding keeps its own reference to each of those nine views so that unbind
 * can detach the listeners later. It must be built after the layout exists and unbound at most
 * once, because a second unbind throws.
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
 * Implements Unbinder so the owner can release every view reference and listener through one
 * unbind call.
 */
public class ProjectorTestingFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views and callbacks. unbind sets it to null, and a repeated unbind
   * is detected by finding it already null.
   */
  private ProjectorTestingFragment target;

  /**
   * Each listened view is kept only so unbind can remove its listeners. rl_vol has no such field
   * because it never gets listeners.
   */
  private View viewIvTitleOne;

  private View viewIvTitleThree;

  private View viewTvTitleTwo;

  private View viewIvUp;

  private View viewIvDown;

  private View viewIvBack;

  private View viewTvMenu;

  private View viewTvMagnify;

  private View viewTvLessen;

  /**
   * source is the root searched for every id. An id missing from it, or bound to the wrong widget
   * class, makes findRequiredView or castView throw an exception whose message uses the
   * description string. Binding therefore stops at the first bad view, and the fields assigned
   * before it stay set.
   */
  public ProjectorTestingFragment_ViewBinding(final ProjectorTestingFragment target,
      View source) {
    this.target = target;

    View view;
    // Fetched untyped first because the same view serves both the typed field and the two
    // listeners. The description string only feeds the error message.
    view = Utils.findRequiredView(source, R.id.iv_title_one, "field 'iv_title_one', method 'onClick', and method 'onLongClick'");
    target.iv_title_one = Utils.castView(view, R.id.iv_title_one, "field 'iv_title_one'", ImageView.class);
    viewIvTitleOne = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread re-enables it
    // after the previous one, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The fragment's boolean is returned to Android. True consumes the long press, so no click is
    // delivered when the finger lifts.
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
    view = Utils.findRequiredView(source, R.id.tv_title_two, "field 'tv_title_two', method 'onClick', and method 'onLongClick'");
    target.tv_title_two = Utils.castView(view, R.id.tv_title_two, "field 'tv_title_two'", TextView.class);
    viewTvTitleTwo = view;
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
    // rl_vol is bound as a field only, with no click or long-press handling.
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
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu', method 'onClick', and method 'onLongClick'");
    target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
    viewTvMenu = view;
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
    view = Utils.findRequiredView(source, R.id.tv_magnify, "field 'tv_magnify', method 'onClick', and method 'onLongClick'");
    target.tv_magnify = Utils.castView(view, R.id.tv_magnify, "field 'tv_magnify'", TextView.class);
    viewTvMagnify = view;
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
    view = Utils.findRequiredView(source, R.id.tv_lessen, "field 'tv_lessen', method 'onClick', and method 'onLongClick'");
    target.tv_lessen = Utils.castView(view, R.id.tv_lessen, "field 'tv_lessen'", TextView.class);
    viewTvLessen = view;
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
   * Releases in a fixed order. It detaches target first so that a second call throws, then nulls
   * the fragment's fields, then clears both listeners on each kept view and drops that view.
   * Clearing the listeners matters because the anonymous listeners capture target and would
   * otherwise keep the fragment reachable through the views.
   */
  @Override
  public void unbind() {
    ProjectorTestingFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.iv_title_one = null;
    target.iv_title_three = null;
    target.tv_title_two = null;
    target.rl_vol = null;
    target.iv_up = null;
    target.iv_down = null;
    target.iv_back = null;
    target.tv_menu = null;
    target.tv_magnify = null;
    target.tv_lessen = null;

    // Each view loses both listeners before its reference is dropped; once the field is null the
    // view can no longer be reached to clear them.
    viewIvTitleOne.setOnClickListener(null);
    viewIvTitleOne.setOnLongClickListener(null);
    viewIvTitleOne = null;
    viewIvTitleThree.setOnClickListener(null);
    viewIvTitleThree.setOnLongClickListener(null);
    viewIvTitleThree = null;
    viewTvTitleTwo.setOnClickListener(null);
    viewTvTitleTwo.setOnLongClickListener(null);
    viewTvTitleTwo = null;
    viewIvUp.setOnClickListener(null);
    viewIvUp.setOnLongClickListener(null);
    viewIvUp = null;
    viewIvDown.setOnClickListener(null);
    viewIvDown.setOnLongClickListener(null);
    viewIvDown = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack.setOnLongClickListener(null);
    viewIvBack = null;
    viewTvMenu.setOnClickListener(null);
    viewTvMenu.setOnLongClickListener(null);
    viewTvMenu = null;
    viewTvMagnify.setOnClickListener(null);
    viewTvMagnify.setOnLongClickListener(null);
    viewTvMagnify = null;
    viewTvLessen.setOnClickListener(null);
    viewTvLessen.setOnLongClickListener(null);
    viewTvLessen = null;
  }
}

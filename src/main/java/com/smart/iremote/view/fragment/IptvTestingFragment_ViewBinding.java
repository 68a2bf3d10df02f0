/*
 * Connects an IptvTestingFragment to its inflated layout. Nine button views are found by id, cast
 * to their field types, stored in the fragment, and given a click listener and a long-click
 * listener that forward to the fragment's onClick and onLongClick. The two rocker layouts, rl_vol
 * and rl_ch, are only stored and get no listeners. Each button view is also kept here so that
 * unbind, which may run only once, can remove its listeners and drop the references afterwards.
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

public class IptvTestingFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. That null is how a repeated unbind call is detected.
   */
  private IptvTestingFragment target;

  /**
   * Held only so unbind can detach this view's listeners. The eight View fields that follow play
   * the same role for the other buttons.
   */
  private View ivTitleOneView;

  private View ivTitleTwoView;

  private View ivTitleThreeView;

  private View ivVolUpView;

  private View ivVolDownView;

  private View ivChUpView;

  private View ivChDownView;

  private View ivBoxBackView;

  private View tvBoxMenuView;

  public IptvTestingFragment_ViewBinding(final IptvTestingFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if source has no such id, so binding fails
    // when the layout lacks any of the nine button ids.
    view = Utils.findRequiredView(source, R.id.iv_title_one, "field 'iv_title_one', method 'onClick', and method 'onLongClick'");
    // castView throws unless the view is an ImageView. tv_box_menu is cast to TextView and the two
    // rocker layouts to RelativeLayout in the same way.
    target.iv_title_one = Utils.castView(view, R.id.iv_title_one, "field 'iv_title_one'", ImageView.class);
    ivTitleOneView = view;
    // The debouncing listener filters clicks that come in quick succession, then hands the view to
    // the fragment, which picks the IR code from the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The fragment's onLongClick returns true. Passing that back tells Android the long press is
    // consumed, so no click follows when the finger lifts.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onLongClick(v);
      }
    });
    // The same pattern is repeated for each remaining button. All nine share the fragment's one
    // onClick and one onLongClick, which tell them apart by id.
    view = Utils.findRequiredView(source, R.id.iv_title_two, "field 'iv_title_two', method 'onClick', and method 'onLongClick'");
    target.iv_title_two = Utils.castView(view, R.id.iv_title_two, "field 'iv_title_two'", ImageView.class);
    ivTitleTwoView = view;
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
    view = Utils.findRequiredView(source, R.id.iv_title_three, "field 'iv_title_three', method 'onClick', and method 'onLongClick'");
    target.iv_title_three = Utils.castView(view, R.id.iv_title_three, "field 'iv_title_three'", ImageView.class);
    ivTitleThreeView = view;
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
    // Found and cast in a single call and given no listeners. The fragment only swaps this
    // layout's background while a volume half is pressed.
    target.rl_vol = Utils.findRequiredViewAsType(source, R.id.rl_vol, "field 'rl_vol'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_vol_up, "field 'iv_vol_up', method 'onClick', and method 'onLongClick'");
    target.iv_vol_up = Utils.castView(view, R.id.iv_vol_up, "field 'iv_vol_up'", ImageView.class);
    ivVolUpView = view;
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
    view = Utils.findRequiredView(source, R.id.iv_vol_down, "field 'iv_vol_down', method 'onClick', and method 'onLongClick'");
    target.iv_vol_down = Utils.castView(view, R.id.iv_vol_down, "field 'iv_vol_down'", ImageView.class);
    ivVolDownView = view;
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
    // Like rl_vol, this layout only receives background changes, here while a channel half is
    // pressed.
    target.rl_ch = Utils.findRequiredViewAsType(source, R.id.rl_ch, "field 'rl_ch'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_ch_up, "field 'iv_ch_up', method 'onClick', and method 'onLongClick'");
    target.iv_ch_up = Utils.castView(view, R.id.iv_ch_up, "field 'iv_ch_up'", ImageView.class);
    ivChUpView = view;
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
    view = Utils.findRequiredView(source, R.id.iv_ch_down, "field 'iv_ch_down', method 'onClick', and method 'onLongClick'");
    target.iv_ch_down = Utils.castView(view, R.id.iv_ch_down, "field 'iv_ch_down'", ImageView.class);
    ivChDownView = view;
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
    view = Utils.findRequiredView(source, R.id.iv_box_back, "field 'iv_box_back', method 'onClick', and method 'onLongClick'");
    target.iv_box_back = Utils.castView(view, R.id.iv_box_back, "field 'iv_box_back'", ImageView.class);
    ivBoxBackView = view;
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
    view = Utils.findRequiredView(source, R.id.tv_box_menu, "field 'tv_box_menu', method 'onClick', and method 'onLongClick'");
    target.tv_box_menu = Utils.castView(view, R.id.tv_box_menu, "field 'tv_box_menu'", TextView.class);
    tvBoxMenuView = view;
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
    // Copied to a local so the fragment's fields can be cleared once this.target is already null.
    IptvTestingFragment target = this.target;
    // Throws on a second call rather than dereferencing view fields that the first call cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eleven fields are cleared, including the two rocker layouts that have no listeners, so
    // the fragment keeps no views from a layout being torn down.
    target.iv_title_one = null;
    target.iv_title_two = null;
    target.iv_title_three = null;
    target.rl_vol = null;
    target.iv_vol_up = null;
    target.iv_vol_down = null;
    target.rl_ch = null;
    target.iv_ch_up = null;
    target.iv_ch_down = null;
    target.iv_box_back = null;
    target.tv_box_menu = null;

    // Only the nine button views had listeners, so only those are detached, each one before its
    // reference is dropped.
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
    ivBoxBackView.setOnClickListener(null);
    ivBoxBackView.setOnLongClickListener(null);
    ivBoxBackView = null;
    tvBoxMenuView.setOnClickListener(null);
    tvBoxMenuView.setOnLongClickListener(null);
    tvBoxMenuView = null;
  }
}

/*
 * Connects a NetBoxTestingFragment to its inflated layout. The constructor finds seven views by id
 * and stores them in the fragment's fields. Six of them also get a click listener calling the
 * fragment's onClick and a long-click listener calling onLongClick, while rl_vol is only stored.
 * Those six views are kept here as well so unbind can remove their listeners; unbind may run only
 * once and throws on a second call.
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

public class NetBoxTestingFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is the flag a repeated unbind checks.
   */
  private NetBoxTestingFragment target;

  /**
   * These six fields hold the same view objects as the fragment's fields. They are kept so the
   * listeners can be removed after the fragment fields are nulled.
   */
  private View ivTitleOneView1;

  private View ivTitleTwoView;
  private View ivVolUpView;
  private View ivBoxBackView;

  private View tvBoxMenuView;
  private View ivVolDownView;

  public NetBoxTestingFragment_ViewBinding(final NetBoxTestingFragment fragment, View view) {
    this.target = fragment;

    // findRequiredView throws with the quoted description when the id is missing, and castView
    // throws when the view is not of the named class, so a layout that lacks a button fails at
    // bind time.
    View viewOne = Utils.findRequiredView(view, R.id.iv_title_one, "field 'iv_title_one', method 'onClick', and method 'onLongClick'");
    fragment.iv_title_one = Utils.castView(viewOne, R.id.iv_title_one, "field 'iv_title_one'", ImageView.class);
    ivTitleOneView1 = viewOne;
    // The debouncing listener drops a click that arrives before the previous click's re-enable has
    // run on the main thread, so a quick double tap sends once.
    viewOne.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    // Passing on the fragment's true result consumes the long press, so releasing the button does
    // not also trigger onClick.
    viewOne.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return fragment.onLongClick(v);
      }
    });
      View viewTwo = Utils.findRequiredView(view, R.id.iv_title_two, "field 'iv_title_two', method 'onClick', and method 'onLongClick'");
    fragment.iv_title_two = Utils.castView(viewTwo, R.id.iv_title_two, "field 'iv_title_two'", ImageView.class);
    ivTitleTwoView = viewTwo;
    viewTwo.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    viewTwo.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return fragment.onLongClick(v);
      }
    });
    // rl_vol only carries the volume background image, so it is looked up and typed in one call
    // and gets no listeners.
    fragment.rl_vol = Utils.findRequiredViewAsType(view, R.id.rl_vol, "field 'rl_vol'", RelativeLayout.class);
      // The volume buttons get the same click and long-click handlers as the other keys. The
      // fragment's own touch listener, attached separately, handles their pressed image.
      View viewThree = Utils.findRequiredView(view, R.id.iv_vol_up, "field 'iv_vol_up', method 'onClick', and method 'onLongClick'");
    fragment.iv_vol_up = Utils.castView(viewThree, R.id.iv_vol_up, "field 'iv_vol_up'", ImageView.class);
    ivVolUpView = viewThree;
    viewThree.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    viewThree.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return fragment.onLongClick(v);
      }
    });
      View viewFour = Utils.findRequiredView(view, R.id.iv_vol_down, "field 'iv_vol_down', method 'onClick', and method 'onLongClick'");
    fragment.iv_vol_down = Utils.castView(viewFour, R.id.iv_vol_down, "field 'iv_vol_down'", ImageView.class);
    ivVolDownView = viewFour;
      viewFour.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
      viewFour.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return fragment.onLongClick(v);
      }
    });
      View viewFive = Utils.findRequiredView(view, R.id.iv_box_back, "field 'iv_box_back', method 'onClick', and method 'onLongClick'");
    fragment.iv_box_back = Utils.castView(viewFive, R.id.iv_box_back, "field 'iv_box_back'", ImageView.class);
    ivBoxBackView = viewFive;
      viewFive.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
      viewFive.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return fragment.onLongClick(v);
      }
    });
      View viewSix = Utils.findRequiredView(view, R.id.tv_box_menu, "field 'tv_box_menu', method 'onClick', and method 'onLongClick'");
    fragment.tv_box_menu = Utils.castView(viewSix, R.id.tv_box_menu, "field 'tv_box_menu'", TextView.class);
    tvBoxMenuView = viewSix;
      viewSix.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
      viewSix.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return fragment.onLongClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading the field into a local and nulling it before any other work makes a second unbind
    // fail at once.
    NetBoxTestingFragment fragment = this.target;
    if (fragment == null) {
        throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // rl_vol is cleared with the rest even though no listener was attached to it.
    fragment.iv_title_one = null;
    fragment.iv_title_two = null;
    fragment.rl_vol = null;
    fragment.iv_vol_up = null;
    fragment.iv_vol_down = null;
    fragment.iv_box_back = null;
    fragment.tv_box_menu = null;

    // Removing the listeners drops the references the anonymous listeners hold to the fragment, so
    // the views no longer keep it reachable.
    ivTitleOneView1.setOnClickListener(null);
      ivTitleOneView1.setOnLongClickListener(null);
    ivTitleOneView1 = null;
    ivTitleTwoView.setOnClickListener(null);
      ivTitleTwoView.setOnLongClickListener(null);
    ivTitleTwoView = null;
    ivVolUpView.setOnClickListener(null);
      ivVolUpView.setOnLongClickListener(null);
    ivVolUpView = null;
    ivVolDownView.setOnClickListener(null);
      ivVolDownView.setOnLongClickListener(null);
    ivVolDownView = null;
    ivBoxBackView.setOnClickListener(null);
      ivBoxBackView.setOnLongClickListener(null);
    ivBoxBackView = null;
    tvBoxMenuView.setOnClickListener(null);
    tvBoxMenuView.setOnLongClickListener(null);
    tvBoxMenuView = null;
  }
}

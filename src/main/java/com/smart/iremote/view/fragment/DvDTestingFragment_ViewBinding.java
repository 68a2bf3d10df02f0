/*
 * Connects DvDTestingFragment to its inflated layout. The constructor looks up nine views by id
 * and stores them in the fragment's fields. It gives each of the eight buttons a click listener
 * that forwards to onClick and a long-click listener that forwards to onLongClick. The button
 * views are also kept in private fields here, so unbind can later detach those listeners after the
 * fragment's own fields are gone. unbind may run only once: it empties the fragment's fields,
 * removes each listener it set and drops its own references.
 */
package com.smart.iremote.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.iremote.R;

public class DvDTestingFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private DvDTestingFragment target;

  /**
   * Each of these copies one bound button, so unbind can still reach it after nulling the
   * fragment's field.
   */
  private View viewTitleOne;

  private View viewTitleThree;

  private View viewVolUp;

  private View viewVolDown;

  private View viewStop;

  private View viewPlay;

  private View viewForward;

  private View viewUnforward;

  /**
   * source is the root view searched for every id. A missing id or a view of the wrong class makes
   * the lookup throw with the description string, so a layout lacking any of these views fails at
   * bind time rather than at the first tap.
   */
  public DvDTestingFragment_ViewBinding(final DvDTestingFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field and both handlers. It is used only in the lookup's
    // error message.
    view = Utils.findRequiredView(source, R.id.iv_title_one, "field 'iv_title_one', method 'onClick', and method 'onLongClick'");
    target.iv_title_one = Utils.castView(view, R.id.iv_title_one, "field 'iv_title_one'", ImageView.class);
    viewTitleOne = view;
    // ButterKnife's debouncing wrapper ignores a click that arrives before its re-enable post from
    // the previous click has run, then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The fragment's result is passed back unchanged. onLongClick returns true, so Android treats
    // the long press as consumed and does not follow it with a click.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onLongClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_three, "field 'iv_title_three', method 'onClick', and method 'onLongClick'");
    target.iv_title_three = Utils.castView(view, R.id.iv_title_three, "field 'iv_title_three'", ImageView.class);
    viewTitleThree = view;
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
    // rl_vol only has its background changed by the fragment and gets no listener here, so it is
    // fetched by type and not kept for unbind.
    target.rl_vol = Utils.findRequiredViewAsType(source, R.id.rl_vol, "field 'rl_vol'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_vol_up, "field 'iv_vol_up', method 'onClick', and method 'onLongClick'");
    target.iv_vol_up = Utils.castView(view, R.id.iv_vol_up, "field 'iv_vol_up'", ImageView.class);
    viewVolUp = view;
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
    viewVolDown = view;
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
    view = Utils.findRequiredView(source, R.id.iv_stop, "field 'iv_stop', method 'onClick', and method 'onLongClick'");
    target.iv_stop = Utils.castView(view, R.id.iv_stop, "field 'iv_stop'", ImageView.class);
    viewStop = view;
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
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'iv_play', method 'onClick', and method 'onLongClick'");
    target.iv_play = Utils.castView(view, R.id.iv_play, "field 'iv_play'", ImageView.class);
    viewPlay = view;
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
    view = Utils.findRequiredView(source, R.id.iv_forward, "field 'iv_forward', method 'onClick', and method 'onLongClick'");
    target.iv_forward = Utils.castView(view, R.id.iv_forward, "field 'iv_forward'", ImageView.class);
    viewForward = view;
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
    view = Utils.findRequiredView(source, R.id.iv_unforward, "field 'iv_unforward', method 'onClick', and method 'onLongClick'");
    target.iv_unforward = Utils.castView(view, R.id.iv_unforward, "field 'iv_unforward'", ImageView.class);
    viewUnforward = view;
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

  /**
   * Nulling this.target before anything else makes a second call throw instead of working on views
   * already cleared.
   */
  @Override
  public void unbind() {
    DvDTestingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields by the fragment, such as rl_vol in updateTouchFeedback,
    // finds null until a new binding is made.
    target.iv_title_one = null;
    target.iv_title_three = null;
    target.rl_vol = null;
    target.iv_vol_up = null;
    target.iv_vol_down = null;
    target.iv_stop = null;
    target.iv_play = null;
    target.iv_forward = null;
    target.iv_unforward = null;

    // Listeners are removed through the copies kept here, since the fragment's fields were just
    // nulled. Touch listeners that the fragment set itself are not touched.
    viewTitleOne.setOnClickListener(null);
    viewTitleOne.setOnLongClickListener(null);
    viewTitleOne = null;
    viewTitleThree.setOnClickListener(null);
    viewTitleThree.setOnLongClickListener(null);
    viewTitleThree = null;
    viewVolUp.setOnClickListener(null);
    viewVolUp.setOnLongClickListener(null);
    viewVolUp = null;
    viewVolDown.setOnClickListener(null);
    viewVolDown.setOnLongClickListener(null);
    viewVolDown = null;
    viewStop.setOnClickListener(null);
    viewStop.setOnLongClickListener(null);
    viewStop = null;
    viewPlay.setOnClickListener(null);
    viewPlay.setOnLongClickListener(null);
    viewPlay = null;
    viewForward.setOnClickListener(null);
    viewForward.setOnLongClickListener(null);
    viewForward = null;
    viewUnforward.setOnClickListener(null);
    viewUnforward.setOnLongClickListener(null);
    viewUnforward = null;
  }
}

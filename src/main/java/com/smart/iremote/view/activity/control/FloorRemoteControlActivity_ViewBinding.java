/*
 * Connects FloorRemoteControlActivity's twelve view fields to views found in a layout, and sends
 * clicks and long presses on every one of them to the activity's Onclick and onLongClick. The
 * constructor runs the same steps for each id in turn: look it up, cast it, store it on the
 * activity, keep it in a private field, and attach both listeners. unbind then uses those private
 * fields to remove the listeners after nulling the activity's fields. It may run only once per
 * binding, and only after the constructor has finished.
 */
package com.smart.iremote.view.activity.control;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.iremote.R;

/**
 * Keeps the activity and a private reference to each bound view, so listeners can still be
 * detached after the activity's own fields are nulled.
 */
public class FloorRemoteControlActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here is how a repeated unbind call is
   * detected.
   */
  private FloorRemoteControlActivity target;

  /**
   * The same view as target.iv_title_one, kept here so unbind can clear its listeners; each viewX
   * field below follows this pattern.
   */
  private View viewIvTitleOne;

  private View viewIvTitleThree;

  private View viewIvTop;

  private View viewIvLeft;

  private View viewIvMenuRight;

  private View viewIvBottom;

  private View viewIvCenter;

  /**
   * Named after the layout id text1 rather than the activity field tv_text1; text2 to text5 follow
   * the same pattern.
   */
  private View viewText1;

  private View viewText2;

  private View viewText3;

  private View viewText4;

  private View viewText5;

  /**
   * Utils.findRequiredView throws when the id is not in source, and castView throws when the view
   * is not of the requested class. The quoted description goes into that exception's message, so a
   * layout that does not match fails here at bind time instead of leaving a null field to crash
   * later.
   */
  public FloorRemoteControlActivity_ViewBinding(final FloorRemoteControlActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_title_one, "field 'iv_title_one', method 'Onclick', and method 'onLongClick'");
    target.iv_title_one = Utils.castView(view, R.id.iv_title_one, "field 'iv_title_one'", ImageView.class);
    viewIvTitleOne = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap normally
    // reaches Onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick(v);
      }
    });
    // Whatever target.onLongClick returns goes back to Android; true consumes the press, so no
    // click is also delivered when the finger lifts.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onLongClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_three, "field 'iv_title_three', method 'Onclick', and method 'onLongClick'");
    target.iv_title_three = Utils.castView(view, R.id.iv_title_three, "field 'iv_title_three'", ImageView.class);
    viewIvTitleThree = view;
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
    viewIvTop = view;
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
    viewIvLeft = view;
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
    viewIvMenuRight = view;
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
    viewIvBottom = view;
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
    // iv_center is cast to TextView, not ImageView, so the layout must use a TextView (or
    // subclass) for this id or castView throws.
    target.iv_center = Utils.castView(view, R.id.iv_center, "field 'iv_center'", TextView.class);
    viewIvCenter = view;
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
    // The lookup uses R.id.text1 while the description names the field tv_text1, so an error
    // message shows the field name, not the id.
    view = Utils.findRequiredView(source, R.id.text1, "field 'tv_text1', method 'Onclick', and method 'onLongClick'");
    target.tv_text1 = Utils.castView(view, R.id.text1, "field 'tv_text1'", TextView.class);
    viewText1 = view;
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
    view = Utils.findRequiredView(source, R.id.text2, "field 'tv_text2', method 'Onclick', and method 'onLongClick'");
    target.tv_text2 = Utils.castView(view, R.id.text2, "field 'tv_text2'", TextView.class);
    viewText2 = view;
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
    view = Utils.findRequiredView(source, R.id.text3, "field 'tv_text3', method 'Onclick', and method 'onLongClick'");
    target.tv_text3 = Utils.castView(view, R.id.text3, "field 'tv_text3'", TextView.class);
    viewText3 = view;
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
    view = Utils.findRequiredView(source, R.id.text4, "field 'tv_text4', method 'Onclick', and method 'onLongClick'");
    target.tv_text4 = Utils.castView(view, R.id.text4, "field 'tv_text4'", TextView.class);
    viewText4 = view;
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
    view = Utils.findRequiredView(source, R.id.text5, "field 'tv_text5', method 'Onclick', and method 'onLongClick'");
    target.tv_text5 = Utils.castView(view, R.id.text5, "field 'tv_text5'", TextView.class);
    viewText5 = view;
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
    FloorRemoteControlActivity target = this.target;
    // A second call finds target already null and fails here with a clear message, instead of a
    // NullPointerException on the nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the remaining steps, so the guard above trips on any later call even if a
    // step below throws.
    this.target = null;

    // The activity's view fields are nulled first; the listener removal that follows uses this
    // object's own copies, which is why those copies were kept.
    target.iv_title_one = null;
    target.iv_title_three = null;
    target.iv_top = null;
    target.iv_left = null;
    target.iv_menu_right = null;
    target.iv_bottom = null;
    target.iv_center = null;
    target.tv_text1 = null;
    target.tv_text2 = null;
    target.tv_text3 = null;
    target.tv_text4 = null;
    target.tv_text5 = null;

    // Each anonymous listener captures target, so removing both from every view stops the views
    // from keeping the activity reachable.
    viewIvTitleOne.setOnClickListener(null);
    viewIvTitleOne.setOnLongClickListener(null);
    viewIvTitleOne = null;
    viewIvTitleThree.setOnClickListener(null);
    viewIvTitleThree.setOnLongClickListener(null);
    viewIvTitleThree = null;
    viewIvTop.setOnClickListener(null);
    viewIvTop.setOnLongClickListener(null);
    viewIvTop = null;
    viewIvLeft.setOnClickListener(null);
    viewIvLeft.setOnLongClickListener(null);
    viewIvLeft = null;
    viewIvMenuRight.setOnClickListener(null);
    viewIvMenuRight.setOnLongClickListener(null);
    viewIvMenuRight = null;
    viewIvBottom.setOnClickListener(null);
    viewIvBottom.setOnLongClickListener(null);
    viewIvBottom = null;
    viewIvCenter.setOnClickListener(null);
    viewIvCenter.setOnLongClickListener(null);
    viewIvCenter = null;
    viewText1.setOnClickListener(null);
    viewText1.setOnLongClickListener(null);
    viewText1 = null;
    viewText2.setOnClickListener(null);
    viewText2.setOnLongClickListener(null);
    viewText2 = null;
    viewText3.setOnClickListener(null);
    viewText3.setOnLongClickListener(null);
    viewText3 = null;
    viewText4.setOnClickListener(null);
    viewText4.setOnLongClickListener(null);
    viewText4 = null;
    viewText5.setOnClickListener(null);
    viewText5.setOnLongClickListener(null);
    viewText5 = null;
  }
}

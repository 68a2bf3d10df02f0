/*
 * Connects twelve views in a laid-out hierarchy to an AirCleanerRemoteControlActivity. The
 * constructor looks each one up by id and stores it in the activity's matching field. It routes
 * each view's taps to the activity's Onclick and its long presses to onLongClick. A private copy
 * of each view is kept here so unbind can later strip both listeners and clear the activity
 * fields. The constructor must run after the layout exists. unbind may run only once, and a second
 * call throws.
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
 * Implements butterknife's Unbinder, so whoever holds this object ends the binding by calling
 * unbind.
 */
public class AirCleanerRemoteControlActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the bound fields and listener callbacks. unbind sets it to null,
   * and that null is how a repeated unbind is detected.
   */
  private AirCleanerRemoteControlActivity target;

  /**
   * Each View field below keeps the raw view found for one id, separate from the activity's field.
   * This lets unbind remove the click and long-click listeners even after the activity fields are
   * nulled.
   */
  private View viewIvTitleOne;

  private View viewTvTitleThree;

  private View viewIvTop;

  private View viewIvLeft;

  private View viewIvMenuRight;

  private View viewIvBottom;

  private View viewIvCenter;

  private View viewTvText1;

  private View viewTvText2;

  private View viewTvText3;

  private View viewTvText4;

  private View viewTvText5;

  /**
   * source is the root searched for the ids, and target is final because every anonymous listener
   * below captures it. Every lookup is required: if any of the twelve ids is missing from source,
   * findRequiredView throws. The constructor then stops partway, with the views before it already
   * wired.
   */
  public AirCleanerRemoteControlActivity_ViewBinding(final AirCleanerRemoteControlActivity target,
      View source) {
      this.target = target;

      View view;
      // The description string only names the field and methods in the error thrown when the id is
      // not found.
      view = Utils.findRequiredView(source, R.id.iv_title_one, "field 'iv_title_one', method 'Onclick', and method 'onLongClick'");
      // castView checks the found view against the field's type and throws with the description if
      // it does not match, rather than failing later with a ClassCastException.
      target.iv_title_one = Utils.castView(view, R.id.iv_title_one, "field 'iv_title_one'", ImageView.class);
      viewIvTitleOne = view;
      // DebouncingOnClickListener passes only the first of several rapid clicks to doClick until
      // it re-enables, so a quick double tap reaches Onclick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
              target.Onclick(v);
          }
      });
      // The activity's boolean result goes back to the framework; true marks the long press as
      // consumed, so no ordinary click follows when the finger lifts.
      view.setOnLongClickListener(new View.OnLongClickListener() {
          @Override
          public boolean onLongClick(View v) {
              return target.onLongClick(v);
          }
      });

      // The same four steps repeat for every remaining id: required lookup, typed cast into the
      // activity field, saving the raw view, then wiring both listeners to the same two activity
      // methods.
      view = Utils.findRequiredView(source, R.id.tv_title_three, "field 'tv_title_three', method 'Onclick', and method 'onLongClick'");
      target.tv_title_three = Utils.castView(view, R.id.tv_title_three, "field 'tv_title_three'", TextView.class);
      viewTvTitleThree = view;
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
      // The view with this id must be a TextView, since that is the type it is cast to and the
      // type the activity field must have.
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

      view = Utils.findRequiredView(source, R.id.tv_text1, "field 'tv_text1', method 'Onclick', and method 'onLongClick'");
      target.tv_text1 = Utils.castView(view, R.id.tv_text1, "field 'tv_text1'", TextView.class);
      viewTvText1 = view;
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

      view = Utils.findRequiredView(source, R.id.tv_text2, "field 'tv_text2', method 'Onclick', and method 'onLongClick'");
      target.tv_text2 = Utils.castView(view, R.id.tv_text2, "field 'tv_text2'", TextView.class);
      viewTvText2 = view;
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

      view = Utils.findRequiredView(source, R.id.tv_text3, "field 'tv_text3', method 'Onclick', and method 'onLongClick'");
      target.tv_text3 = Utils.castView(view, R.id.tv_text3, "field 'tv_text3'", TextView.class);
      viewTvText3 = view;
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

      view = Utils.findRequiredView(source, R.id.tv_text4, "field 'tv_text4', method 'Onclick', and method 'onLongClick'");
      target.tv_text4 = Utils.castView(view, R.id.tv_text4, "field 'tv_text4'", TextView.class);
      viewTvText4 = view;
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

      view = Utils.findRequiredView(source, R.id.tv_text5, "field 'tv_text5', method 'Onclick', and method 'onLongClick'");
      target.tv_text5 = Utils.castView(view, R.id.tv_text5, "field 'tv_text5'", TextView.class);
      viewTvText5 = view;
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
   * Copies target into a local before nulling the field, so the rest of the method can still reach
   * the activity while any later call sees null and throws "Bindings already cleared."
   */
  @Override
  public void unbind() {
      AirCleanerRemoteControlActivity target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      // After this, activity code that reads these fields gets null instead of views from a layout
      // that is being discarded.
      target.iv_title_one = null;
      target.tv_title_three = null;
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

      // Every listener is an anonymous class holding the final target. Removing them breaks the
      // reference from the view tree back to the activity, and nulling each View field drops this
      // object's own hold on the view.
      viewIvTitleOne.setOnClickListener(null);
      viewIvTitleOne.setOnLongClickListener(null);
      viewIvTitleOne = null;
      viewTvTitleThree.setOnClickListener(null);
      viewTvTitleThree.setOnLongClickListener(null);
      viewTvTitleThree = null;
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
      viewTvText1.setOnClickListener(null);
      viewTvText1.setOnLongClickListener(null);
      viewTvText1 = null;
      viewTvText2.setOnClickListener(null);
      viewTvText2.setOnLongClickListener(null);
      viewTvText2 = null;
      viewTvText3.setOnClickListener(null);
      viewTvText3.setOnLongClickListener(null);
      viewTvText3 = null;
      viewTvText4.setOnClickListener(null);
      viewTvText4.setOnLongClickListener(null);
      viewTvText4 = null;
      viewTvText5.setOnClickListener(null);
      viewTvText5.setOnLongClickListener(null);
      viewTvText5 = null;
  }
}

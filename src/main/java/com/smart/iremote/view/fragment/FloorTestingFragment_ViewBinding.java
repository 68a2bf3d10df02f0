/*
 * Connects a FloorTestingFragment to its inflated layout. The constructor finds seven views by id,
 * stores each one in the fragment's matching field, and attaches a click listener and a long-click
 * listener that forward to the fragment's onClick and onLongClick. Each view is also kept in a
 * private field here so that unbind can detach those listeners later. unbind may run only once
 * after construction: it clears the fragment's view fields, removes the listeners and drops every
 * reference this object holds.
 */
package com.smart.iremote.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.iremote.R;

public class FloorTestingFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null by unbind. A null value means the binding is already
   * released, which is what unbind checks for.
   */
  private FloorTestingFragment target;

  /**
   * Kept only so unbind can remove this view's listeners. The other View fields below do the same
   * job for their own ids.
   */
  private View ivTitleOneView;

  private View ivTitleThreeView;

  private View tvTitleTwoView;

  private View tvText1View;

  private View tvText2View;

  private View tvText3View;

  private View tvText4View;

  public FloorTestingFragment_ViewBinding(final FloorTestingFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error built from this description when source has no view
    // with this id. A layout missing any of the seven ids therefore fails here, during binding,
    // rather than later at a null field.
    view = Utils.findRequiredView(source, R.id.iv_title_one, "field 'iv_title_one', method 'onClick', and method 'onLongClick'");
    // castView fails if the found view is not an ImageView. The title text and the four text ids
    // below are cast to TextView in the same way.
    target.iv_title_one = Utils.castView(view, R.id.iv_title_one, "field 'iv_title_one'", ImageView.class);
    ivTitleOneView = view;
    // ButterKnife's debouncing listener filters clicks that arrive in quick succession before it
    // forwards them to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The fragment's return value is passed straight back to Android. If it returns true, the long
    // press counts as consumed and no click is delivered when the finger lifts.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onLongClick(v);
      }
    });
    // Each remaining id gets the same lookup, cast, store and pair of listeners. All seven views
    // share the fragment's one onClick and one onLongClick, which tell them apart by the view
    // passed in.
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
    view = Utils.findRequiredView(source, R.id.tv_title_two, "field 'tv_title_two', method 'onClick', and method 'onLongClick'");
    target.tv_title_two = Utils.castView(view, R.id.tv_title_two, "field 'tv_title_two'", TextView.class);
    tvTitleTwoView = view;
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
    view = Utils.findRequiredView(source, R.id.tv_text1, "field 'tv_text1', method 'onClick', and method 'onLongClick'");
    target.tv_text1 = Utils.castView(view, R.id.tv_text1, "field 'tv_text1'", TextView.class);
    tvText1View = view;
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
    view = Utils.findRequiredView(source, R.id.tv_text2, "field 'tv_text2', method 'onClick', and method 'onLongClick'");
    target.tv_text2 = Utils.castView(view, R.id.tv_text2, "field 'tv_text2'", TextView.class);
    tvText2View = view;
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
    view = Utils.findRequiredView(source, R.id.tv_text3, "field 'tv_text3', method 'onClick', and method 'onLongClick'");
    target.tv_text3 = Utils.castView(view, R.id.tv_text3, "field 'tv_text3'", TextView.class);
    tvText3View = view;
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
    view = Utils.findRequiredView(source, R.id.tv_text4, "field 'tv_text4', method 'onClick', and method 'onLongClick'");
    target.tv_text4 = Utils.castView(view, R.id.tv_text4, "field 'tv_text4'", TextView.class);
    tvText4View = view;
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
    // Copied to a local so the fragment's fields can still be cleared after this.target has been
    // set to null.
    FloorTestingFragment target = this.target;
    // On a second call target is already null, so unbind throws instead of touching views whose
    // references were cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the fragment from holding on to views from a layout that is
    // being torn down.
    target.iv_title_one = null;
    target.iv_title_three = null;
    target.tv_title_two = null;
    target.tv_text1 = null;
    target.tv_text2 = null;
    target.tv_text3 = null;
    target.tv_text4 = null;

    // The listeners are set to null before the reference is dropped, so the views can no longer
    // call back into the released fragment.
    ivTitleOneView.setOnClickListener(null);
    ivTitleOneView.setOnLongClickListener(null);
    ivTitleOneView = null;
    ivTitleThreeView.setOnClickListener(null);
    ivTitleThreeView.setOnLongClickListener(null);
    ivTitleThreeView = null;
    tvTitleTwoView.setOnClickListener(null);
    tvTitleTwoView.setOnLongClickListener(null);
    tvTitleTwoView = null;
    tvText1View.setOnClickListener(null);
    tvText1View.setOnLongClickListener(null);
    tvText1View = null;
    tvText2View.setOnClickListener(null);
    tvText2View.setOnLongClickListener(null);
    tvText2View = null;
    tvText3View.setOnClickListener(null);
    tvText3View.setOnLongClickListener(null);
    tvText3View = null;
    tvText4View.setOnClickListener(null);
    tvText4View.setOnLongClickListener(null);
    tvText4View = null;
  }
}

/*
 * Connects a LightTestingFragment to its inflated layout. The constructor looks up eight views by
 * id, stores them in the fragment's fields, and routes each view's click to the fragment's onClick
 * and its long click to onLongClick. The same views are also kept in private fields here so that
 * unbind can later detach their listeners. The constructor must run on the inflated view before
 * any of those fragment fields are read, and unbind may be called only once after that, because a
 * second call throws.
 */
package com.smart.iremote.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.iremote.R;

public class LightTestingFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the views; unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private LightTestingFragment target;

  /**
   * Each of these eight fields holds the same view object given to the fragment, typed as plain
   * View, so unbind can still clear its listeners after the fragment's own field has been nulled.
   */
  private View ivTitleOneView;

  private View ivTitleThreeView;

  private View tvTitleTwoView;

  private View tvColor1View;

  private View tvColor2View;

  private View tvColor3View;

  private View tvColor4View;

  private View tvColor0View;

  public LightTestingFragment_ViewBinding(final LightTestingFragment target, View source) {
    this.target = target;

    // Reused for each lookup in turn. findRequiredView throws with the quoted description if the
    // id is absent from source, and castView throws if the view is not of the named class, so a
    // layout mismatch fails here rather than later as a null field.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_title_one, "field 'iv_title_one', method 'onClick', and method 'onLongClick'");
    target.iv_title_one = Utils.castView(view, R.id.iv_title_one, "field 'iv_title_one'", ImageView.class);
    ivTitleOneView = view;
    // Clicks go through ButterKnife's debouncing listener, which ignores a click arriving before
    // the previous click's re-enable has run on the main thread, so one quick double tap fires
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The fragment's return value is passed back; when it is true the long press counts as
    // consumed, so the view does not also deliver a click on release.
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
    // The colour views here and below use the same onClick and onLongClick handlers as the title
    // views, so the fragment can only tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_color1, "field 'tv_color1', method 'onClick', and method 'onLongClick'");
    target.tv_color1 = Utils.castView(view, R.id.tv_color1, "field 'tv_color1'", TextView.class);
    tvColor1View = view;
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
    view = Utils.findRequiredView(source, R.id.tv_color2, "field 'tv_color2', method 'onClick', and method 'onLongClick'");
    target.tv_color2 = Utils.castView(view, R.id.tv_color2, "field 'tv_color2'", TextView.class);
    tvColor2View = view;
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
    view = Utils.findRequiredView(source, R.id.tv_color3, "field 'tv_color3', method 'onClick', and method 'onLongClick'");
    target.tv_color3 = Utils.castView(view, R.id.tv_color3, "field 'tv_color3'", TextView.class);
    tvColor3View = view;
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
    view = Utils.findRequiredView(source, R.id.tv_color4, "field 'tv_color4', method 'onClick', and method 'onLongClick'");
    target.tv_color4 = Utils.castView(view, R.id.tv_color4, "field 'tv_color4'", TextView.class);
    tvColor4View = view;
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
    view = Utils.findRequiredView(source, R.id.tv_color0, "field 'tv_color0', method 'onClick', and method 'onLongClick'");
    target.tv_color0 = Utils.castView(view, R.id.tv_color0, "field 'tv_color0'", TextView.class);
    tvColor0View = view;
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
    // Copying to a local and nulling the field before anything else makes a second unbind throw
    // instead of touching the views twice.
    LightTestingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any read of these fragment fields gives null instead of a view from a layout
    // that is being discarded.
    target.iv_title_one = null;
    target.iv_title_three = null;
    target.tv_title_two = null;
    target.tv_color1 = null;
    target.tv_color2 = null;
    target.tv_color3 = null;
    target.tv_color4 = null;
    target.tv_color0 = null;

    // The anonymous listeners hold the fragment, so removing them from the views breaks that
    // reference and a view that outlives the fragment no longer keeps it reachable.
    ivTitleOneView.setOnClickListener(null);
    ivTitleOneView.setOnLongClickListener(null);
    ivTitleOneView = null;
    ivTitleThreeView.setOnClickListener(null);
    ivTitleThreeView.setOnLongClickListener(null);
    ivTitleThreeView = null;
    tvTitleTwoView.setOnClickListener(null);
    tvTitleTwoView.setOnLongClickListener(null);
    tvTitleTwoView = null;
    tvColor1View.setOnClickListener(null);
    tvColor1View.setOnLongClickListener(null);
    tvColor1View = null;
    tvColor2View.setOnClickListener(null);
    tvColor2View.setOnLongClickListener(null);
    tvColor2View = null;
    tvColor3View.setOnClickListener(null);
    tvColor3View.setOnLongClickListener(null);
    tvColor3View = null;
    tvColor4View.setOnClickListener(null);
    tvColor4View.setOnLongClickListener(null);
    tvColor4View = null;
    tvColor0View.setOnClickListener(null);
    tvColor0View.setOnLongClickListener(null);
    tvColor0View = null;
  }
}

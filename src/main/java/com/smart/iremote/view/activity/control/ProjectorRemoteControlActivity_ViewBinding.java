/*
 * Connects a ProjectorRemoteControlActivity to the views of its inflated layout through
 * ButterKnife. The constructor looks up fifteen views by resource id and stores each one in the
 * matching activity field. For fourteen of them it also attaches a click listener and a long-click
 * listener, which forward to the activity's Onclick and onLongClick methods. Each of those
 * fourteen views is also kept in a private field here, so unbind can detach its listeners later.
 * The constructor runs once before the activity uses the fields, and unbind may run only once
 * after that, because a second call throws.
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

public class ProjectorRemoteControlActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, and that null is how a
   * repeated unbind is detected.
   */
  private ProjectorRemoteControlActivity target;

  /**
   * This and the View fields below each hold the same object that was stored in the activity. They
   * are kept so unbind can still remove listeners after it has nulled the activity's fields.
   */
  private View titleOneView;

  private View backView;

  private View tempUpView;

  private View tempDownView;

  private View titleTwoValueView;

  private View titleThreeValueView;

  private View menuView;

  private View textTopView;

  private View textBottomView;

  private View topView;

  private View leftView;

  private View menuRightView;

  private View bottomView;

  private View centerView;

  /**
   * source is the root view searched for every id. Lookups run in the order written, and the first
   * missing or mistyped view aborts the constructor with an exception. Fields assigned before that
   * point stay assigned.
   */
  public ProjectorRemoteControlActivity_ViewBinding(ProjectorRemoteControlActivity target,
      View source) {
    this.target = target;

    View view;
    // The quoted description is used only in the exception message when the id is not found or the
    // view has the wrong class.
    view = Utils.findRequiredView(source, R.id.iv_title_one, "field 'iv_title_one', method 'Onclick', and method 'onLongClick'");
    // castView checks the view's class and throws instead of returning a mistyped reference. The
    // same view object is then reused for the listener setup below.
    target.iv_title_one = Utils.castView(view, R.id.iv_title_one, "field 'iv_title_one'", ImageView.class);
    titleOneView = view;
    // DebouncingOnClickListener ignores further clicks on any view bound this way until its posted
    // re-enable has run on the main thread. A fast double tap therefore reaches Onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    // The result comes straight from the activity. Returning true there marks the long press as
    // consumed, so Android skips the click that would otherwise follow the release.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongClick(p0);
      }
    });
    // Every listened view goes through the same four steps: find it, cast it and store it in the
    // activity, remember it here, then attach the two forwarding listeners.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back', method 'Onclick', and method 'onLongClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongClick(p0);
      }
    });
    // The resource id iv_up fills the field iv_temp_up, and below, iv_dwon fills iv_temp_dwon.
    // Because the id and field names differ, a rename on either side must also be made here.
    view = Utils.findRequiredView(source, R.id.iv_up, "field 'iv_temp_up', method 'Onclick', and method 'onLongClick'");
    target.iv_temp_up = Utils.castView(view, R.id.iv_up, "field 'iv_temp_up'", ImageView.class);
    tempUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dwon, "field 'iv_temp_dwon', method 'Onclick', and method 'onLongClick'");
    target.iv_temp_dwon = Utils.castView(view, R.id.iv_dwon, "field 'iv_temp_dwon'", ImageView.class);
    tempDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_two_value, "field 'tv_title_two_value', method 'Onclick', and method 'onLongClick'");
    target.tv_title_two_value = Utils.castView(view, R.id.tv_title_two_value, "field 'tv_title_two_value'", TextView.class);
    titleTwoValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_three_value, "field 'tv_title_three_value', method 'Onclick', and method 'onLongClick'");
    // Despite the tv_ prefix, this view must be an ImageView in the layout, or castView throws.
    target.tv_title_three_value = Utils.castView(view, R.id.tv_title_three_value, "field 'tv_title_three_value'", ImageView.class);
    titleThreeValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongClick(p0);
      }
    });
    // rl_temp is found and typed in a single call. It gets no listeners, so it has no private
    // field here, and unbind only nulls the activity field.
    target.rl_temp = Utils.findRequiredViewAsType(source, R.id.rl_temp, "field 'rl_temp'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu', method 'Onclick', and method 'onLongClick'");
    target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
    menuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_text_top, "field 'tv_text_top', method 'Onclick', and method 'onLongClick'");
    target.tv_text_top = Utils.castView(view, R.id.tv_text_top, "field 'tv_text_top'", TextView.class);
    textTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_text_botton, "field 'tv_text_botton', method 'Onclick', and method 'onLongClick'");
    target.tv_text_botton = Utils.castView(view, R.id.tv_text_botton, "field 'tv_text_botton'", TextView.class);
    textBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_top, "field 'iv_top', method 'Onclick', and method 'onLongClick'");
    target.iv_top = Utils.castView(view, R.id.iv_top, "field 'iv_top'", ImageView.class);
    topView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left', method 'Onclick', and method 'onLongClick'");
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    leftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_menu_right, "field 'iv_menu_right', method 'Onclick', and method 'onLongClick'");
    target.iv_menu_right = Utils.castView(view, R.id.iv_menu_right, "field 'iv_menu_right'", ImageView.class);
    menuRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bottom, "field 'iv_bottom', method 'Onclick', and method 'onLongClick'");
    target.iv_bottom = Utils.castView(view, R.id.iv_bottom, "field 'iv_bottom'", ImageView.class);
    bottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_center, "field 'iv_center', method 'Onclick', and method 'onLongClick'");
    // iv_center must be a TextView in the layout, despite its iv_ prefix.
    target.iv_center = Utils.castView(view, R.id.iv_center, "field 'iv_center'", TextView.class);
    centerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled before any other work. A repeated
    // unbind therefore fails fast with IllegalStateException instead of touching cleared state.
    ProjectorRemoteControlActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the view tree. Activity code that
    // reads these fields after unbind gets null.
    target.iv_title_one = null;
    target.iv_back = null;
    target.iv_temp_up = null;
    target.iv_temp_dwon = null;
    target.tv_title_two_value = null;
    target.tv_title_three_value = null;
    target.rl_temp = null;
    target.tv_menu = null;
    target.tv_text_top = null;
    target.tv_text_botton = null;
    target.iv_top = null;
    target.iv_left = null;
    target.iv_menu_right = null;
    target.iv_bottom = null;
    target.iv_center = null;

    // Listeners are removed through the private copies because the activity fields were just
    // cleared. Each anonymous listener captures target, so a listener left attached would keep the
    // activity reachable from its view.
    titleOneView.setOnClickListener(null);
    titleOneView.setOnLongClickListener(null);
    titleOneView = null;
    backView.setOnClickListener(null);
    backView.setOnLongClickListener(null);
    backView = null;
    tempUpView.setOnClickListener(null);
    tempUpView.setOnLongClickListener(null);
    tempUpView = null;
    tempDownView.setOnClickListener(null);
    tempDownView.setOnLongClickListener(null);
    tempDownView = null;
    titleTwoValueView.setOnClickListener(null);
    titleTwoValueView.setOnLongClickListener(null);
    titleTwoValueView = null;
    titleThreeValueView.setOnClickListener(null);
    titleThreeValueView.setOnLongClickListener(null);
    titleThreeValueView = null;
    menuView.setOnClickListener(null);
    menuView.setOnLongClickListener(null);
    menuView = null;
    textTopView.setOnClickListener(null);
    textTopView.setOnLongClickListener(null);
    textTopView = null;
    textBottomView.setOnClickListener(null);
    textBottomView.setOnLongClickListener(null);
    textBottomView = null;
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
  }
}

/*
 * Binds a DysonRemoteControlActivity to its inflated layout. The constructor looks up each
 * required view id, casts it to the field's widget type and stores it in the activity. Taps and
 * long presses on thirteen of those views go to the activity's Onclick and onLongClick; the three
 * RelativeLayout containers are only assigned and get no listeners. Each clickable view is also
 * kept in a private field here so that unbind can detach both listeners later. unbind clears the
 * activity's sixteen view fields, the listeners and the kept references, and a second call throws.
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

public class DysonRemoteControlActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets it to null, which also marks the binding
   * as cleared.
   */
  private DysonRemoteControlActivity target;
  /**
   * Views that received click and long-click listeners, kept only so unbind can remove those
   * listeners; the containers have no entry here because nothing was attached to them.
   */
  private View titleOneView;
  private View titleThreeView;
  private View windUpView;
  private View windDownView;
  private View tempUpView;
  private View tempDownView;
  private View timeUpView;
  private View timeDownView;
  private View textOneView;
  private View textTwoView;
  private View textThreeView;
  private View textFourView;
  private View textFiveView;

  /**
   * source must contain every listed id. Each required lookup throws if an id is absent or the
   * view has another type, and the quoted description names the field and methods involved. A
   * layout change that drops or retypes a view therefore fails here at bind time instead of
   * surfacing later as a null field.
   */
  public DysonRemoteControlActivity_ViewBinding(final DysonRemoteControlActivity target,
      View source) {
    this.target = target;

    View view;
    // Lookup and cast are separate steps because the same View is needed twice: once for the typed
    // field and once for registering listeners.
    view = Utils.findRequiredView(source, R.id.iv_title_one, "field 'iv_title_one', method 'Onclick', and method 'onLongClick'");
    target.iv_title_one = Utils.castView(view, R.id.iv_title_one, "field 'iv_title_one'", ImageView.class);
    titleOneView = view;
    // The debouncing listener ignores a click that follows the previous one before the main thread
    // re-enables clicks, so a very fast double tap reaches Onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick(v);
      }
    });
    // The activity's return value goes straight back to Android; true consumes the long press, so
    // no ordinary click follows it on release.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onLongClick(v);
      }
    });
    // This is the same pattern as the image above, but the field is typed TextView; each of the
    // thirteen clickable views repeats lookup, cast, keep and both listeners.
    view = Utils.findRequiredView(source, R.id.tv_title_three, "field 'tv_title_three', method 'Onclick', and method 'onLongClick'");
    target.tv_title_three = Utils.castView(view, R.id.tv_title_three, "field 'tv_title_three'", TextView.class);
    titleThreeView = view;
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
    // Container only: the typed lookup binds it in one call and attaches no listeners, so unbind
    // needs no kept reference for it.
    target.rl_wind = Utils.findRequiredViewAsType(source, R.id.rl_wind, "field 'rl_wind'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_wind_up, "field 'iv_wind_up', method 'Onclick', and method 'onLongClick'");
    target.iv_wind_up = Utils.castView(view, R.id.iv_wind_up, "field 'iv_wind_up'", ImageView.class);
    windUpView = view;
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
    view = Utils.findRequiredView(source, R.id.iv_wind_down, "field 'iv_wind_down', method 'Onclick', and method 'onLongClick'");
    target.iv_wind_down = Utils.castView(view, R.id.iv_wind_down, "field 'iv_wind_down'", ImageView.class);
    windDownView = view;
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
    // The layout id rl_temp_but differs from the field name rl_temp; renaming either side must
    // keep this pairing intact.
    target.rl_temp = Utils.findRequiredViewAsType(source, R.id.rl_temp_but, "field 'rl_temp'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_temp_up, "field 'iv_temp_up', method 'Onclick', and method 'onLongClick'");
    target.iv_temp_up = Utils.castView(view, R.id.iv_temp_up, "field 'iv_temp_up'", ImageView.class);
    tempUpView = view;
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
    view = Utils.findRequiredView(source, R.id.iv_temp_down, "field 'iv_temp_down', method 'Onclick', and method 'onLongClick'");
    target.iv_temp_down = Utils.castView(view, R.id.iv_temp_down, "field 'iv_temp_down'", ImageView.class);
    tempDownView = view;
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
    target.rl_time = Utils.findRequiredViewAsType(source, R.id.rl_time, "field 'rl_time'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_time_up, "field 'iv_time_up', method 'Onclick', and method 'onLongClick'");
    target.iv_time_up = Utils.castView(view, R.id.iv_time_up, "field 'iv_time_up'", ImageView.class);
    timeUpView = view;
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
    view = Utils.findRequiredView(source, R.id.iv_time_down, "field 'iv_time_down', method 'Onclick', and method 'onLongClick'");
    target.iv_time_down = Utils.castView(view, R.id.iv_time_down, "field 'iv_time_down'", ImageView.class);
    timeDownView = view;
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
    // The five text views get the same click and long-click routing as the arrow images, so
    // Onclick and onLongClick can tell them apart only by the View's id.
    view = Utils.findRequiredView(source, R.id.tv_text1, "field 'tv_text1', method 'Onclick', and method 'onLongClick'");
    target.tv_text1 = Utils.castView(view, R.id.tv_text1, "field 'tv_text1'", TextView.class);
    textOneView = view;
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
    textTwoView = view;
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
    textThreeView = view;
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
    textFourView = view;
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
    textFiveView = view;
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
    // The field is read into a local and nulled before any other work, so a repeated call stops at
    // the check below instead of clearing things twice.
    DysonRemoteControlActivity target = this.target;
    // After the first unbind, target is null, so a second call throws IllegalStateException rather
    // than touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled, containers included, so the activity no
    // longer refers to the old view tree.
    target.iv_title_one = null;
    target.tv_title_three = null;
    target.rl_wind = null;
    target.iv_wind_up = null;
    target.iv_wind_down = null;
    target.rl_temp = null;
    target.iv_temp_up = null;
    target.iv_temp_down = null;
    target.rl_time = null;
    target.iv_time_up = null;
    target.iv_time_down = null;
    target.tv_text1 = null;
    target.tv_text2 = null;
    target.tv_text3 = null;
    target.tv_text4 = null;
    target.tv_text5 = null;

    // Each anonymous listener captures the activity, so removing both listeners before dropping
    // the reference keeps these views from holding the activity.
    titleOneView.setOnClickListener(null);
    titleOneView.setOnLongClickListener(null);
    titleOneView = null;
    titleThreeView.setOnClickListener(null);
    titleThreeView.setOnLongClickListener(null);
    titleThreeView = null;
    windUpView.setOnClickListener(null);
    windUpView.setOnLongClickListener(null);
    windUpView = null;
    windDownView.setOnClickListener(null);
    windDownView.setOnLongClickListener(null);
    windDownView = null;
    tempUpView.setOnClickListener(null);
    tempUpView.setOnLongClickListener(null);
    tempUpView = null;
    tempDownView.setOnClickListener(null);
    tempDownView.setOnLongClickListener(null);
    tempDownView = null;
    timeUpView.setOnClickListener(null);
    timeUpView.setOnLongClickListener(null);
    timeUpView = null;
    timeDownView.setOnClickListener(null);
    timeDownView.setOnLongClickListener(null);
    timeDownView = null;
    textOneView.setOnClickListener(null);
    textOneView.setOnLongClickListener(null);
    textOneView = null;
    textTwoView.setOnClickListener(null);
    textTwoView.setOnLongClickListener(null);
    textTwoView = null;
    textThreeView.setOnClickListener(null);
    textThreeView.setOnLongClickListener(null);
    textThreeView = null;
    textFourView.setOnClickListener(null);
    textFourView.setOnLongClickListener(null);
    textFourView = null;
    // This is the last kept view; after it, every private field of the binding is null.
    textFiveView.setOnClickListener(null);
    textFiveView.setOnLongClickListener(null);
    textFiveView = null;
  }
}

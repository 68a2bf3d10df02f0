/*
 * Binds MainActivity's views: the constructor finds each required view by id in the inflated
 * layout and writes it into the activity's package-private fields. unbind clears them all and may
 * be called only once.
 */
package com.smart.iremote.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;
import com.smart.iremote.R;

/**
 * 主界面
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.naviView = Utils.findRequiredViewAsType(source, R.id.naviView, "field 'naviView'", NavigationView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.iv_add_remote = Utils.findRequiredViewAsType(source, R.id.iv_add_remote, "field 'iv_add_remote'", ImageView.class);
  }

  @Override
  public void unbind() {
    // target is set to null first, so a second unbind sees null and throws instead of running
    // again.
    MainActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.drawerLayout = null;
    target.naviView = null;
    target.iv_back = null;
    target.tv_title = null;
    target.recycler = null;
    target.iv_add_remote = null;
  }
}

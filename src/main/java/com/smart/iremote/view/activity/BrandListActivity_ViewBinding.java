/*
 * Binds the three views that BrandListActivity marks with @BindView by looking up each one in the
 * given root view and assigning it to the activity's field, then clears those fields again on
 * unbind.
 */
package com.smart.iremote.view.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.iremote.R;
import com.smart.iremote.view.custom.az.AZSideBarView;

public class BrandListActivity_ViewBinding implements Unbinder {
  private BrandListActivity target;

  public BrandListActivity_ViewBinding(BrandListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout change shows up here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerView'", RecyclerView.class);
    target.bar_list = Utils.findRequiredViewAsType(source, R.id.bar_list, "field 'bar_list'", AZSideBarView.class);
    target.iv_search = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'iv_search'", ImageView.class);
  }

  @Override
  public void unbind() {
    BrandListActivity target = this.target;
    // A second unbind throws here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.bar_list = null;
    target.iv_search = null;
  }
}

/*
 * Binds SearchBrandListActivity's views and clicks: iv_clear, et_search and recycler are stored in
 * the activity. iv_clear and iv_back each get a debouncing listener that calls the activity's
 * onClick. unbind clears the stored fields and both listeners, and throws if it is called twice.
 */
package com.smart.iremote.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.iremote.R;

/**
 * 选择品牌
 */
public class SearchBrandListActivity_ViewBinding implements Unbinder {
  private SearchBrandListActivity target;

  private View clearView;

  private View backView;

  public SearchBrandListActivity_ViewBinding(final SearchBrandListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'iv_clear' and method 'onClick'");
    target.iv_clear = Utils.castView(view, R.id.iv_clear, "field 'iv_clear'", ImageView.class);
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // iv_back is bound only for its click, so no field is set for it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchBrandListActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.iv_clear = null;
    target.et_search = null;
    target.recycler = null;

    // Both listeners are removed so neither view keeps calling the unbound activity.
    clearView.setOnClickListener(null);
    clearView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}

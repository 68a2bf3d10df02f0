/*
 * Finds the RecyclerView for TypeListActivity's recycler field, failing if the layout lacks it. On
 * unbind it clears that field, and a second unbind throws.
 */
package com.smart.iremote.view.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.iremote.R;

public class TypeListActivity_ViewBinding implements Unbinder {
    private TypeListActivity target;

    public TypeListActivity_ViewBinding(TypeListActivity target, View view) {
        this.target = target;

        target.recycler = Utils.findRequiredViewAsType(view, R.id.recycler, "field 'recycler'",
                RecyclerView.class);
    }

    @Override
    public void unbind() {
        TypeListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;
    }
}

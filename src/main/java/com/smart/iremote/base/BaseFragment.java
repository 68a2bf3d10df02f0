/*
 * Fragment base that inflates its layout once, binds ButterKnife and calls initViews on first
 * creation, then returns the same cached root each time the view is created again.
 */
package com.smart.iremote.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.smart.iremote.utils.ToastUtil;

/**
 * @desc Fragment基类：缓存根视图，再次创建视图时复用，不重复inflate
 */
public abstract class BaseFragment extends Fragment {
    private View rootView;
    private Unbinder unbinder;

    public void showToast(CharSequence msg) {
        ToastUtil.toast(msg);
    }

    @Override
    public View getView() {
        // Returns the cached root, which is never cleared once inflated.
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity().getFragmentManager();
    }

    public abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView != null) {
            // A view can have only one parent, so the cached root is detached from its old
            // container before it is returned again.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(getLayoutId(), container, false);
            unbinder = ButterKnife.bind(this, rootView);
            initViews();
        }
        return rootView;
    }

    public abstract void initViews();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding waits for onDestroy, since the bound root is reused across view recreations.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}

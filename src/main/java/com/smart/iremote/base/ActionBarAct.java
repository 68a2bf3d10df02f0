/*
 * Wraps each activity's content in a shared title-bar frame with a back button, a title text and a
 * center slot for custom views. Setting content by layout id inflates it and passes it to the View
 * overload. That overload inflates the frame, puts the content below the title bar, binds the
 * bar's views, and only then hands the frame to BaseAct, so the translucent status pass finds the
 * title bar as its target. The title, colour and center-slot methods need content to be set first,
 * because the views they touch are looked up there.
 */
package com.smart.iremote.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.smart.iremote.R;

/**
 * @desc 带有ActionBar的Activity，目前具有的有返回按钮、标题名
 */
public abstract class ActionBarAct extends BaseAct {
    /**
     * Found in setContentView(View), not in bindViews; it shows views added through
     * addViewToCenterContainer in place of the title text.
     */
    private RelativeLayout centerContainer;
    private TextView titleText;
    private View titleBar;
    private ImageView leftButton;
    private RelativeLayout rootLayout;

    private View divider;

    /**
     * The default back action closes the activity; subclasses can override it, and
     * setLeftButtonOnClickListener also runs it before its own listener.
     */
    public void onLeftButtonClick() {
        this.finish();
    }

    private void setupLeftButtonClick() {
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLeftButtonClick();
            }
        });
    }

    /**
     * Installs the default back handler; a later setLeftButton... call replaces it.
     */
    private void bindViews(View rootView) {
        titleBar = rootView.findViewById(R.id.rl_common_title);
        titleText = rootView.findViewById(R.id.tv_common_title_name);
        leftButton = rootView.findViewById(R.id.btn_common_title_left);
        divider = rootView.findViewById(R.id.view_divider);
        setupLeftButtonClick();
    }

    private void applyTitle(String title) {
        setTitleText(title);
    }

    /**
     * Both targets are the title bar inside rootLayout, which BaseAct resizes and pads for the
     * translucent status bar; rootLayout is assigned before BaseAct.setContentView asks for them.
     */
    @Override
    protected View getHeightTargetView() {
        return rootLayout.findViewById(R.id.rl_common_title);
    }

    @Override
    protected View getPaddingTargetView() {
        return rootLayout.findViewById(R.id.rl_common_title);
    }

    public void setTitleText(String text) {
        titleText.setText(text);
    }

    protected void setTitleBarColor(int color) {
        titleBar.setBackgroundColor(color);
    }

    /**
     * Each added view hides the title text; views pile up in the container until they are removed.
     */
    public void addViewToCenterContainer(View v) {
        titleText.setVisibility(View.GONE);
        centerContainer.setVisibility(View.VISIBLE);
        centerContainer.addView(v);
    }

    public void removeViewFromCenterContainer(View v) {
        centerContainer.removeView(v);
        // The title text comes back only after the last child is removed.
        if (centerContainer.getChildCount() == 0) {
            centerContainer.setVisibility(View.GONE);
            titleText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setContentView(int layoutResID) {
        setTransitionAnims(R.anim.slide_in_from_right,
                R.anim.one_third_slide_out_to_left,
                R.anim.one_third_slide_in_from_left,
                R.anim.slide_out_to_right);


        // Inflating without a parent drops the layout's own root parameters, so the MATCH_PARENT
        // ones set in the View overload apply.
        View contentView = getLayoutInflater().inflate(
                layoutResID, null);
        setContentView(contentView);

        // The activity title, by default its manifest label, is copied into the custom title text,
        // which has been bound by the call above.
        CharSequence title = this.getTitle();
        if (title != null) {
            this.applyTitle(title.toString());
        }
    }

    /**
     * The default back action runs first, so with the stock onLeftButtonClick the activity is
     * already finishing when the listener runs.
     */
    public void setLeftButtonOnClickListener(final View.OnClickListener listener) {
        this.leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLeftButtonClick();
                listener.onClick(v);
            }
        });
    }

    /**
     * Replaces the back action entirely: the activity does not finish unless the listener finishes
     * it.
     */
    public void setLeftButtonOnClickListenerInterceptor(final View.OnClickListener listener) {
        this.leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
            }
        });
    }

    @Override
    public void setTitle(int resourceId) {
        titleText.setText(getString(resourceId));
    }

    @Override
    public void setTitleColor(int color) {
        titleText.setTextColor(color);
    }

    @Override
    public void setContentView(View view) {
        // If this runs after BaseAct.onCreate, these fixed slide animations replace any pending
        // ones taken there.
        setTransitionAnims(R.anim.slide_in_from_right,
                R.anim.one_third_slide_out_to_left,
                R.anim.one_third_slide_in_from_left,
                R.anim.slide_out_to_right);
        rootLayout = (RelativeLayout) getLayoutInflater().inflate(R.layout.layout_action_bar_old, null);
        centerContainer = (RelativeLayout) rootLayout.findViewById(R.id.activity_base_center_container_relative_layout);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        // Index 1 puts the content right after the frame's first child, and the BELOW rule keeps
        // it under the title bar.
        params.addRule(RelativeLayout.BELOW, R.id.rl_common_title);
        rootLayout.addView(view, 1, params);

        // rootLayout and the title views must be ready before super.setContentView, which runs the
        // translucent status pass and binds ButterKnife against the whole frame.
        bindViews(rootLayout);
        super.setContentView(rootLayout);
    }

}

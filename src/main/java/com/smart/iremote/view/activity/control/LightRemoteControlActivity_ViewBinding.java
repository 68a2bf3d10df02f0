/*
 * Wires the views of LightRemoteControlActivity to its fields and handlers in the ButterKnife
 * binding pattern. The constructor finds sixteen views by id under the given source view, casts
 * each one to its declared type and stores it in the matching activity field. Fourteen of those
 * views also get a click listener that forwards to target.Onclick and a long-click listener that
 * forwards to target.onLongClick. The binding keeps its own reference to each of those fourteen
 * views, so unbind can later detach the listeners and null every activity field. unbind may run
 * only once; a second call throws.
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

/**
 * Each instance binds exactly one activity, and it does every lookup eagerly in the constructor,
 * so all the referenced ids must already be present under source when it is created.
 */
public class LightRemoteControlActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first in unbind; a null value marks the bindings as
     * already released.
     */
    private LightRemoteControlActivity target;
    /**
     * These fourteen references exist only so unbind can remove the listeners; rl_bg and rl_bright
     * have no listeners and so have no field here.
     */
    private View viewIvTitleOne;
    private View viewIvTitleTwo;
    private View viewTvColor1;
    private View viewTvColor2;
    private View viewTvColor3;
    private View viewTvColor4;
    private View viewTvColor0;
    private View viewTvMenu;
    private View viewTvOn;
    private View viewTvOff;
    private View viewIvUp;
    private View viewIvDown;
    private View viewIvBack;
    private View viewTvTime;

    /**
     * Any id missing under source makes findRequiredView throw, so construction either binds all
     * sixteen views or stops partway with the earlier target fields already set.
     */
    public LightRemoteControlActivity_ViewBinding(LightRemoteControlActivity target, View source) {
        this.target = target;
        // The description string names the field and both handler methods; it is used only to
        // build the exception message when the id is not found.
        View view = Utils.findRequiredView(source, R.id.iv_title_one, "field 'iv_title_one', method 'Onclick', and method 'onLongClick'");
        // castView checks the found view against ImageView and throws with the field description
        // on a mismatch, instead of failing later with a bare ClassCastException.
        target.iv_title_one = Utils.castView(view, R.id.iv_title_one, "field 'iv_title_one'", ImageView.class);
        this.viewIvTitleOne = view;
        // DebouncingOnClickListener filters rapid repeated clicks, so a fast double tap reaches
        // target.Onclick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All fourteen views share this one click handler, so target.Onclick must tell the
                // buttons apart by v.getId().
                target.Onclick(v);
            }
        });
        // The listener returns whatever target.onLongClick returns; if that is true, Android
        // treats the press as consumed and the click listener above does not fire when the finger
        // lifts.
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.onLongClick(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.iv_title_two, "field 'iv_title_two', method 'Onclick', and method 'onLongClick'");
        target.iv_title_two = Utils.castView(view2, R.id.iv_title_two, "field 'iv_title_two'", ImageView.class);
        this.viewIvTitleTwo = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Onclick(v);
            }
        });
        view2.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.onLongClick(v);
            }
        });
        // The four numbered color views and tv_color0 are TextViews, but they get the same lookup,
        // cast and pair of shared handlers as the title images.
        View view3 = Utils.findRequiredView(source, R.id.tv_color1, "field 'tv_color1', method 'Onclick', and method 'onLongClick'");
        target.tv_color1 = Utils.castView(view3, R.id.tv_color1, "field 'tv_color1'", TextView.class);
        this.viewTvColor1 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Onclick(v);
            }
        });
        view3.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.onLongClick(v);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.tv_color2, "field 'tv_color2', method 'Onclick', and method 'onLongClick'");
        target.tv_color2 = Utils.castView(view4, R.id.tv_color2, "field 'tv_color2'", TextView.class);
        this.viewTvColor2 = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Onclick(v);
            }
        });
        view4.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.onLongClick(v);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.tv_color3, "field 'tv_color3', method 'Onclick', and method 'onLongClick'");
        target.tv_color3 = Utils.castView(view5, R.id.tv_color3, "field 'tv_color3'", TextView.class);
        this.viewTvColor3 = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Onclick(v);
            }
        });
        view5.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.onLongClick(v);
            }
        });
        View view6 = Utils.findRequiredView(source, R.id.tv_color4, "field 'tv_color4', method 'Onclick', and method 'onLongClick'");
        target.tv_color4 = Utils.castView(view6, R.id.tv_color4, "field 'tv_color4'", TextView.class);
        this.viewTvColor4 = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Onclick(v);
            }
        });
        view6.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.onLongClick(v);
            }
        });
        View view7 = Utils.findRequiredView(source, R.id.tv_color0, "field 'tv_color0', method 'Onclick', and method 'onLongClick'");
        target.tv_color0 = Utils.castView(view7, R.id.tv_color0, "field 'tv_color0'", TextView.class);
        this.viewTvColor0 = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Onclick(v);
            }
        });
        view7.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.onLongClick(v);
            }
        });
        View view8 = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu', method 'Onclick', and method 'onLongClick'");
        target.tv_menu = Utils.castView(view8, R.id.tv_menu, "field 'tv_menu'", TextView.class);
        this.viewTvMenu = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Onclick(v);
            }
        });
        view8.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.onLongClick(v);
            }
        });
        // rl_bg gets no handlers, so findRequiredViewAsType does the lookup and the cast in one
        // step, and no view reference is kept for unbind.
        target.rl_bg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rl_bg'", RelativeLayout.class);
        View view9 = Utils.findRequiredView(source, R.id.tv_on, "field 'tv_on', method 'Onclick', and method 'onLongClick'");
        target.tv_on = Utils.castView(view9, R.id.tv_on, "field 'tv_on'", TextView.class);
        this.viewTvOn = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Onclick(v);
            }
        });
        view9.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.onLongClick(v);
            }
        });
        View view10 = Utils.findRequiredView(source, R.id.tv_off, "field 'tv_off', method 'Onclick', and method 'onLongClick'");
        target.tv_off = Utils.castView(view10, R.id.tv_off, "field 'tv_off'", TextView.class);
        this.viewTvOff = view10;
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Onclick(v);
            }
        });
        view10.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.onLongClick(v);
            }
        });
        // Like rl_bg, rl_bright is only looked up and cast here, and it is only cleared in unbind.
        target.rl_bright = Utils.findRequiredViewAsType(source, R.id.rl_bright, "field 'rl_bright'", RelativeLayout.class);
        View view11 = Utils.findRequiredView(source, R.id.iv_up, "field 'iv_up', method 'Onclick', and method 'onLongClick'");
        target.iv_up = Utils.castView(view11, R.id.iv_up, "field 'iv_up'", ImageView.class);
        this.viewIvUp = view11;
        view11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Onclick(v);
            }
        });
        view11.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.onLongClick(v);
            }
        });
        View view12 = Utils.findRequiredView(source, R.id.iv_down, "field 'iv_down', method 'Onclick', and method 'onLongClick'");
        target.iv_down = Utils.castView(view12, R.id.iv_down, "field 'iv_down'", ImageView.class);
        this.viewIvDown = view12;
        view12.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Onclick(v);
            }
        });
        view12.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.onLongClick(v);
            }
        });
        View view13 = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back', method 'Onclick', and method 'onLongClick'");
        target.iv_back = Utils.castView(view13, R.id.iv_back, "field 'iv_back'", ImageView.class);
        this.viewIvBack = view13;
        view13.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Onclick(v);
            }
        });
        view13.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.onLongClick(v);
            }
        });
        // tv_time is bound last; if any earlier lookup or cast threw, this step is never reached.
        View view14 = Utils.findRequiredView(source, R.id.tv_time, "field 'tv_time', method 'Onclick', and method 'onLongClick'");
        target.tv_time = Utils.castView(view14, R.id.tv_time, "field 'tv_time'", TextView.class);
        this.viewTvTime = view14;
        view14.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Onclick(v);
            }
        });
        view14.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.onLongClick(v);
            }
        });
    }

    /**
     * Reverses the constructor: it nulls the sixteen activity fields, then detaches both listeners
     * from each of the fourteen stored views and drops the stored references.
     */
    @Override
    public void unbind() {
        LightRemoteControlActivity target = this.target;
        // A null target means unbind already ran; throwing here stops a second pass from calling
        // methods on view fields that are already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // This is cleared before any other step, so even if a later step threw, the binding would
        // still count as released.
        this.target = null;
        // After these assignments the activity's view fields are null, so any activity code that
        // touches them after unbinding fails with a NullPointerException.
        target.iv_title_one = null;
        target.iv_title_two = null;
        target.tv_color1 = null;
        target.tv_color2 = null;
        target.tv_color3 = null;
        target.tv_color4 = null;
        target.tv_color0 = null;
        target.tv_menu = null;
        target.rl_bg = null;
        target.tv_on = null;
        target.tv_off = null;
        target.rl_bright = null;
        target.iv_up = null;
        target.iv_down = null;
        target.iv_back = null;
        target.tv_time = null;
        // Removing the listeners matters because each anonymous listener holds the activity
        // captured as target; without this step, a view that outlives the activity would keep the
        // activity reachable.
        this.viewIvTitleOne.setOnClickListener(null);
        this.viewIvTitleOne.setOnLongClickListener(null);
        this.viewIvTitleOne = null;
        this.viewIvTitleTwo.setOnClickListener(null);
        this.viewIvTitleTwo.setOnLongClickListener(null);
        this.viewIvTitleTwo = null;
        this.viewTvColor1.setOnClickListener(null);
        this.viewTvColor1.setOnLongClickListener(null);
        this.viewTvColor1 = null;
        this.viewTvColor2.setOnClickListener(null);
        this.viewTvColor2.setOnLongClickListener(null);
        this.viewTvColor2 = null;
        this.viewTvColor3.setOnClickListener(null);
        this.viewTvColor3.setOnLongClickListener(null);
        this.viewTvColor3 = null;
        this.viewTvColor4.setOnClickListener(null);
        this.viewTvColor4.setOnLongClickListener(null);
        this.viewTvColor4 = null;
        this.viewTvColor0.setOnClickListener(null);
        this.viewTvColor0.setOnLongClickListener(null);
        this.viewTvColor0 = null;
        this.viewTvMenu.setOnClickListener(null);
        this.viewTvMenu.setOnLongClickListener(null);
        this.viewTvMenu = null;
        this.viewTvOn.setOnClickListener(null);
        this.viewTvOn.setOnLongClickListener(null);
        this.viewTvOn = null;
        this.viewTvOff.setOnClickListener(null);
        this.viewTvOff.setOnLongClickListener(null);
        this.viewTvOff = null;
        this.viewIvUp.setOnClickListener(null);
        this.viewIvUp.setOnLongClickListener(null);
        this.viewIvUp = null;
        this.viewIvDown.setOnClickListener(null);
        this.viewIvDown.setOnLongClickListener(null);
        this.viewIvDown = null;
        this.viewIvBack.setOnClickListener(null);
        this.viewIvBack.setOnLongClickListener(null);
        this.viewIvBack = null;
        // This is the last of the fourteen views. Each stored view is non-null here, because an
        // instance exists only if its constructor set all of them.
        this.viewTvTime.setOnClickListener(null);
        this.viewTvTime.setOnLongClickListener(null);
        this.viewTvTime = null;
    }
}

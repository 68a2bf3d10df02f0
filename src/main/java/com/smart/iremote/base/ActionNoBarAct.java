/*
 * Activity base without a title bar that sets slide-from-right transitions before
 * BaseAct.onCreate, so pending presets taken there can still replace them.
 */
package com.smart.iremote.base;

import android.os.Bundle;

import com.smart.iremote.R;

public class ActionNoBarAct extends BaseAct {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTransitionAnims(R.anim.slide_in_from_right,
                R.anim.one_third_slide_out_to_left,
                R.anim.one_third_slide_in_from_left,
                R.anim.slide_out_to_right);
        super.onCreate(savedInstanceState);
    }

}

/*
 * Drives a light remote screen. Each bound button sends the infrared code that
 * lightRemoteGetDecode maps from its view id: once per click, and every 100 ms during a long
 * press. Two touch listeners restore button backgrounds and stop the repeats when the finger lifts
 * or slides away. onCreate starts loading an interstitial ad and reads the remote's index, list
 * position and name from the Intent, sending statistics events. onPause reports the clicks counted
 * since onResume, notifies EventDispatcher for the list position and may show the loaded ad. The
 * pressed view, touch-down point and repeat timer are shared between the click, long-click and
 * touch handlers.
 */
package com.smart.iremote.view.activity.control;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.amber.lib.statistical.StatisticalManager;
import com.smart.iremote.R;
import com.smart.iremote.base.ActionBarAct;
import com.smart.iremote.utils.GetDecodeByIdTools;
import com.smart.iremote.utils.GetDecodeTools;
import com.smart.iremote.utils.IrSendUtils;
import com.smart.iremote.view.callback.EventDispatcher;

import java.util.HashMap;
import java.util.Map;

public class LightRemoteControlActivity extends ActionBarAct {

    @BindView(R.id.iv_up)
    ImageView iv_up;
    @BindView(R.id.iv_down)
    ImageView iv_down;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_title_one)
    ImageView iv_title_one;
    @BindView(R.id.iv_title_two)
    ImageView iv_title_two;
    @BindView(R.id.rl_bright)
    RelativeLayout rl_bright;
    @BindView(R.id.rl_bg)
    RelativeLayout rl_bg;
    @BindView(R.id.tv_on)
    TextView tv_on;
    @BindView(R.id.tv_off)
    TextView tv_off;
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    @BindView(R.id.tv_color0)
    TextView tv_color0;
    @BindView(R.id.tv_color1)
    TextView tv_color1;
    @BindView(R.id.tv_color2)
    TextView tv_color2;
    @BindView(R.id.tv_color3)
    TextView tv_color3;
    @BindView(R.id.tv_color4)
    TextView tv_color4;
    @BindView(R.id.tv_time)
    TextView tv_time;

    /**
     * View whose code the repeat timer sends on each tick. onLongClick sets it;
     * LongPressTouchListener clears it on release or on a slide, after which ticks send nothing.
     */
    private View pressedView = null;
    /**
     * Remote index from INDEX_ID, or -1 if absent. initRemoteData passes it with the constant 6 to
     * getDecodeds.
     */
    private int indexId = 0;

    /**
     * Touch-down point shared by both touch listeners; ACTION_MOVE measures the slide distance
     * from it.
     */
    int touchDownX = 0;
    int touchDownY = 0;
    /**
     * Clicks plus long presses since the last onResume. onPause reports it and uses it to decide
     * whether to dispatch.
     */
    private int clickCount = 0;
    /**
     * List position from POSITION, defaulting to -1. onPause dispatches only for values above 0,
     * so positions 0 and -1 never dispatch.
     */
    private int position = -1;
    /**
     * True only when the screen is started through launch. Otherwise initRemoteData records an
     * app_open event from a shortcut, and onPause never shows the ad.
     */
    private boolean fromMainJump = false;
    private String remoteMap = "";


    /**
     * The ad loader fills loadedAd through its callback. adClosedTime is written to the "count"
     * preferences when an ad closes. onPause reads that value back into savedAdClosedTime and
     * compares it with pauseTime, so the gap check holds across separate activity instances.
     */
    private com.dorroto.sdk.amberadsdk.cache2.AdManagerWrapper adLoader;
    private com.dorroto.sdk.amberadsdk.interstitial.base.AdCacheEntry loadedAd;
    private long adClosedTime;
    private long savedAdClosedTime;
    private long pauseTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.light_layout);
        setTitleText("Back");
        setTitleBarColor(getResources().getColor(R.color.white));

        initAds();
        initRemoteData();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initRemoteData() {
        // With no Intent the method returns early: no extras are read, no touch listeners are
        // attached and no decode data is requested.
        if (getIntent() == null) {
            return;
        }
        indexId = getIntent().getIntExtra("INDEX_ID", -1);
        position = getIntent().getIntExtra("POSITION", -1);
        // remoteMap is null if REMOTE_MAP is absent and goes into the statistics map as is.
        remoteMap = getIntent().getStringExtra("REMOTE_MAP");

        Map<String, String> map = new HashMap<>();
        map.put("code_name", remoteMap);
        StatisticalManager.getInstance().sendAllEvent(this, "remote_pv", map);
        Log.e("stat", "remote_pv");

        //Button TouchListener
        ButtonBackgroundTouchListener buttonListener = new ButtonBackgroundTouchListener();
        // The four buttons with a separate background layout get ButtonBackgroundTouchListener;
        // the rest get LongPressTouchListener. Both listeners return false, so the bound click and
        // long-click handlers still receive the events.
        iv_up.setOnTouchListener(buttonListener);
        iv_down.setOnTouchListener(buttonListener);
        tv_on.setOnTouchListener(buttonListener);
        tv_off.setOnTouchListener(buttonListener);

        LongPressTouchListener longPressListener = new LongPressTouchListener();
        iv_title_one.setOnTouchListener(longPressListener);
        iv_title_two.setOnTouchListener(longPressListener);
        tv_menu.setOnTouchListener(longPressListener);
        tv_color0.setOnTouchListener(longPressListener);
        tv_color1.setOnTouchListener(longPressListener);
        tv_color2.setOnTouchListener(longPressListener);
        tv_color3.setOnTouchListener(longPressListener);
        tv_color4.setOnTouchListener(longPressListener);
        tv_time.setOnTouchListener(longPressListener);
        iv_back.setOnTouchListener(longPressListener);

        // Requests decode data for this remote when the screen opens, passing 6 and indexId
        // through unchanged.
        GetDecodeTools.getInstance(this).getDecodeds(6, indexId);

        fromMainJump = getIntent().getBooleanExtra("IS_MAIN_JUMP", false);

        if (!fromMainJump) {
            Map<String, String> openParams = new HashMap<>();
            openParams.put("from", "shortcut");
            StatisticalManager.getInstance().sendAllEvent(this, "app_open", openParams);
            Log.e("stat", "app_open");
        }
    }

    /**
     * Sets all four extras, and always sets IS_MAIN_JUMP to true. That enables the ad check in
     * onPause and skips the shortcut app_open event.
     */
    public static final void launch(Activity activity, int indexId, int position, String remoteMap) {
        activity.startActivity(new Intent(activity, LightRemoteControlActivity.class)
                .putExtra("INDEX_ID", indexId)
                .putExtra("POSITION", position)
                .putExtra("REMOTE_MAP", remoteMap)
                .putExtra("IS_MAIN_JUMP", true));
    }

    /**
     * Any earlier loader is destroyed first, so only one loader's callbacks update loadedAd.
     * loadedAd stays null until onAdLoaded runs after load().
     */
    private void initAds() {
        if (adLoader != null) {
            Log.e("Ads", "has listener");
            adLoader.destroy();
        }
        adLoader = new com.dorroto.sdk.amberadsdk.cache2.AdManagerWrapper(this, "YOUR_AD_APP_ID", "YOUR_AD_UNIT_ID",
                new com.dorroto.sdk.amberadsdk.interstitial.base.AdCacheCallback() {
            @Override
            public void onError(String error) {
                Log.e("Ads", "onError：" + error);
            }

            @Override
            public void onAdLoaded(com.dorroto.sdk.amberadsdk.interstitial.base.AdCacheEntry ad) {
                Log.e("Ads", "onAdLoaded " + ad.isReady());
                loadedAd = ad;
            }

            @Override
            public void onAdClicked(com.dorroto.sdk.amberadsdk.interstitial.base.AdCacheEntry ad) {
                Log.e("Ads", "onAdClicked");
            }

            @Override
            public void onLoggingImpression(com.dorroto.sdk.amberadsdk.interstitial.base.AdCacheEntry ad) {
                Log.e("Ads", "onLoggingImpression");
            }

            @Override
            public void onAdClose(com.dorroto.sdk.amberadsdk.interstitial.base.AdCacheEntry ad) {
                Log.e("Ads", "onAdClose");

                // The close time is stored in shared preferences as well as the field, because
                // onPause decides from the stored value.
                adClosedTime = System.currentTimeMillis();
                SharedPreferences share = getSharedPreferences("count", Activity.MODE_PRIVATE);
                share.edit().putLong("time", adClosedTime).apply();
            }

            @Override
            public void onAdRequest(com.dorroto.sdk.amberadsdk.interstitial.base.AdCacheEntry ad) {
                Log.e("Ads", "onAdRequest " + ad.getRequestInfo());
            }
        });
        adLoader.load();
    }

    @OnClick({R.id.iv_up, R.id.iv_down, R.id.iv_back, R.id.iv_title_one, R.id.iv_title_two,
            R.id.tv_on, R.id.tv_off, R.id.tv_menu, R.id.tv_color0, R.id.tv_color1, R.id.tv_color2,
            R.id.tv_color3, R.id.tv_color4, R.id.tv_time})
    public void Onclick(View view) {
        // A click sends one code: the view id is mapped to an int array by lightRemoteGetDecode,
        // and sendIR transmits it.
        clickCount++;

        int[] tmp = GetDecodeByIdTools.lightRemoteGetDecode(this, view.getId());
        IrSendUtils.getInstance().sendIR(this, tmp);
    }

    /*
     * 长按响应事件
     * */
    @OnLongClick({R.id.iv_up, R.id.iv_down, R.id.iv_back, R.id.iv_title_one, R.id.iv_title_two,
            R.id.tv_on, R.id.tv_off, R.id.tv_menu, R.id.tv_color0, R.id.tv_color1, R.id.tv_color2,
            R.id.tv_color3, R.id.tv_color4, R.id.tv_time})
    public boolean onLongClick(View view) {
        // A long press counts once; the repeated sends that follow are not counted.
        clickCount++;

        //长按重复发码
        pressedView = view;
        //开始计时
        repeatTimer.start();
        // Returning true consumes the long press, so lifting the finger does not also trigger
        // Onclick for it.
        return true;
    }


    /**
     * 10000 ms total with a 100 ms interval. Only ACTION_UP, ACTION_CANCEL or a move beyond 25 px
     * cancels it early.
     */
    final CountDownTimer repeatTimer = new CountDownTimer(10000, 100) {
        @Override
        public void onTick(long millisUntilFinished) {
            // After LongPressTouchListener handles a release or a slide, pressedView is null, so a
            // tick at that point sends nothing.
            if (pressedView != null) {
                IrSendUtils irSendUtils = IrSendUtils.getInstance();
                irSendUtils.sendIR(LightRemoteControlActivity.this, GetDecodeByIdTools.lightRemoteGetDecode(LightRemoteControlActivity.this, pressedView.getId()));
            }
        }

        @Override
        public void onFinish() {
        }
    };

    @Override
    protected void onPause() {
        super.onPause();

        // The count is reported on every pause, including when it is zero.
        Map map = new HashMap<String, String>();
        map.put("click_count", clickCount + "");
        StatisticalManager.getInstance().sendAllEvent(this, "remote_btn_click", map);
        Log.e("stat", "remote_btn_click " + clickCount);

        // Only a pause after at least one click, with a positive position, notifies the
        // dispatcher.
        if (clickCount > 0 && position > 0) {
            EventDispatcher.getInstance().dispatch(position);
        }

        SharedPreferences share = getSharedPreferences("count", Activity.MODE_PRIVATE);
        savedAdClosedTime = share.getLong("time", 0);
        pauseTime = System.currentTimeMillis();

        // The ad shows only on a main-screen launch, at least 30 000 ms after the stored close
        // time. With nothing stored, the default 0 lets the first show through. Example: a close
        // stored at t, then a pause at t+29 000, skips the ad; a pause at t+30 000 shows it if it
        // is ready.
        if (fromMainJump && pauseTime - savedAdClosedTime >= 30 * 1000) {
            if (loadedAd != null && loadedAd.isReady()) {
                loadedAd.show();
                StatisticalManager.getInstance().sendAllEvent(this, "ad_remote_back_imp");
            }
        }
    }

    /**
     * On ACTION_DOWN, isIncrease picks the pressed image: true gives icon_tv_vol_down_s, false
     * gives icon_tv_vol_up_s. iv_up and iv_down change rl_bright; tv_on and tv_off change rl_bg.
     * Release, cancel or a slide over 25 px restores bac_tv_long_button and cancels the repeat
     * timer.
     */
    private void updateButtonBackground(MotionEvent event, boolean isIncrease, int vId) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = (int) event.getX();
                touchDownY = (int) event.getY();
                if (isIncrease) {
                    if (vId == R.id.iv_up || vId == R.id.iv_down) {
                        rl_bright.setBackgroundResource(R.mipmap.icon_tv_vol_down_s);
                    } else if (vId == R.id.tv_on || vId == R.id.tv_off) {
                        rl_bg.setBackgroundResource(R.mipmap.icon_tv_vol_down_s);
                    }
                } else {
                    if (vId == R.id.iv_up || vId == R.id.iv_down) {
                        rl_bright.setBackgroundResource(R.mipmap.icon_tv_vol_up_s);
                    } else if (vId == R.id.tv_on || vId == R.id.tv_off) {
                        rl_bg.setBackgroundResource(R.mipmap.icon_tv_vol_up_s);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (vId == R.id.iv_up || vId == R.id.iv_down) {
                    rl_bright.setBackgroundResource(R.mipmap.bac_tv_long_button);
                } else if (vId == R.id.tv_on || vId == R.id.tv_off) {
                    rl_bg.setBackgroundResource(R.mipmap.bac_tv_long_button);
                }
                if (repeatTimer != null) {
                    repeatTimer.cancel();
                }

                break;
            case MotionEvent.ACTION_MOVE:
                // Example: a touch down at (100, 100) moved to (126, 100) gives moveX 26, which is
                // over 25, so the press is abandoned; a move to (125, 100) keeps it.
                int moveX = (int) (event.getX() - touchDownX);
                int moveY = (int) (event.getY() - touchDownY);
                if (moveX > 25 || moveX < -25 || moveY > 25 || moveY < -25) {
                    if (vId == R.id.iv_up || vId == R.id.iv_down) {
                        rl_bright.setBackgroundResource(R.mipmap.bac_tv_long_button);
                    } else if (vId == R.id.tv_on || vId == R.id.tv_off) {
                        rl_bg.setBackgroundResource(R.mipmap.bac_tv_long_button);
                    }
                    if (repeatTimer != null) {
                        repeatTimer.cancel();
                    }
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting here makes clickCount cover one visible session, from resume to the onPause
        // that reports it.
        clickCount = 0;
    }

    /**
     * 为方便处理Button长按后的背景变化单独给iv_up,iv_down,tv_on,tv_off 设置TouchListener
     */
    class ButtonBackgroundTouchListener implements View.OnTouchListener {

        @SuppressLint("UseCompatLoadingForDrawables")
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // iv_down and tv_off pass true and iv_up and tv_on pass false, so the two buttons
            // sharing a background show different pressed images.
            int id = view.getId();
            switch (id) {
                case R.id.iv_up:
                    updateButtonBackground(event, false, R.id.iv_up);
                    break;
                case R.id.iv_down:
                    updateButtonBackground(event, true, R.id.iv_down);
                    break;
                case R.id.tv_on:
                    updateButtonBackground(event, false, R.id.tv_on);
                    break;
                case R.id.tv_off:
                    updateButtonBackground(event, true, R.id.tv_off);
                    break;
            }
            return false;
        }
    }

    /**
     * 为其他长按按钮设置TouchListener
     */
    class LongPressTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // Unlike updateButtonBackground, release and slide here also clear pressedView, so any
            // later tick sends nothing. Returning false lets the view still run its own click
            // handling.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchDownX = (int) event.getX();
                    touchDownY = (int) event.getY();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    pressedView = null;
                    repeatTimer.cancel();
                    break;
                case MotionEvent.ACTION_MOVE:
                    int moveX = (int) (event.getX() - touchDownX);
                    int moveY = (int) (event.getY() - touchDownY);
                    if (moveX > 25 || moveX < -25 || moveY > 25 || moveY < -25) {
                        pressedView = null;
                        repeatTimer.cancel();
                    }
                    break;
            }
            return false;
        }
    }
}

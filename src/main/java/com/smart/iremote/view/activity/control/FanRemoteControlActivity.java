/*
 * Drives a fan remote screen: each button's view id is turned into an IR code by
 * GetDecodeByIdTools.fanRemoteGetDecode and sent through IrSendUtils. A tap sends once. A long
 * press stores the view in pressedView and starts holdTimer, which resends that code every 100 ms
 * for up to 10 s until a touch listener clears pressedView or cancels the timer on lift, cancel or
 * a drag past 25 px. onCreate requests an interstitial and runs initRemote, which reads the launch
 * extras and attaches the touch listeners. onResume zeroes clickCount, and onPause reports it and
 * may show the loaded ad at least 30 s after the last close stored in SharedPreferences.
 */
package com.smart.iremote.view.activity.control;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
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
import com.dorroto.sdk.amberadsdk.interstitial.base.AdCacheCallback;
import com.dorroto.sdk.amberadsdk.interstitial.base.AdCacheEntry;
import com.dorroto.sdk.amberadsdk.cache2.AdManagerWrapper;
import com.smart.iremote.R;
import com.smart.iremote.base.ActionBarAct;
import com.smart.iremote.utils.GetDecodeByIdTools;
import com.smart.iremote.utils.GetDecodeTools;
import com.smart.iremote.utils.IrSendUtils;
import com.smart.iremote.view.callback.EventDispatcher;

import java.util.HashMap;
import java.util.Map;

public class FanRemoteControlActivity extends ActionBarAct {
    @BindView(R.id.tv_wind)
    TextView tv_wind;
    @BindView(R.id.iv_title_one)
    ImageView iv_title_one;
    @BindView(R.id.iv_title_three)
    ImageView iv_title_three;
    @BindView(R.id.tv_title_two_value)
    TextView tv_title_two_value;
    @BindView(R.id.tv_text_top)
    TextView tv_text_top;
    @BindView(R.id.tv_text_botton)
    TextView tv_text_botton;
    @BindView(R.id.iv_top)
    ImageView iv_top;
    @BindView(R.id.iv_bottom)
    ImageView iv_bottom;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.iv_menu_right)
    ImageView iv_menu_right;
    @BindView(R.id.iv_center)
    TextView iv_center;
    @BindView(R.id.rl_temp)
    RelativeLayout rl_temp;
    @BindView(R.id.iv_temp_up)
    ImageView iv_temp_up;
    @BindView(R.id.iv_temp_dwon)
    ImageView iv_temp_dwon;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    /**
     * The view being held. onLongClick sets it and HoldTouchListener clears it; holdTimer reads it
     * on every tick to choose the code to resend.
     */
    private View pressedView = null;
    /**
     * Touch-down point shared by both touch listeners; later move events are measured against it
     * to decide whether the finger has left the button.
     */
    int downX = 0;
    int downY = 0;
    /**
     * indexId and position come from the launch extras and default to -1 when absent.
     */
    private int indexId = 0;
    /**
     * Taps plus long presses since the last onResume, sent as click_count when the screen pauses.
     */
    private int clickCount = 0;
    private int position = -1;
    private String remoteMap = "";

    /**
     * True only when the screen is started through launch; other starts send app_open and never
     * show the interstitial.
     */
    private boolean isMainJump = false;

    private AdManagerWrapper interstitialAd;
    /**
     * Set by onAdLoaded and shown from onPause once it reports ready.
     */
    private AdCacheEntry loadedAd;
    /**
     * lastSavedTime is the last ad close read back from preferences and pauseTime is the current
     * pause; the gap between them gates the ad.
     */
    private long lastSavedTime;
    private long pauseTime;
    private long lastAdCloseTime;


    /**
     * Runs for 10 s with a tick every 100 ms, so one hold sends roughly 100 times at most;
     * onFinish is empty, so repeats simply stop after that even if the finger stays down. Each
     * tick re-reads pressedView, so clearing it stops sending at the next tick.
     */
    final CountDownTimer holdTimer = new CountDownTimer(10000, 100) {
        @Override
        public void onTick(long millisUntilFinished) {
            if (FanRemoteControlActivity.this.pressedView != null) {
                IrSendUtils.getInstance().sendIR(FanRemoteControlActivity.this, GetDecodeByIdTools.fanRemoteGetDecode(FanRemoteControlActivity.this, pressedView.getId()));

            }
        }

        @Override
        public void onFinish() {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fan_layout);
        setTitleText("Back");
        setTitleBarColor(getResources().getColor(R.color.white));
        loadAd();

        initRemote();
    }

    /**
     * Handles the two temperature buttons: the down button passes true and the up button false, so
     * handleTempTouch shows the matching pressed background on rl_temp.
     */
    class TempTouchListener implements View.OnTouchListener {
        @SuppressLint("UseCompatLoadingForDrawables")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (v.getId()) {
                case R.id.iv_temp_up:
                    handleTempTouch(event, false, v.getId());
                    break;
                case R.id.iv_temp_dwon:
                    handleTempTouch(event, true, v.getId());
                    break;
                default:
                    break;
            }
            // Returning false leaves the event unconsumed, so the view's click and long-click
            // handlers bound by ButterKnife still fire.
            return false;
        }
    }

    /**
     * Only ends a repeat that onLongClick started; it never sends anything itself.
     */
    class HoldTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {

                case MotionEvent.ACTION_DOWN:
                    downX = (int) event.getX();
                    downY = (int) event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // These are pixel offsets from the down point; a move of more than 25 on
                    // either axis, such as 30 right and 0 down, counts as leaving the button.
                    int moveX = (int) (event.getX() - downX);
                    int moveY = (int) (event.getY() - downY);

                    // Moving the finger away stops the repeated sending
                    if (moveX > 25 || moveX < -25 || moveY > 25 || moveY < -25) {
                        pressedView = null;
                        holdTimer.cancel();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Lifting the finger or a cancelled gesture ends the hold the same way a drag
                    // does.
                    pressedView = null;
                    holdTimer.cancel();
                    break;
                default:
                    break;
            }

            return false;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initRemote() {

        // Without an intent, the method returns before reading the extras, sending stats or
        // attaching touch listeners.
        if (getIntent() == null)
            return;

        indexId = getIntent().getIntExtra("INDEX_ID", -1);
        // REMOTE_MAP is passed unchanged into the remote_pv event as code_name.
        remoteMap = getIntent().getStringExtra("REMOTE_MAP");
        Map<String, String> properties = new HashMap<>();
        properties.put("code_name", remoteMap);
        StatisticalManager.getInstance().sendAllEvent(this, "remote_pv", properties);
        Log.e("stat", "remote_pv");

        position = getIntent().getIntExtra("POSITION", -1);

        // One instance of each listener serves all its views: HoldTouchListener treats every view
        // the same, while TempTouchListener switches on the id.
        HoldTouchListener holdTouchListener = new HoldTouchListener();
        TempTouchListener tempTouchListener = new TempTouchListener();
        iv_temp_up.setOnTouchListener(tempTouchListener);
        iv_temp_dwon.setOnTouchListener(tempTouchListener);
        iv_title_one.setOnTouchListener(holdTouchListener);
        iv_title_three.setOnTouchListener(holdTouchListener);
        tv_title_two_value.setOnTouchListener(holdTouchListener);
        tv_wind.setOnTouchListener(holdTouchListener);
        tv_text_top.setOnTouchListener(holdTouchListener);
        tv_text_botton.setOnTouchListener(holdTouchListener);
        iv_top.setOnTouchListener(holdTouchListener);
        iv_bottom.setOnTouchListener(holdTouchListener);
        iv_left.setOnTouchListener(holdTouchListener);
        iv_menu_right.setOnTouchListener(holdTouchListener);
        iv_center.setOnTouchListener(holdTouchListener);
        iv_back.setOnTouchListener(holdTouchListener);

        GetDecodeTools.getInstance(this).getDecodeds(6, indexId);

        isMainJump = getIntent().getBooleanExtra("IS_MAIN_JUMP", false);

        // A start whose intent lacks IS_MAIN_JUMP is reported as an app open from a shortcut.
        if (!isMainJump) {
            Map<String, String> openParams = new HashMap<>();
            openParams.put("from", "shortcut");
            StatisticalManager.getInstance().sendAllEvent(this, "app_open", openParams);
            Log.e("stat", "app_open");
        }
    }

    /**
     * Of the starts shown, only this one sets IS_MAIN_JUMP to true, which allows the interstitial
     * in onPause and skips the app_open event.
     */
    public static final void launch(Activity context, int id, int position, String remoteMap) {
        context.startActivity(new Intent(context, FanRemoteControlActivity.class)
                .putExtra("INDEX_ID", id)
                .putExtra("POSITION", position)
                .putExtra("REMOTE_MAP", remoteMap)
                .putExtra("IS_MAIN_JUMP", true));
    }

    @OnClick({R.id.iv_title_one, R.id.iv_title_three, R.id.iv_title_two, R.id.iv_wind_up, R.id.iv_wind_down, R.id.rl_temp, R.id.iv_time_up, R.id.iv_time_down
            , R.id.tv_text1, R.id.tv_text2, R.id.tv_text3, R.id.tv_text4, R.id.tv_text5, R.id.iv_temp_up, R.id.iv_temp_dwon
            , R.id.tv_title_two_value, R.id.tv_wind, R.id.tv_text_top, R.id.tv_text_botton, R.id.iv_top, R.id.iv_bottom, R.id.iv_left, R.id.iv_menu_right, R.id.iv_center, R.id.iv_back})
    public void Onclick(View v) {
        // Counts toward the click_count reported in onPause; the IR code is looked up again from
        // the tapped view's id on every tap.
        clickCount++;
        IrSendUtils.getInstance().sendIR(this, GetDecodeByIdTools.fanRemoteGetDecode(this, v.getId()));

    }

    @OnLongClick({R.id.iv_title_one, R.id.iv_title_three, R.id.iv_title_two, R.id.iv_wind_up, R.id.iv_wind_down, R.id.rl_temp, R.id.iv_time_up, R.id.iv_time_down
            , R.id.tv_text1, R.id.tv_text2, R.id.tv_text3, R.id.tv_text4, R.id.tv_text5, R.id.iv_temp_up, R.id.iv_temp_dwon
            , R.id.tv_title_two_value, R.id.tv_wind, R.id.tv_text_top, R.id.tv_text_botton, R.id.iv_top, R.id.iv_bottom, R.id.iv_left, R.id.iv_menu_right, R.id.iv_center, R.id.iv_back})
    public boolean onLongClick(View v) {
        // Nothing is sent here directly: the timer's first tick does the first send. Returning
        // true consumes the long press, so Onclick does not also run on release.
        clickCount++;
        pressedView = v;
        holdTimer.start();
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();

        Map<String, String> properties = new HashMap<>();
        properties.put("click_count", "" + clickCount);
        StatisticalManager.getInstance().sendAllEvent(this, "remote_btn_click", properties);
        Log.e("stat", "remote_btn_click " + clickCount);

        // Both conditions must hold. For example, 3 clicks with position 2 dispatches 2, but no
        // number of clicks dispatches when position is 0 or the default -1.
        if (clickCount > 0 && position > 0)
            EventDispatcher.getInstance().dispatch(position);

        SharedPreferences sp = getSharedPreferences("count", Context.MODE_PRIVATE);
        // The value defaults to 0 when no ad close has been saved, so the 30 s check passes on the
        // first pause.
        lastSavedTime = sp.getLong("time", 0);
        pauseTime = System.currentTimeMillis();

        // Show the cached ad only when opened from the main screen and at least 30 s after the last close
        if (!isMainJump || ((pauseTime - lastSavedTime) < 1000 * 30))
            return;
        // The ad shows only if onAdLoaded has delivered an entry that reports ready; otherwise
        // nothing is shown and no impression event is sent.
        if (null != loadedAd && loadedAd.isReady()) {
            loadedAd.show();
            StatisticalManager.getInstance().sendAllEvent(this, "ad_remote_back_imp");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting here makes each pause report only the clicks since the screen last came to the
        // front.
        clickCount = 0;
    }

    private void loadAd() {
        // Any earlier wrapper is destroyed before its reference is replaced.
        if (null != interstitialAd) {
            Log.e("Ads", "has listener");
            interstitialAd.destroy();
        }
        interstitialAd = new AdManagerWrapper(this, "YOUR_AD_APP_ID", "YOUR_AD_UNIT_ID", new AdCacheCallback() {
            @Override
            public void onError(String message) {
                Log.e("Ads", "onError\uff1a" + message);
            }

            @Override
            public void onAdLoaded(AdCacheEntry adCacheEntry) {
                Log.e("Ads", "onAdLoaded " + adCacheEntry.isReady());
                // Stored for onPause, which shows it later; nothing is shown at load time.
                loadedAd = adCacheEntry;
            }

            @Override
            public void onAdClose(AdCacheEntry adCacheEntry) {
                Log.e("Ads", "onAdClose");
                // Written under the same key that onPause reads. If an ad closes at T, a pause at
                // T+20 s shows nothing, while a pause at T+45 s may show the next one.
                lastAdCloseTime = System.currentTimeMillis();

                SharedPreferences sp = getSharedPreferences("count", Context.MODE_PRIVATE);
                sp.edit().putLong("time", lastAdCloseTime).apply();
            }

            @Override
            public void onAdClicked(AdCacheEntry adCacheEntry) {
                Log.e("Ads", "onAdClicked");
            }

            @Override
            public void onLoggingImpression(AdCacheEntry adCacheEntry) {
                Log.e("Ads", "onLoggingImpression");
            }

            @Override
            public void onAdRequest(AdCacheEntry adCacheEntry) {
                Log.e("Ads", "onAdRequest " + adCacheEntry.getRequestInfo());
            }

        });
        interstitialAd.load();
    }

    /**
     * mode is true for the down button. ACTION_DOWN records the touch point and sets the pressed
     * background, and a drift past 25 px, a lift or a cancel restores bac_tv_long_button and
     * cancels holdTimer; pressedView is left unchanged.
     */
    private void handleTempTouch(MotionEvent event, boolean mode, int id) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:

                downX = (int) event.getX();
                downY = (int) event.getY();

                if (mode) {
                    rl_temp.setBackgroundResource(R.mipmap.icon_tv_vol_down_s);
                } else {
                    rl_temp.setBackgroundResource(R.mipmap.icon_tv_vol_up_s);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                int moveX = (int) (event.getX() - downX);
                int moveY = (int) (event.getY() - downY);

                // Same 25 px threshold as HoldTouchListener, measured against the shared downX and
                // downY written on ACTION_DOWN above.
                if (moveX > 25 || moveX < -25 || moveY > 25 || moveY < -25) {
                    rl_temp.setBackgroundResource(R.mipmap.bac_tv_long_button);
                    if (holdTimer != null) {
                        holdTimer.cancel();

                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                rl_temp.setBackgroundResource(R.mipmap.bac_tv_long_button);
                if (holdTimer != null) {
                    holdTimer.cancel();

                }
                break;

            default:
                break;
        }

    }
}

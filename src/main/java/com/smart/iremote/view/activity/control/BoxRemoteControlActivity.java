/*
 * Runs a set-top-box remote screen that turns button taps into infrared sends. Onclick and
 * onLongClick are bound to fourteen ids; each looks up the code for the tapped view's id through
 * GetDecodeByIdTools and passes it to IrSendUtils. A long press stores the view in pressedView and
 * starts repeatTimer, which resends that view's code every 100 ms until a touch listener cancels
 * it. Clicks counted between onResume and onPause are reported as an event at pause. onPause may
 * also show a preloaded interstitial ad, throttled by an ad close time kept in SharedPreferences.
 */
package com.smart.iremote.view.activity.control;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.smart.iremote.utils.ScreenUtil;
import com.smart.iremote.view.callback.EventDispatcher;

import java.util.HashMap;
import java.util.Map;

public class BoxRemoteControlActivity extends ActionBarAct {

    @BindView(R.id.iv_title_one)
    ImageView iv_title_one;

    @BindView(R.id.iv_title_two)
    ImageView iv_title_two;

    @BindView(R.id.iv_title_three)
    ImageView iv_title_three;

    @BindView(R.id.tv_title_one)
    TextView tv_title_one;

    @BindView(R.id.tv_title_two)
    TextView tv_title_two;

    @BindView(R.id.tv_title_three)
    TextView tv_title_three;

    @BindView(R.id.iv_top)
    ImageView iv_top;

    @BindView(R.id.iv_left)
    ImageView iv_left;

    @BindView(R.id.iv_center)
    TextView iv_center;

    @BindView(R.id.iv_box_back)
    ImageView iv_box_back;

    @BindView(R.id.iv_menu_right)
    ImageView iv_menu_right;

    @BindView(R.id.iv_bottom)
    ImageView iv_bottom;

    @BindView(R.id.rl_long_but)
    RelativeLayout rl_long_but;

    @BindView(R.id.rl_ch_bg)
    RelativeLayout rl_ch_bg;

    @BindView(R.id.tv_menu)
    TextView tv_menu;


    @BindView(R.id.iv_vol_up)
    ImageView iv_vol_up;

    @BindView(R.id.iv_vol_down)
    ImageView iv_vol_down;

    @BindView(R.id.iv_ch_up)
    ImageView iv_ch_up;

    @BindView(R.id.iv_ch_down)
    ImageView iv_ch_down;

    /**
     * initAds recreates adLoader. loadedAd is set only when the loader reports a loaded ad and
     * stays null until then, which keeps onPause from showing anything.
     */
    private com.dorroto.sdk.amberadsdk.cache2.AdManagerWrapper adLoader;
    private com.dorroto.sdk.amberadsdk.interstitial.base.AdCacheEntry loadedAd;
    /**
     * lastAdCloseTime is written when an ad closes and persisted under "time" in the "count"
     * preferences. savedAdCloseTime is that stored value read back in onPause, and pauseTime is
     * the moment of that pause, all in epoch milliseconds.
     */
    private long lastAdCloseTime;
    private long savedAdCloseTime;
    private long pauseTime;


    /**
     * Shared by the long-press handler, the repeat timer and the touch listeners. While it is
     * non-null, each timer tick resends the code for this view.
     */
    private View pressedView = null;
    /**
     * The touch-down point in pixels, relative to the touched view. Both touch listeners write it
     * and later measure how far the finger has drifted from it.
     */
    int downX = 0;
    int downY = 0;

    private int remoteIndex = 0;

    private int clickCount = 0;
    /**
     * Replaced in initIntentAndViews by the intent extra or -1 when it is absent. Because of the
     * position > 0 check in onPause, a value of -1 or 0 never dispatches to EventDispatcher.
     */
    private int position = -1;
    private String remoteMap = "";
    /**
     * True only when the screen was started through launch. It gates the ad in onPause and
     * suppresses the app_open event.
     */
    private boolean fromMainJump = false;


    /**
     * Calls handleRepeatCommand, which dismisses the progress dialog, for messages whose data
     * bundle has CMD equal to 0. Bundle.getInt returns 0 for an absent key, so a message with an
     * empty bundle takes the same path.
     */
    private static class CommandHandler extends Handler {
        BoxRemoteControlActivity activity;

        public CommandHandler(BoxRemoteControlActivity context) {
            this.activity = context;
        }

        @Override
        public void handleMessage(Message msg) {
            Bundle b = msg.getData();
            if (b.getInt("CMD") == 0) {
                activity.handleRepeatCommand();
            }
        }
    }

    /**
     * Runs for at most 10 seconds with a tick every 100 ms, so one long press sends the code up to
     * about 100 times unless cancelled earlier. onTick checks pressedView because a touch listener
     * can clear it between ticks.
     */
    final CountDownTimer repeatTimer = new CountDownTimer(10 * 1000, 100) {

        public void onTick(long millisUntilFinished) {
            if (pressedView != null) {
                IrSendUtils.getInstance().sendIR(BoxRemoteControlActivity.this,
                        GetDecodeByIdTools.boxRemoteGetDecode(BoxRemoteControlActivity.this, pressedView.getId()));
            }
        }

        public void onFinish() {

        }
    };

    private void handleRepeatCommand() {
        dismissProgressDialog();
    }

    /**
     * Attached only to the volume and channel buttons. isDown is true for iv_ch_down and
     * iv_vol_down and false for the two up buttons, and it picks which pressed background
     * handleButtonTouch shows. Returning false leaves the event unconsumed, so the bound click and
     * long-click handlers still fire.
     */
    class RepeatPressListener implements View.OnTouchListener {
        @SuppressLint("UseCompatLoadingForDrawables")
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            boolean isDown = true;
            switch (view.getId()) {
                case R.id.iv_ch_down:
                case R.id.iv_vol_down:
                    isDown = true;
                    handleButtonTouch(event, isDown, view.getId());
                    break;
                case R.id.iv_ch_up:
                case R.id.iv_vol_up:
                    isDown = false;
                    handleButtonTouch(event, isDown, view.getId());
                    break;
                default:
                    break;
            }
            return false;
        }

    }

    /**
     * Records the touch-down point. On release, on cancel, or on a move past 25 pixels on either
     * axis, it clears pressedView and stops the repeat timer. For example, down at (100, 100) then
     * a move to (130, 110) gives move_x 30, which ends the repeat. It returns false so taps still
     * reach Onclick.
     */
    class TapCancelListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = (int) event.getX();
                    downY = (int) event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    int move_x = (int) (event.getX() - downX);
                    int move_y = (int) (event.getY() - downY);
                    if (move_x > 25 || move_x < -25 || move_y > 25 || move_y < -25) {
                        pressedView = null;
                        repeatTimer.cancel();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    pressedView = null;
                    repeatTimer.cancel();
                    break;
            }
            return false;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initIntentAndViews() {
        // With no intent the method returns before any listener is attached or any decode data is
        // requested.
        if (getIntent() == null) {
            return;
        }
        remoteIndex = getIntent().getIntExtra("INDEX_ID", -1);
        position = getIntent().getIntExtra("POSITION", -1);
        remoteMap = getIntent().getStringExtra("REMOTE_MAP");

        // Sends a remote_pv event with the intent's remote map string as code_name each time the
        // screen is set up.
        Map<String, String> map = new HashMap<>();
        map.put("code_name", remoteMap);
        StatisticalManager.getInstance()
                .sendAllEvent(this, "remote_pv", map);
        Log.e("stat", "remote_pv");
        tv_title_two.setVisibility(View.INVISIBLE);


        // Resizes the three title icons to 70 dp square, with ScreenUtil.dp2Px converting to
        // pixels for this device. The casts require each icon's parent to be a LinearLayout.
        LinearLayout.LayoutParams titleOneParams = (LinearLayout.LayoutParams) iv_title_one.getLayoutParams();
        LinearLayout.LayoutParams titleTwoParams = (LinearLayout.LayoutParams) iv_title_two.getLayoutParams();
        LinearLayout.LayoutParams titleThreeParams = (LinearLayout.LayoutParams) iv_title_three.getLayoutParams();
        titleOneParams.width = ScreenUtil.dp2Px(70);
        titleOneParams.height = ScreenUtil.dp2Px(70);
        iv_title_one.setLayoutParams(titleOneParams);

        titleTwoParams.width = ScreenUtil.dp2Px(70);
        titleTwoParams.height = ScreenUtil.dp2Px(70);
        iv_title_two.setLayoutParams(titleTwoParams);

        titleThreeParams.width = ScreenUtil.dp2Px(70);
        titleThreeParams.height = ScreenUtil.dp2Px(70);
        iv_title_three.setLayoutParams(titleThreeParams);

        CommandHandler mHandler = new CommandHandler(this);

        // One listener instance serves all four volume and channel buttons, because it reads the
        // id from the view passed to onTouch.
        RepeatPressListener m_rplistener = new RepeatPressListener();

        iv_vol_up.setOnTouchListener(m_rplistener);
        iv_vol_down.setOnTouchListener(m_rplistener);
        iv_ch_up.setOnTouchListener(m_rplistener);
        iv_ch_down.setOnTouchListener(m_rplistener);


        // One shared instance covers the ten other buttons, cancelling any running repeat when the
        // finger lifts or drifts.
        TapCancelListener m_onTouchListener = new TapCancelListener();

        iv_title_one.setOnTouchListener(m_onTouchListener);
        iv_title_two.setOnTouchListener(m_onTouchListener);
        iv_title_three.setOnTouchListener(m_onTouchListener);
        iv_left.setOnTouchListener(m_onTouchListener);
        iv_menu_right.setOnTouchListener(m_onTouchListener);
        iv_top.setOnTouchListener(m_onTouchListener);
        iv_bottom.setOnTouchListener(m_onTouchListener);
        iv_center.setOnTouchListener(m_onTouchListener);
        iv_box_back.setOnTouchListener(m_onTouchListener);
        tv_menu.setOnTouchListener(m_onTouchListener);

        // Requests decode data for this remote's index. remoteIndex is -1 when the intent carried
        // no INDEX_ID.
        GetDecodeTools.getInstance(this).getDecodeds(6, remoteIndex);

        // When the flag is missing or false, the screen was not opened through launch, and an
        // app_open event is sent with from set to shortcut.
        fromMainJump = getIntent().getBooleanExtra("IS_MAIN_JUMP", false);
        if (!fromMainJump) {
            Map<String, String> openParams = new HashMap<>();
            openParams.put("from", "shortcut");
            StatisticalManager.getInstance()
                    .sendAllEvent(this, "app_open", openParams);
            Log.e("stat", "app_open");
        }
    }


    /**
     * This is the one entry point in the code that sets IS_MAIN_JUMP to true. indexId feeds the
     * decode lookup, position feeds the onPause dispatch, and remoteMap feeds the page-view event.
     */
    public static final void launch(Activity activity, int indexId, int position, String remoteMap) {
        activity.startActivity(new Intent(activity, BoxRemoteControlActivity.class)
                .putExtra("INDEX_ID", indexId)
                .putExtra("POSITION", position)
                .putExtra("REMOTE_MAP", remoteMap)
                .putExtra("IS_MAIN_JUMP", true));
    }

    /**
     * Swaps the background of the volume rocker (rl_long_but) or the channel rocker (rl_ch_bg). On
     * touch-down it shows a pressed image chosen by isDown. On release, on cancel, or on a move
     * beyond 25 pixels it restores bac_tv_long_button and cancels repeatTimer.
     */
    private void handleButtonTouch(MotionEvent event, boolean isDown, int id) {
        int move_x, move_y;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) event.getX();
                downY = (int) event.getY();
                if (isDown) {
                    if (id == R.id.iv_vol_up || id == R.id.iv_vol_down) {
                        rl_long_but.setBackgroundResource(R.mipmap.icon_tv_vol_down_s);
                    } else if (id == R.id.iv_ch_down || id == R.id.iv_ch_up) {
                        rl_ch_bg.setBackgroundResource(R.mipmap.icon_tv_vol_down_s);
                    }
                } else {
                    if (id == R.id.iv_vol_up || id == R.id.iv_vol_down) {
                        rl_long_but.setBackgroundResource(R.mipmap.icon_tv_vol_up_s);
                    } else if (id == R.id.iv_ch_down || id == R.id.iv_ch_up) {
                        rl_ch_bg.setBackgroundResource(R.mipmap.icon_tv_vol_up_s);
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                move_x = (int) (event.getX() - downX);
                move_y = (int) (event.getY() - downY);
                // Either offset past 25 pixels counts as leaving the button, so dx = -26 or dy =
                // 30 ends the press. An offset of exactly 25 keeps it.
                if (move_x > 25 || move_x < -25 || move_y > 25 || move_y < -25) {
                    if (id == R.id.iv_vol_up || id == R.id.iv_vol_down) {
                        rl_long_but.setBackgroundResource(R.mipmap.bac_tv_long_button);
                    } else if (id == R.id.iv_ch_down || id == R.id.iv_ch_up) {
                        rl_ch_bg.setBackgroundResource(R.mipmap.bac_tv_long_button);
                    }
                    if (repeatTimer != null) {
                        repeatTimer.cancel();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (id == R.id.iv_vol_up || id == R.id.iv_vol_down) {
                    rl_long_but.setBackgroundResource(R.mipmap.bac_tv_long_button);
                } else if (id == R.id.iv_ch_down || id == R.id.iv_ch_up) {
                    rl_ch_bg.setBackgroundResource(R.mipmap.bac_tv_long_button);
                }
                if (repeatTimer != null) {
                    repeatTimer.cancel();
                }
                break;
        }
    }

    /**
     * Every tap on the fourteen bound ids sends one IR code, looked up by the view's id, and adds
     * to the click total that onPause reports.
     */
    @OnClick({R.id.iv_title_one, R.id.iv_title_two, R.id.iv_title_three, R.id.iv_top, R.id.iv_left,
            R.id.iv_center, R.id.iv_box_back, R.id.iv_menu_right, R.id.iv_bottom, R.id.iv_vol_up,
            R.id.iv_vol_down, R.id.iv_ch_up, R.id.iv_ch_down, R.id.tv_menu})
    public void Onclick(View v) {
        // for statistic
        clickCount++;

        IrSendUtils.getInstance().sendIR(this, GetDecodeByIdTools.boxRemoteGetDecode(BoxRemoteControlActivity.this, v.getId()));
    }

    /**
     * Returning true consumes the long press so no extra tap is sent on release. The repeated
     * sends come from repeatTimer's ticks, not from this method.
     */
    @OnLongClick({R.id.iv_title_one, R.id.iv_title_two, R.id.iv_title_three, R.id.iv_top, R.id.iv_left,
            R.id.iv_center, R.id.iv_box_back, R.id.iv_menu_right, R.id.iv_bottom, R.id.iv_vol_up,
            R.id.iv_vol_down, R.id.iv_ch_up, R.id.iv_ch_down, R.id.tv_menu})
    public boolean onLongClick(View v) {
        // for statistic
        clickCount++;

        pressedView = v;
        repeatTimer.start();
        return true;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set_top_box_layout);
        setTitleText("Back");
        setTitleBarColor(getResources().getColor(R.color.white));


        initAds();

        initIntentAndViews();
    }

    @Override
    protected void onPause() {
        // Reports remote_btn_click with the count since the last onResume, which resets it to 0.
        // It then dispatches position only if there was at least one click and position is above
        // 0.
        super.onPause();

        // report click count
        Map<String, String> map = new HashMap<>();
        map.put("click_count", "" + clickCount);
        StatisticalManager.getInstance()
                .sendAllEvent(this, "remote_btn_click", map);
        Log.e("stat", "remote_btn_click " + clickCount);

        if (clickCount > 0 && position > 0) {
            EventDispatcher.getInstance().dispatch(position);
        }

        // The ad shows only when the screen came from launch, at least 30 seconds have passed
        // since the stored close time, and an ad is loaded and ready. For example, a stored close
        // at 1,000,000 ms and a pause at 1,020,000 ms give 20,000 ms, so nothing shows. With no
        // stored time the default 0 makes the difference the current time, which passes.
        SharedPreferences sp = getSharedPreferences("count", MODE_PRIVATE);
        savedAdCloseTime = sp.getLong("time", 0);

        pauseTime = System.currentTimeMillis();
        long diffTime = pauseTime - savedAdCloseTime;

        if (fromMainJump && diffTime >= 30 * 1000 && loadedAd != null && loadedAd.isReady()) {
            loadedAd.show();
            StatisticalManager.getInstance()
                    .sendAllEvent(this, "ad_remote_back_imp");
        }

    }

    /**
     * Destroys any earlier loader before building a new one, so only one callback set stays
     * attached. load() starts the fetch, and onAdLoaded later fills loadedAd. onAdClose persists
     * the close time that onPause uses for the 30-second gap.
     */
    private void initAds() {
        if (adLoader != null) {
            Log.e("Ads", "has listener");
            adLoader.destroy();
        }
        adLoader = new com.dorroto.sdk.amberadsdk.cache2.AdManagerWrapper(this, "YOUR_AD_APP_ID", "YOUR_AD_UNIT_ID",
                new com.dorroto.sdk.amberadsdk.interstitial.base.AdCacheCallback() {
            @Override
            public void onAdLoaded(com.dorroto.sdk.amberadsdk.interstitial.base.AdCacheEntry ad) {
                Log.e("Ads", "onAdLoaded " + ad.isReady());
                loadedAd = ad;
            }

            @Override
            public void onAdClose(com.dorroto.sdk.amberadsdk.interstitial.base.AdCacheEntry ad) {
                Log.e("Ads", "onAdClose");
                lastAdCloseTime = System.currentTimeMillis();
                SharedPreferences sp = getSharedPreferences("count", MODE_PRIVATE);
                sp.edit().putLong("time", lastAdCloseTime).apply();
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
            public void onAdRequest(com.dorroto.sdk.amberadsdk.interstitial.base.AdCacheEntry ad) {
                Log.e("Ads", "onAdRequest " + ad.getRequestInfo());
            }

            @Override
            public void onError(String errorInfo) {
                Log.e("Ads", "onError：" + errorInfo);
            }
        });
        adLoader.load();
    }


    /**
     * Resetting the count here makes each onPause report cover only clicks made while the screen
     * was in front.
     */
    @Override
    protected void onResume() {
        super.onResume();
        clickCount = 0;
    }

    /**
     * Clears pressedView and cancels the timer before the activity is torn down, so no later tick
     * sends a code for a destroyed screen.
     */
    @Override
    protected void onDestroy() {
        pressedView = null;
        repeatTimer.cancel();
        super.onDestroy();
    }
}

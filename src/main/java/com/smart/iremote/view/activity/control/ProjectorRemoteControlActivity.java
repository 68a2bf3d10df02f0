/*
 * Runs a projector remote screen that sends an IR code for each button tap and repeats it while a
 * button is long-pressed; on leaving, it records usage and may show an interstitial ad. onCreate
 * starts an ad load, then initData reads the launch extras, logs a view event, attaches touch
 * listeners and requests decoding. Taps go to Onclick; long presses go to onLongClick, which sets
 * pendingView and starts repeatTimer. The touch listeners stop the repeat when the finger moves
 * more than 25 px or lifts. onPause reports the click count since the last onResume and shows the
 * ad at most once per 30 s, using a close time kept in the "count" preferences.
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
import com.smart.iremote.R;
import com.smart.iremote.base.ActionBarAct;
import com.smart.iremote.utils.GetDecodeByIdTools;
import com.smart.iremote.utils.GetDecodeTools;
import com.smart.iremote.utils.IrSendUtils;
import com.smart.iremote.view.callback.EventDispatcher;

import java.util.HashMap;
import java.util.Map;

public class ProjectorRemoteControlActivity extends ActionBarAct {

    /**
     * The last ad-close time, read back from preferences in onPause; it is 0 when no ad has been
     * closed yet, which lets the 30-second check pass.
     */
    private long lastAdTime;
    /**
     * Owns the current ad loader; loadAd destroys any previous one before replacing it.
     */
    private com.dorroto.sdk.amberadsdk.cache2.AdManagerWrapper interstitialAd;
    /**
     * Set only by the onAdLoaded callback; it stays null until a load succeeds, so onPause shows
     * nothing before then.
     */
    private com.dorroto.sdk.amberadsdk.interstitial.base.AdCacheEntry loadedAd;
    private long pauseTime;
    private long adCloseTime;
    @BindView(R.id.tv_text_top)
    TextView tv_text_top;
    @BindView(R.id.tv_text_botton)
    TextView tv_text_botton;
    @BindView(R.id.tv_title_two_value)
    TextView tv_title_two_value;
    @BindView(R.id.tv_title_three_value)
    ImageView tv_title_three_value;
    @BindView(R.id.iv_bottom)
    ImageView iv_bottom;
    @BindView(R.id.iv_top)
    ImageView iv_top;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.iv_menu_right)
    ImageView iv_menu_right;
    @BindView(R.id.iv_title_one)
    ImageView iv_title_one;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_center)
    TextView iv_center;
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    @BindView(R.id.rl_temp)
    RelativeLayout rl_temp;
    @BindView(R.id.iv_up)
    ImageView iv_temp_up;
    @BindView(R.id.iv_dwon)
    ImageView iv_temp_dwon;
    /**
     * The view whose code repeatTimer resends; onLongClick sets it and the touch listeners clear
     * it, so a tick after release sends nothing.
     */
    private View pendingView = null;
    /**
     * Touch-down coordinates in the touched view's own space, shared by both touch listeners;
     * movement is measured against them.
     */
    int downX = 0;
    int downY = 0;
    /**
     * index and position default to -1 when their extras are absent; position is only dispatched
     * to EventDispatcher when it is greater than 0.
     */
    private int index = 0;
    private int clickCount = 0;
    private int position = -1;
    private String remoteMap = "";
    /**
     * True only when launched through start(); otherwise the launch is logged as a shortcut open
     * and the interstitial is never shown.
     */
    private boolean isMainJump = false;

    @SuppressLint("ClickableViewAccessibility")
    private void initData() {
        // Without an intent nothing is set up: no touch listeners, no decoding, and index stays 0.
        if (getIntent() == null){
            return;
        }

        index = getIntent().getIntExtra("INDEX_ID", -1);
        position = getIntent().getIntExtra("POSITION", -1);
        // remoteMap becomes null when the extra is missing, and that null is what gets logged as
        // code_name.
        remoteMap = getIntent().getStringExtra("REMOTE_MAP");
        Map<String, String> params = new HashMap<>();
        params.put("code_name", remoteMap);
        StatisticalManager.getInstance().sendAllEvent(this, "remote_pv", params);
        Log.e("stat", "remote_pv");
        // One TempTouchListener instance serves both volume keys and tells them apart by view id.
        TempTouchListener tempTouchListener = new TempTouchListener();
        iv_temp_up.setOnTouchListener(tempTouchListener);
        iv_temp_dwon.setOnTouchListener(tempTouchListener);
        ButtonTouchListener buttonTouchListener = new ButtonTouchListener();
        iv_title_one.setOnTouchListener(buttonTouchListener);
        iv_title_one.setOnTouchListener(buttonTouchListener);
        iv_back.setOnTouchListener(buttonTouchListener);
        tv_text_top.setOnTouchListener(buttonTouchListener);
        tv_text_botton.setOnTouchListener(buttonTouchListener);
        tv_title_two_value.setOnTouchListener(buttonTouchListener);
        tv_title_three_value.setOnTouchListener(buttonTouchListener);
        iv_bottom.setOnTouchListener(buttonTouchListener);
        iv_top.setOnTouchListener(buttonTouchListener);
        iv_left.setOnTouchListener(buttonTouchListener);
        iv_menu_right.setOnTouchListener(buttonTouchListener);
        iv_center.setOnTouchListener(buttonTouchListener);
        tv_menu.setOnTouchListener(buttonTouchListener);
        // Runs after index has been read from the intent, since index is passed in here.
        GetDecodeTools.getInstance(ProjectorRemoteControlActivity.this).getDecodeds(6, index);
        isMainJump = getIntent().getBooleanExtra("IS_MAIN_JUMP", false);
        if (!isMainJump) {
            Map<String, String> map = new HashMap<>();
            map.put("from", "shortcut");
            StatisticalManager.getInstance().sendAllEvent(this, "app_open", map);
            Log.e("stat", "app_open");
        }
    }

    /**
     * start always sets IS_MAIN_JUMP to true, which enables the interstitial in onPause and
     * suppresses the shortcut app_open event.
     */
    public static final void start(Activity activity, int index, int position, String remoteCodeName) {
        activity.startActivity(
                new Intent(activity, ProjectorRemoteControlActivity.class)
                        .putExtra("INDEX_ID", index)
                        .putExtra("POSITION", position)
                        .putExtra("REMOTE_MAP", remoteCodeName)
                        .putExtra("IS_MAIN_JUMP", true));
    }

    /**
     * Called once from onCreate. The close time that onAdClose saves under "time" in the "count"
     * preferences is what onPause reads, so the 30-second gap survives this activity being
     * recreated.
     */
    private void loadAd() {
        if (interstitialAd != null) {
            Log.e("Ads", "has listener");
            interstitialAd.destroy();
        }

        interstitialAd = new com.dorroto.sdk.amberadsdk.cache2.AdManagerWrapper(this, "60208", "26989",
                new com.dorroto.sdk.amberadsdk.interstitial.base.AdCacheCallback() {
            @Override
            public void onError(String s) {
                Log.e("Ads", "onError：" + s);
            }

            @Override
            public void onAdLoaded(com.dorroto.sdk.amberadsdk.interstitial.base.AdCacheEntry ad) {
                Log.e("Ads", "onAdLoaded " + ad.isReady());
                loadedAd = ad;
            }

            @Override
            public void onAdClose(com.dorroto.sdk.amberadsdk.interstitial.base.AdCacheEntry ad) {
                Log.e("Ads", "onAdClose");
                adCloseTime = System.currentTimeMillis();
                getSharedPreferences("count", Context.MODE_PRIVATE).edit().putLong("time", adCloseTime).apply();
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
        });
        interstitialAd.load();
    }

    class TempTouchListener implements View.OnTouchListener {

        @SuppressLint("UseCompatLoadingForDrawables")
        @Override
        public boolean onTouch(View v, MotionEvent event) {

            // iv_up passes down=false and iv_dwon passes down=true, which selects the pressed
            // background in handleTempTouch.
            switch (v.getId()) {
                case R.id.iv_up:
                    handleTempTouch(event, false, v.getId());
                    break;
                case R.id.iv_dwon:
                    handleTempTouch(event, true, v.getId());
                    break;
            }
            // Returning false leaves the event unconsumed, so the view's own click and long-click
            // handling still runs.
            return false;
        }
    }


    /**
     * Only swaps rl_temp's background and stops the repeat; the IR codes themselves are sent by
     * Onclick and repeatTimer.
     */
    private void handleTempTouch(MotionEvent event, boolean down, int id) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) event.getX();
                downY = (int) event.getY();
                if (down) {
                    rl_temp.setBackgroundResource(R.mipmap.icon_tv_vol_down_s);

                } else {

                    rl_temp.setBackgroundResource(R.mipmap.icon_tv_vol_up_s);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                int mMoveX = (int) (event.getX() - downX);
                int mMoveY = (int) (event.getY() - downY);
                // Example: a press at (100, 100) that moves to (130, 105) gives mMoveX 30 > 25, so
                // the pressed look is dropped and any repeat stops; a 20 px drift keeps both.
                if (mMoveX > 25 || mMoveX < -25 || mMoveY > 25 || mMoveY < -25) {
                    rl_temp.setBackgroundResource(R.mipmap.bac_tv_long_button);
                    if (repeatTimer != null) {
                        repeatTimer.cancel();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            // UP and CANCEL fall through into default, which only breaks.
            case MotionEvent.ACTION_CANCEL:
                rl_temp.setBackgroundResource(R.mipmap.bac_tv_long_button);
                if (repeatTimer != null) {
                    repeatTimer.cancel();
                }
            default:
                break;
        }

    }

    class ButtonTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = (int) event.getX();
                    downY = (int) event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    int mMoveX = (int) (event.getX() - downX);
                    int mMoveY = (int) (event.getY() - downY);
                    // Uses the same 25 px threshold as handleTempTouch; clearing pendingView also
                    // silences any tick that is still queued.
                    if (mMoveX > 25 || mMoveX < -25 || mMoveY > 25 || mMoveY < -25) {
                        pendingView = null;
                        repeatTimer.cancel();
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    // Lifting or cancelling always ends the repeat, whether or not a long press
                    // started it.
                    pendingView = null;
                    repeatTimer.cancel();
                default:
                    break;
            }

            return false;
        }
    }

    @OnClick
    public void Onclick(View v) {
        // Counts the tap toward the total onPause reports, then sends the code mapped from the
        // tapped view's id.
        clickCount++;
        IrSendUtils.getInstance().sendIR(ProjectorRemoteControlActivity.this, GetDecodeByIdTools.projectorRemoteGetDecode(this, v.getId()));
    }

    // Resends the IR code of the long-pressed button every 100 ms while it is held
    final CountDownTimer repeatTimer = new CountDownTimer(10000, 100) {

        // The timer runs 10000 ms with 100 ms ticks, so one long press sends at most about 100
        // repeats and stops after 10 s even if the finger stays down. Each tick reads pendingView
        // afresh.
        @Override
        public void onTick(long millisUntilFinished) {
            if (pendingView != null) {
                IrSendUtils.getInstance().sendIR(ProjectorRemoteControlActivity.this, GetDecodeByIdTools.projectorRemoteGetDecode(ProjectorRemoteControlActivity.this, pendingView.getId()));
            }
        }

        // pendingView is left set here; only a touch-up, a cancel or a large move clears it.
        @Override
        public void onFinish() {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView comes before initData because initData attaches listeners to this
        // layout's views.
        setContentView(R.layout.projector_layout);
        setTitleText("Back");
        setTitleBarColor(getResources().getColor(R.color.white));
        loadAd();
        initData();
    }

    @OnLongClick
    public boolean onLongClick(View v) {
        // The long press counts as one click. Returning true consumes it, so no Onclick follows on
        // release and the repeats come only from repeatTimer.
        clickCount++;
        pendingView = v;
        repeatTimer.start();
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        HashMap<String, String> params = new HashMap<>();
        params.put("click_count", clickCount + "");
        StatisticalManager.getInstance().sendAllEvent(this, "remote_btn_click", params);
        Log.e("stat", "remote_btn_click " + clickCount);
        // position must be positive, so both the default -1 and 0 are skipped.
        if (clickCount > 0 && position > 0) {
            EventDispatcher.getInstance().dispatch(position);
        }
        SharedPreferences sp = getSharedPreferences("count", Context.MODE_PRIVATE);
        lastAdTime = sp.getLong("time", 0);
        pauseTime = System.currentTimeMillis();
        // Show the loaded ad at most once every 30 seconds
        if (isMainJump) {
            // Example: an ad closed at time t and a pause at t + 20000 ms gives 20000 < 30000, so
            // no ad is shown; a pause at t + 31000 shows a ready ad.
            if (pauseTime - lastAdTime >= 30 * 1000) {
                if (loadedAd != null && loadedAd.isReady()) {
                    loadedAd.show();
                    StatisticalManager.getInstance().sendAllEvent(this, "ad_remote_back_imp");
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting here makes each onPause report only the clicks made since the screen last came
        // to the foreground.
        clickCount = 0;
    }

    @Override
    protected void onDestroy() {
        pendingView = null;
        // Cancelling before super.onDestroy stops ticks that would otherwise keep sending IR after
        // the screen is gone.
        repeatTimer.cancel();
        super.onDestroy();
    }
}

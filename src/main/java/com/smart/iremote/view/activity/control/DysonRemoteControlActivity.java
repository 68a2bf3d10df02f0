/*
 * Shows a remote-control screen whose buttons send infrared codes, and records usage statistics
 * and possibly shows an interstitial ad when the user leaves. onCreate sets the layout, starts
 * loading an ad, then reads the launch extras, logs a page-view event, attaches touch listeners
 * and passes indexId to GetDecodeTools. A tap sends one code looked up from the button's id. A
 * long press stores the button in pressedView and starts repeatTimer, which resends that code
 * every 100 ms until a touch listener sees the finger lift, the touch cancel, or a move of more
 * than 25 pixels. onPause reports the click count, which onResume resets, and may show the loaded
 * ad.
 */
package com.smart.iremote.view.activity.control;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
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
import com.dorroto.sdk.amberadsdk.cache2.AdManagerWrapper;
import com.dorroto.sdk.amberadsdk.interstitial.base.AdCacheCallback;
import com.dorroto.sdk.amberadsdk.interstitial.base.AdCacheEntry;
import com.smart.iremote.R;
import com.smart.iremote.base.ActionBarAct;
import com.smart.iremote.utils.GetDecodeByIdTools;
import com.smart.iremote.utils.GetDecodeTools;
import com.smart.iremote.utils.IrSendUtils;
import com.smart.iremote.view.callback.EventDispatcher;

import java.util.HashMap;
import java.util.Map;

public class DysonRemoteControlActivity extends ActionBarAct {
    @BindView(R.id.iv_temp_down)
    ImageView iv_temp_down;
    @BindView(R.id.iv_temp_up)
    ImageView iv_temp_up;
    @BindView(R.id.iv_time_down)
    ImageView iv_time_down;
    @BindView(R.id.iv_time_up)
    ImageView iv_time_up;
    @BindView(R.id.iv_title_one)
    ImageView iv_title_one;
    @BindView(R.id.iv_wind_down)
    ImageView iv_wind_down;
    @BindView(R.id.iv_wind_up)
    ImageView iv_wind_up;
    /**
     * Ad entry handed over by onAdLoaded; null until a load succeeds, and onPause shows it only
     * when isReady is true.
     */
    private AdCacheEntry loadedAd;
    private AdManagerWrapper interstitialAd;
    /**
     * True only when the screen was started through launch, which sets IS_MAIN_JUMP; it gates the
     * ad in onPause and suppresses the shortcut app_open event.
     */
    private boolean fromMainJump = false;
    /**
     * Value of the POSITION extra; -1 when the extra is absent, and onPause dispatches only values
     * above 0.
     */
    private int position = -1;
    @BindView(R.id.rl_temp_but)
    RelativeLayout rl_temp;
    @BindView(R.id.rl_time)
    RelativeLayout rl_time;
    @BindView(R.id.rl_wind)
    RelativeLayout rl_wind;
    private long pauseTime;
    private long savedAdCloseTime;
    private long lastAdCloseTime;
    /**
     * Taps and long presses since the last onResume, reported in onPause.
     */
    private int clickCount = 0;
    @BindView(R.id.tv_text1)
    TextView tv_text1;
    @BindView(R.id.tv_text2)
    TextView tv_text2;
    @BindView(R.id.tv_text3)
    TextView tv_text3;
    @BindView(R.id.tv_text4)
    TextView tv_text4;
    @BindView(R.id.tv_text5)
    TextView tv_text5;
    @BindView(R.id.tv_title_three)
    TextView tv_title_three;
    /**
     * Touch-down point shared by both touch listeners, used to measure how far a press has moved.
     */
    int downX = 0,   downY = 0;
    private String remoteMapName = "";
    // Re-sends the pressed button's IR code every 100 ms while a long press lasts
    final CountDownTimer repeatTimer = new CountDownTimer(10000, 100) {

        // With 10000 ms in total and 100 ms steps, one long press triggers at most about a hundred
        // sends; onFinish does nothing, so a press held past ten seconds stops repeating.
        @Override
        public void onTick(long millisUntilFinished) {
            if (pressedView != null)
                IrSendUtils.getInstance().sendIR(DysonRemoteControlActivity.this,GetDecodeByIdTools.dysonRemoteGetDecode(DysonRemoteControlActivity.this,pressedView.getId()));
        }

        @Override
        public void onFinish() {
        }
    };

    /**
     * Button being long-pressed. onTick sends nothing while it is null, so clearing it stops
     * repeats even before the timer is cancelled.
     */
    private View pressedView = null;
    @SuppressLint("ClickableViewAccessibility")
    private void initData() {
        Intent intent = getIntent();
        // Without an intent nothing is read or attached: no touch listener is installed and
        // GetDecodeTools is not called.
        if (intent == null)
            return;

        // Missing extras give -1 for both ids and null for remoteMapName, which is then sent as
        // the code_name value.
        indexId = intent.getIntExtra("INDEX_ID",-1);
        position = intent.getIntExtra("POSITION",-1);
        remoteMapName = intent.getStringExtra("REMOTE_MAP");

        Map<String,String> map = new HashMap<>();
        map.put("code_name",remoteMapName);
        StatisticalManager.getInstance().sendAllEvent(this,"remote_pv",map);
        Log.e("stat","remote_pv");

        // One listener instance serves all six up/down buttons and tells them apart by view id.
        UpDownTouchListener upDownTouchListener = new UpDownTouchListener();

        iv_wind_up.setOnTouchListener(upDownTouchListener);
        iv_wind_down.setOnTouchListener(upDownTouchListener);
        iv_time_up.setOnTouchListener(upDownTouchListener);
        iv_time_down.setOnTouchListener(upDownTouchListener);
        iv_temp_up.setOnTouchListener(upDownTouchListener);
        iv_temp_down.setOnTouchListener(upDownTouchListener);


        // The title and text buttons get a listener that only stops repeating, with no background
        // change.
        LongPressTouchListener longPressTouchListener = new LongPressTouchListener();

        iv_title_one.setOnTouchListener(longPressTouchListener);
        tv_title_three.setOnTouchListener(longPressTouchListener);
        tv_text1.setOnTouchListener(longPressTouchListener);
        tv_text2.setOnTouchListener(longPressTouchListener);
        tv_text3.setOnTouchListener(longPressTouchListener);
        tv_text4.setOnTouchListener(longPressTouchListener);
        tv_text5.setOnTouchListener(longPressTouchListener);

        GetDecodeTools.getInstance(DysonRemoteControlActivity.this).getDecodeds(6,indexId);

        // Any start without IS_MAIN_JUMP, for example from a shortcut, counts as an app open and
        // is logged with from=shortcut.
        fromMainJump = intent.getBooleanExtra("IS_MAIN_JUMP", false);
        if (!fromMainJump) {
            Map<String,String> eventMap = new HashMap<>();
            eventMap.put("from","shortcut");
            StatisticalManager.getInstance().sendAllEvent(this,"app_open",eventMap);
            Log.e("stat","app_open");
        }
    }
    /**
     * Changes the backgrounds of the paired up/down frames and stops repeating; returning false
     * lets the view still handle the event as a click or a long click.
     */
    class UpDownTouchListener implements View.OnTouchListener {

        @SuppressLint("UseCompatLoadingForDrawables")
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // Up buttons pass isDown false and down buttons pass true; the flag only picks which
            // pressed image the frame shows.
            switch (view.getId()){
                case  R.id.iv_wind_up:
                case  R.id.iv_time_up:
                case  R.id.iv_temp_up:
                    updateButtonBackground(motionEvent,false,view.getId());
                    break;
                case  R.id.iv_wind_down:
                case  R.id.iv_time_down:
                case  R.id.iv_temp_down:
                    updateButtonBackground(motionEvent,true,view.getId());
                    break;
                default:
                    break;
            }

            return false;
        }
    }
    /**
     * Maps each button id to its frame (wind, time or temperature), so both buttons of a pair
     * change the same frame; ids outside these six leave every background as it is.
     */
    private void updateButtonBackground(MotionEvent motionEvent, boolean isDown, int id) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) motionEvent.getX();
                downY = (int) motionEvent.getY();
                if (isDown){
                    if (id == R.id.iv_wind_up || id == R.id.iv_wind_down){
                        rl_wind.setBackgroundResource(R.mipmap.icon_tv_vol_down_s);
                    }else if (id == R.id.iv_time_up || id == R.id.iv_time_down){
                        rl_time.setBackgroundResource(R.mipmap.icon_tv_vol_down_s);
                    }else if (id == R.id.iv_temp_up || id == R.id.iv_temp_down){
                        rl_temp.setBackgroundResource(R.mipmap.icon_tv_vol_down_s);
                    }
                } else {
                    if (id == R.id.iv_wind_up || id == R.id.iv_wind_down) {
                        rl_wind.setBackgroundResource(R.mipmap.icon_tv_vol_up_s);
                    } else if (id == R.id.iv_time_up || id == R.id.iv_time_down) {
                        rl_time.setBackgroundResource(R.mipmap.icon_tv_vol_up_s);
                    } else if (id == R.id.iv_temp_up || id == R.id.iv_temp_down) {
                        rl_temp.setBackgroundResource(R.mipmap.icon_tv_vol_up_s);
                    }
                }
                break;
            // Lifting or cancelling restores the idle frame image and stops the repeat timer.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (id == R.id.iv_wind_up || id == R.id.iv_wind_down) {
                    rl_wind.setBackgroundResource(R.mipmap.bac_tv_long_button);
                } else if (id == R.id.iv_time_up || id == R.id.iv_time_down) {
                    rl_time.setBackgroundResource(R.mipmap.bac_tv_long_button);
                } else if (id == R.id.iv_temp_up || id == R.id.iv_temp_down) {
                    rl_temp.setBackgroundResource(R.mipmap.bac_tv_long_button);
                }
                if (repeatTimer != null) {
                    repeatTimer.cancel();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                int paddingX = (int) (motionEvent.getX() - downX);
                int paddingY = (int) (motionEvent.getY() - downY);
                // A move of more than 25 pixels on either axis counts as leaving the button. For
                // example, down at (40,40) and a move to (70,45) gives paddingX 30 and ends the
                // press, while (60,50) gives 20 and 10 and keeps it.
                if (paddingX > 25 || paddingX < -25 || paddingY > 25 || paddingY < -25) {
                    if (id == R.id.iv_wind_up || id == R.id.iv_wind_down) {
                        rl_wind.setBackgroundResource(R.mipmap.bac_tv_long_button);
                    }else if (id == R.id.iv_time_up || id == R.id.iv_time_down) {
                        rl_time.setBackgroundResource(R.mipmap.bac_tv_long_button);
                    }else if (id == R.id.iv_temp_up || id == R.id.iv_temp_down) {
                        rl_temp.setBackgroundResource(R.mipmap.bac_tv_long_button);
                    }
                    if (repeatTimer != null) {
                        repeatTimer.cancel();
                    }
                }
                break;
            default:
                break;
        }
    }
    class LongPressTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent motionEvent) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = (int) motionEvent.getX();
                    downY = (int) motionEvent.getY();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Clears pressedView and cancels the timer, so no further code is sent after
                    // the finger lifts.
                    pressedView = null;
                    repeatTimer.cancel();
                    break;
                case MotionEvent.ACTION_MOVE:
                    int paddingX = (int) (motionEvent.getX() - downX);
                    int paddingY = (int) (motionEvent.getY() - downY);
                    if (paddingX > 25 || paddingX < -25 || paddingY > 25 || paddingY < -25) {
                        pressedView = null;
                        repeatTimer.cancel();
                    }
                    break;
                default:
                    break;
            }
            // Returning false leaves the event to the view, so the click and long-click handlers
            // still fire.
            return false;
        }
    }

    private int indexId = 0;
    /**
     * Starts this screen with the extras initData reads; IS_MAIN_JUMP true marks an in-app start,
     * which enables the ad check in onPause.
     */
    public static final void launch(Activity activity, int indexId,int position,String remoteName) {
        activity.startActivity(new Intent(activity,DysonRemoteControlActivity.class)
                .putExtra("INDEX_ID",indexId)
                .putExtra("POSITION",position)
                .putExtra("REMOTE_MAP",remoteName)
                .putExtra("IS_MAIN_JUMP", true)
        );
    }
    /**
     * One handler for all thirteen buttons: the view id alone picks the IR code to send.
     */
    @OnClick({R.id.iv_temp_down, R.id.iv_temp_up, R.id.iv_time_down, R.id.iv_time_up, R.id.iv_title_one,
            R.id.iv_wind_down, R.id.iv_wind_up, R.id.tv_text1, R.id.tv_text2, R.id.tv_text3, R.id.tv_text4,
            R.id.tv_text5, R.id.tv_title_three})
    public void Onclick(View view){
        clickCount ++;
        IrSendUtils.getInstance().sendIR(DysonRemoteControlActivity.this,GetDecodeByIdTools.dysonRemoteGetDecode(DysonRemoteControlActivity.this,view.getId()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dyson_layout);
        setTitleText("Back");
        setTitleBarColor(getResources().getColor(R.color.white));
        // The ad is requested before initData, so loading starts as soon as the screen is created.
        initAds();
        initData();
    }
    private void initAds() {
        // Destroys any previous wrapper before creating a new one, so only one loader stays
        // active.
        if (interstitialAd != null) {
            Log.e("Ads", "has listener");
            interstitialAd.destroy();
        }

         interstitialAd = new AdManagerWrapper(this, "60208", "26989", new AdCacheCallback() {
            @Override
            public void onError(String s) {
                 Log.e("Ads", "onError：" + s);
            }

            @Override
            public void onAdLoaded(AdCacheEntry adItem) {
                 Log.e("Ads", "onAdLoaded " + adItem.isReady());
                 // Kept for onPause; a later load replaces it.
                 loadedAd = adItem;
            }

            @Override
            public void onAdClose(AdCacheEntry adItem) {
                 Log.e("Ads", "onAdClose");
                 lastAdCloseTime = System.currentTimeMillis();
                 // The close time is saved under time in the count preferences, which onPause
                 // reads to keep ads 30 seconds apart across activity instances.
                 getSharedPreferences("count",MODE_PRIVATE).edit().putLong("time",lastAdCloseTime).apply();
            }

            @Override
            public void onAdClicked(AdCacheEntry adItem) {
                 Log.e("Ads", "onAdClicked");
            }

            @Override
            public void onLoggingImpression(AdCacheEntry adItem) {
                 Log.e("Ads", "onLoggingImpression");
            }

            @Override
            public void onAdRequest(AdCacheEntry adItem) {
                 Log.e("Ads", "onAdRequest " + adItem.getRequestInfo());
            }
        });

        interstitialAd.load();
    }

    @Override
    protected void onPause() {
        super.onPause();

        Map map = new HashMap();

        // Sent on every pause, even when the count is 0.
        map.put("click_count","" + clickCount);
        StatisticalManager.getInstance().sendAllEvent(this,"remote_btn_click",map);
        Log.e("stat","remote_btn_click " + clickCount);
        // Dispatched only when at least one button was used and position is above 0, so positions
        // 0 and -1 are skipped.
        if (clickCount > 0 && position > 0) {
            EventDispatcher.getInstance().dispatch(position);
        }

        // Reads 0 when no ad has closed yet, so the first eligible pause passes the 30-second
        // check; a close at t and a pause at t+20000 ms gives 20000 < 30000, so no ad is shown.
        savedAdCloseTime = getSharedPreferences("count",MODE_PRIVATE).getLong("time",0);


        pauseTime = System.currentTimeMillis();

        // Show the loaded ad at most once every 30 seconds after the last close
        if (fromMainJump && pauseTime - savedAdCloseTime >= 30 * 1000) {
            if (loadedAd != null && loadedAd.isReady()) {
                 loadedAd.show();
                StatisticalManager.getInstance().sendAllEvent(this,"ad_remote_back_imp");
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reset so that each visible session counts from zero before onPause reports it.
        clickCount = 0;
    }

    @Override
    protected void onDestroy() {
        // Clears the pressed button and cancels the timer so no code is sent after destruction.
        pressedView = null;
        repeatTimer.cancel();
        super.onDestroy();
    }

    @OnLongClick({R.id.iv_temp_down, R.id.iv_temp_up, R.id.iv_time_down, R.id.iv_time_up, R.id.iv_title_one,
            R.id.iv_wind_down, R.id.iv_wind_up, R.id.tv_text1, R.id.tv_text2, R.id.tv_text3, R.id.tv_text4,
            R.id.tv_text5, R.id.tv_title_three})
    public boolean onLongClick(View v){
        clickCount ++;
        // Counts the press, records the view for onTick and starts the timer; returning true
        // consumes the long press, so no extra click fires on release.
        pressedView = v;
        repeatTimer.start();
        return true;
    }
}

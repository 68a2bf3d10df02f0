/*
 * Screen for a remote control. It reads the chosen remote from the launching Intent, loads its
 * code set, and sends an IR code for each tapped button. While a button is held after a long
 * press, it sends that button's code every 100 ms. Onclick and onLongClick share pressedView and
 * repeatTimer with touch listeners that stop the repeat on release, cancel or a drag beyond 25 px.
 * onCreate starts an interstitial ad load before setupFromIntent attaches listeners to the bound
 * views. onPause reports how many presses there were and may show the loaded ad.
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

public class DvDRemoteControlActivity extends ActionBarAct {
    @BindView(R.id.iv_wind_direction)
    ImageView iv_wind_direction;

    @BindView(R.id.iv_temp_up)
    ImageView iv_temp_up;

    @BindView(R.id.iv_temp_dwon)
    ImageView iv_temp_dwon;

    @BindView(R.id.rl_temp)
    RelativeLayout rl_temp;

    @BindView(R.id.iv_title_one)
    ImageView iv_title_one;

    @BindView(R.id.tv_title_three_value)
    ImageView tv_title_three_value;


    /**
     * /暂停
     */
    @BindView(R.id.iv_pause)
    ImageView iv_pause;

    @BindView(R.id.iv_img_top)
    ImageView iv_img_top;

    @BindView(R.id.iv_img_bottom)
    ImageView iv_img_bottom;


    /**
     * 上键
     */
    @BindView(R.id.iv_top)
    ImageView iv_top;

    /**
     * 下键
     */
    @BindView(R.id.iv_bottom)
    ImageView iv_bottom;

    /**
     * 左键
     */
    @BindView(R.id.iv_left)
    ImageView iv_left;

    @BindView(R.id.iv_menu_right)
    ImageView iv_menu_right;

    @BindView(R.id.iv_center)
    TextView iv_center;
    /**
     * The button held after a long press; repeatTimer sends only while this is non-null, and
     * release, cancel, a long drag or destroy clears it.
     */
    private View pressedView = null;
    /**
     * Where the current touch began, in the touched view's coordinates; both touch listeners
     * measure drag distance from it.
     */
    int touchDownX = 0;
    int touchDownY = 0;
    private int remoteIndex = 0;
    /**
     * Taps and long presses since the last onResume, reported once per pause.
     */
    private int clickCount = 0;
    /**
     * List position from the launcher, -1 when absent; onPause dispatches only for values above 0.
     */
    private int position = -1;
    private String remoteMap = "";
    /**
     * True only when started through launch; other starts log app_open and never show the ad in
     * onPause.
     */
    private boolean fromMainJump;
    private long lastAdCloseTime;
    private long pauseTime;
    private AdManagerWrapper adLoader;
    /**
     * Set by the ad callback once a load succeeds; it stays null until then, and onPause checks
     * that before showing.
     */
    private AdCacheEntry loadedAd;
    private long adCloseTime;

    @SuppressLint("ClickableViewAccessibility")
    private void setupFromIntent() {
        // With no Intent nothing here runs: no stats are sent, no listeners are attached and no
        // codes are loaded.
        if(getIntent() == null) {
            return;
        }
        // -1 marks a missing extra for both the index and the position.
        remoteIndex = getIntent().getIntExtra("INDEX_ID",-1);
        position = getIntent().getIntExtra("POSITION",-1);

        remoteMap = getIntent().getStringExtra("REMOTE_MAP");

        Map<String, String> pvParams = new HashMap<>();
        pvParams.put("code_name", remoteMap);
        StatisticalManager.getInstance().sendAllEvent(this,"remote_pv",pvParams);
        Log.e("stat", "remote_pv");

        // The temperature keys get their own listener, which swaps rl_temp's background while one
        // is pressed.
        TempTouchListener tempTouchListener = new TempTouchListener();
        iv_temp_up.setOnTouchListener(tempTouchListener);
        iv_temp_dwon.setOnTouchListener(tempTouchListener);

        // One shared listener covers all repeatable buttons. It only stops repeating on release,
        // cancel or drag, and it returns false so clicks and long clicks still arrive.
        RepeatTouchListener touchListener = new RepeatTouchListener();
        this.iv_title_one.setOnTouchListener(touchListener);
        this.iv_wind_direction.setOnTouchListener(touchListener);
        this.tv_title_three_value.setOnTouchListener(touchListener);
        this.iv_pause.setOnTouchListener(touchListener);
        this.iv_img_top.setOnTouchListener(touchListener);
        this.iv_img_bottom.setOnTouchListener(touchListener);
        this.iv_top.setOnTouchListener(touchListener);
        this.iv_bottom.setOnTouchListener(touchListener);
        this.iv_left.setOnTouchListener(touchListener);
        this.iv_menu_right.setOnTouchListener(touchListener);
        this.iv_center.setOnTouchListener(touchListener);



        // Loads the code set for remoteIndex, with the type argument 6, before any button is
        // pressed; a missing INDEX_ID passes -1.
        GetDecodeTools.getInstance(this).getDecodeds(6,remoteIndex);
        // A missing extra means the screen was opened without launch, which is counted as a
        // shortcut open.
        fromMainJump = getIntent().getBooleanExtra("IS_MAIN_JUMP", false);
        if(!fromMainJump) {
            Map<String, String> map = new HashMap<>();
            map.put("from", "shortcut");
            StatisticalManager.getInstance().sendAllEvent(this, "app_open",map);
            Log.e("stat", "app_open");
        }
    }

    /**
     * Sets IS_MAIN_JUMP to true, which makes later pauses eligible to show the ad.
     */
    public final static void launch(Activity activity, int index, int position, String remoteMap){
        activity.startActivity(new Intent(activity,DvDRemoteControlActivity.class)
                .putExtra("INDEX_ID",index)
                .putExtra("POSITION",position)
                .putExtra("REMOTE_MAP",remoteMap)
                .putExtra("IS_MAIN_JUMP",true));
    }

    // Resends the IR code of the long-pressed button every 100 ms while it is held
    final CountDownTimer repeatTimer = new CountDownTimer(10000,100) {
        @Override
        public void onTick(long millisUntilFinished) {
            // pressedView is read on every tick, so clearing it stops the sending at once.
            if (DvDRemoteControlActivity.this.pressedView != null) {
                IrSendUtils.getInstance().sendIR(DvDRemoteControlActivity.this, GetDecodeByIdTools.dvdRemoteGetDecode(DvDRemoteControlActivity.this, DvDRemoteControlActivity.this.pressedView.getId()));

            }
        }

        // Nothing happens at the ten-second end; the repeat simply stops.
        @Override
        public void onFinish() {

        }
    };

    /**
     * Destroys any earlier loader before creating a new one, so only one load and one callback set
     * are live.
     */
    private void loadAd() {
        if (adLoader != null) {
            Log.e("Ads", "has listener" );
            adLoader.destroy();
        }

        adLoader = new AdManagerWrapper(this, "YOUR_APP_ID", "YOUR_PLACEMENT_ID", new AdCacheCallback() {
            @Override
            public void onError(String s) {
                Log.e("Ads", "onError：" + s );
            }

            @Override
            public void onAdLoaded(AdCacheEntry adCacheEntry) {
                Log.e("Ads", "onAdLoaded " + adCacheEntry.isReady());
                // Only kept for onPause; nothing is shown here.
                loadedAd = adCacheEntry;
            }

            @Override
            public void onAdClose(AdCacheEntry adCacheEntry) {
                Log.e("Ads", "onAdClose");
                // The close time is stored under time in the count preferences, so the 30 s gap
                // checked in onPause still holds across new instances of this screen.
                adCloseTime = System.currentTimeMillis();
                getSharedPreferences("count", MODE_PRIVATE)
                        .edit().putLong("time", adCloseTime).apply();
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
        adLoader.load();
    }

    @OnClick({R.id.iv_img_bottom,R.id.iv_wind_direction,R.id.iv_title_one,R.id.iv_pause,R.id.tv_title_three_value,
            R.id.iv_img_top, R.id.iv_top, R.id.iv_bottom,R.id.iv_left,R.id.iv_menu_right,R.id.iv_center})
    public void Onclick(View view) {
        // Each tap counts toward the onPause report and sends the code looked up for the tapped
        // view's id.
        clickCount++;
        IrSendUtils.getInstance().sendIR(this,GetDecodeByIdTools.dvdRemoteGetDecode(this,view.getId()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dvd_layout);
        setTitleText("Back");
        setTitleBarColor(getResources().getColor(R.color.white));
        loadAd();
        setupFromIntent();
    }

    @OnLongClick({R.id.iv_img_bottom,R.id.iv_wind_direction,R.id.iv_title_one,R.id.iv_pause,R.id.tv_title_three_value,
            R.id.iv_img_top, R.id.iv_top, R.id.iv_bottom,R.id.iv_left,R.id.iv_menu_right,R.id.iv_center})
    public boolean onLongClick(View view) {
        // Counts one press and remembers the view for the timer; returning true stops a click from
        // also firing on release, so the first code comes from the timer's first tick, which
        // CountDownTimer delivers right after start.
        clickCount ++;
        pressedView = view;
        this.repeatTimer.start();
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        Map<String, String> map = new HashMap<>();
        map.put("click_count", clickCount + "");
        StatisticalManager.getInstance().sendAllEvent(this,"remote_btn_click",map);
        Log.e("stat", "remote_btn_click " + clickCount);
        // Position 0 and -1 are both skipped, and the dispatcher is told only if a press happened
        // since the last onResume.
        if(clickCount > 0 && position > 0) {
            EventDispatcher.getInstance().dispatch(position);
        }

        // Defaults to 0 when no ad has closed yet, so the gap check passes on the first pause.
        lastAdCloseTime = getSharedPreferences("count", MODE_PRIVATE).getLong("time", 0);
        pauseTime = System.currentTimeMillis();
        // Example: an ad closed at 1,000,000 ms and a pause at 1,020,000 ms give 20,000 < 30,000,
        // so nothing shows; a pause at 1,030,000 shows it if the screen came from launch and the
        // cached ad is ready.
        if (fromMainJump && pauseTime - lastAdCloseTime >= 30000 && loadedAd != null && loadedAd.isReady()) {
            loadedAd.show();
            StatisticalManager.getInstance().sendAllEvent(this,"ad_remote_back_imp");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reset on each return, so onPause reports only the presses since the screen last became
        // visible.
        clickCount = 0;
    }

    @Override
    protected void onDestroy() {
        // Clears pressedView and cancels the timer so no tick sends a code after the screen is
        // gone.
        pressedView = null;
        repeatTimer.cancel();
        super.onDestroy();
    }

    /**
     * Down records the start point; a move more than 25 px from it on either axis counts as a
     * drag.
     */
    class RepeatTouchListener implements View.OnTouchListener {
        RepeatTouchListener() {
        }

        public boolean onTouch(View view, MotionEvent motionEvent) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    DvDRemoteControlActivity.this.touchDownX = (int) motionEvent.getX();
                    DvDRemoteControlActivity.this.touchDownY = (int) motionEvent.getY();
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    DvDRemoteControlActivity.this.pressedView = null;
                    DvDRemoteControlActivity.this.repeatTimer.cancel();
                    break;
                case MotionEvent.ACTION_MOVE:
                    int xOffset = (int) (motionEvent.getX() - DvDRemoteControlActivity.this.touchDownX);
                    int yOffset = (int) (motionEvent.getY() - DvDRemoteControlActivity.this.touchDownY);
                    // Example: a touch from (100,100) moving to (126,100) gives xOffset 26 and
                    // stops the repeat; at (125,100) the offset is 25 and the repeat goes on.
                    if (xOffset > 25 || xOffset < -25 || yOffset > 25 || yOffset < -25) {
                        DvDRemoteControlActivity.this.pressedView = null;
                        DvDRemoteControlActivity.this.repeatTimer.cancel();
                        break;
                    }
            }
            return false;
        }
    }

    /**
     * Shows pressed artwork on rl_temp for the held key and restores the idle artwork on release,
     * cancel or a drag beyond 25 px, also cancelling repeatTimer; down picks which pressed image
     * is used.
     */
    private void handleTempTouch(MotionEvent ev, boolean down, int rootId) {
        int action = ev.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            // Writes the same start point RepeatTouchListener uses; no view has both listeners, so
            // one touch is measured by only one of them.
            touchDownX = (int) ev.getX();
            touchDownY = (int) ev.getY();
            if (down) {
                rl_temp.setBackgroundResource(R.mipmap.icon_tv_vol_down_s);
            } else {
                rl_temp.setBackgroundResource(R.mipmap.icon_tv_vol_up_s);
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            rl_temp.setBackgroundResource(R.mipmap.bac_tv_long_button);

            if (repeatTimer != null) {
                repeatTimer.cancel();
            }
        } else if (action == MotionEvent.ACTION_MOVE) {
            int xOffset = (int) (ev.getX() - touchDownX);
            int yOffset = (int) (ev.getY() - touchDownY);
            if (xOffset > 25 || xOffset < -25 || yOffset > 25 || yOffset < -25) {
                rl_temp.setBackgroundResource(R.mipmap.bac_tv_long_button);

                if (repeatTimer != null) {
                    repeatTimer.cancel();
                }
            }
        }
    }

    /**
     * Handles only the two temperature keys and ignores any other view; returning false leaves the
     * event to the view's own handling.
     */
    class TempTouchListener implements View.OnTouchListener {

        @SuppressLint("UseCompatLoadingForDrawables")
        public boolean onTouch(View view, MotionEvent motionEvent) {
            switch (view.getId()) {
                case R.id.iv_temp_dwon: {
                    // The down key passes true so rl_temp shows the lowered image.
                    handleTempTouch(motionEvent, true, view.getId());
                    break;
                }
                case R.id.iv_temp_up: {
                    handleTempTouch(motionEvent, false, view.getId());
                    break;
                }
            }
            return false;
        }
    }
}

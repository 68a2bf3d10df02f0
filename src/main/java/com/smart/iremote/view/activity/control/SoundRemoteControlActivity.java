/*
 * Runs an infrared remote screen. Each button press looks up an IR code by the pressed view's id
 * and sends it, and a held button repeats its code every 100 ms until the finger lifts or drifts
 * away. The long-click handler arms the repeat timer and names the view it sends for. The two
 * touch listeners cancel that timer and share the downX/downY press origin. The activity also
 * loads an interstitial ad on create and records usage statistics. In onPause it reports the click
 * count, dispatches the remote's position through EventDispatcher, and may show the ad, spaced by
 * a close time kept in SharedPreferences.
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

public class SoundRemoteControlActivity extends ActionBarAct {
    /**
     * Wall-clock time in ms of the latest ad close in this instance. It is also written to
     * preferences, and onPause reads that saved copy.
     */
    private long adCloseTime;
    /**
     * Set only in onPause. It is compared with pauseTime to enforce the 30-second spacing.
     */
    private long savedAdCloseTime;
    private long pauseTime;
    /**
     * Replaced on every loadAd call, after the previous loader is destroyed.
     */
    private com.dorroto.sdk.amberadsdk.cache2.AdManagerWrapper adLoader;
    /**
     * The last loaded ad entry, null until onAdLoaded fires. onPause checks for null and for
     * isReady before showing it.
     */
    private com.dorroto.sdk.amberadsdk.interstitial.base.AdCacheEntry currentAd;

    @BindView(R.id.iv_box_back)
    ImageView iv_box_back;
    @BindView(R.id.iv_home)
    ImageView iv_home;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.iv_top)
    ImageView iv_top;
    @BindView(R.id.iv_bottom)
    ImageView iv_bottom;
    @BindView(R.id.iv_menu_right)
    ImageView iv_menu_right;
    @BindView(R.id.iv_vol_up)
    ImageView iv_vol_up;
    @BindView(R.id.iv_vol_down)
    ImageView iv_vol_down;
    @BindView(R.id.iv_title_one)
    ImageView iv_title_one;
    @BindView(R.id.iv_title_two)
    ImageView iv_title_two;
    @BindView(R.id.iv_title_three)
    ImageView iv_title_three;
    @BindView(R.id.iv_center)
    TextView iv_center;
    @BindView(R.id.tv_title_two)
    TextView tv_title_two;
    @BindView(R.id.tv_title_three)
    TextView tv_title_three;

    @BindView(R.id.rl_long_but)
    RelativeLayout rl_long_but;
    /**
     * The view whose code the repeat timer sends. onLongClick sets it, and ButtonTouchListener
     * clears it on release or drift. While it is null, a tick sends nothing.
     */
    private View pressedView = null;
    /**
     * Touch-down position in view pixels, shared by both touch listeners. A move is measured
     * against whichever view last received ACTION_DOWN.
     */
    int downX = 0, downY = 0;

    /**
     * indexId selects the decode data loaded in initData. clickCount counts clicks and long clicks
     * since the last onResume.
     */
    private int indexId = 0, clickCount = 0;
    /**
     * Read from the launch intent, and -1 when the extra is absent. onPause dispatches only values
     * above 0.
     */
    private int position = -1;

    /**
     * Sent as code_name with the remote_pv event. It becomes null if the intent lacks the extra.
     */
    private String remoteMap = "";

    /**
     * Reads the launch extras, logs a page view and attaches the touch listeners. The bound views
     * must already be set, since each is dereferenced here. With a null intent it returns before
     * attaching listeners or requesting decode data.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initData() {
        if (getIntent() == null) {
            return;
        }

        indexId = getIntent().getIntExtra("INDEX_ID", -1);
        position = getIntent().getIntExtra("POSITION", -1);
        remoteMap = getIntent().getStringExtra("REMOTE_MAP");


        Map<String, String> prop = new HashMap<>();
        prop.put("code_name", remoteMap);
        StatisticalManager.getInstance().sendAllEvent(this, "remote_pv", prop);
        Log.e("stat", "remote_pv");


        tv_title_two.setVisibility(View.INVISIBLE);
        // One instance serves both volume buttons and picks the direction from the view id.
        VolumeTouchListener myonTouchListener = new VolumeTouchListener();
        iv_vol_up.setOnTouchListener(myonTouchListener);
        iv_vol_down.setOnTouchListener(myonTouchListener);

        // This shared listener only cancels repeats. It returns false, so the click and long-click
        // handlers still receive the events.
        ButtonTouchListener buttonTouchListener = new ButtonTouchListener();

        iv_title_one.setOnTouchListener(buttonTouchListener);
        iv_title_two.setOnTouchListener(buttonTouchListener);
        iv_title_three.setOnTouchListener(buttonTouchListener);

        iv_top.setOnTouchListener(buttonTouchListener);
        iv_left.setOnTouchListener(buttonTouchListener);
        iv_menu_right.setOnTouchListener(buttonTouchListener);
        iv_bottom.setOnTouchListener(buttonTouchListener);
        iv_center.setOnTouchListener(buttonTouchListener);

        iv_box_back.setOnTouchListener(buttonTouchListener);
        iv_home.setOnTouchListener(buttonTouchListener);

        GetDecodeTools.getInstance(this).getDecodeds(6, indexId);

        // start() always sets IS_MAIN_JUMP to true, so false here means the activity was launched
        // another way. isMainJump also gates the ad in onPause.
        isMainJump = getIntent().getBooleanExtra("IS_MAIN_JUMP", false);
        // Opened from a shortcut rather than from the main screen
        if (!isMainJump) {
            Map<String, String> openParams = new HashMap<>();
            openParams.put("from", "shortcut");
            StatisticalManager.getInstance().sendAllEvent(this, "app_open", openParams);
            Log.e("stat", "app_open");
        }


    }


    // Repeats the IR code of the held button every 100 ms while a long press lasts
    final CountDownTimer longPressTimer = new CountDownTimer(10000, 100) {
        // The timer spans 10000 ms with a 100 ms interval, so a held button sends roughly 100
        // codes over up to 10 s. After that, onFinish ends the repeat without doing anything.
        @Override
        public void onTick(long millisUntilFinished) {
            // pressedView is read again on every tick, so clearing it stops sending right away.
            if (pressedView != null) {
                IrSendUtils.getInstance().sendIR(SoundRemoteControlActivity.this, GetDecodeByIdTools.soundRemoteGetDecode(SoundRemoteControlActivity.this, pressedView.getId()));
            }
        }

        @Override
        public void onFinish() {

        }
    };

    // Stops the repeat when the finger is lifted or moves too far
    class ButtonTouchListener implements View.OnTouchListener {
        /**
         * A move more than 25 px from the down point on either axis cancels the repeat. For
         * example, down at (100,100) and a move to (130,110) gives offsetx 30 > 25, which stops
         * the timer. A move to (120,120) keeps it running.
         */
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int offsets = 25, offsetx = 0, offsety = 0;
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = (int) event.getX();
                    downY = (int) event.getY();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    pressedView = null;
                    longPressTimer.cancel();
                    break;
                case MotionEvent.ACTION_MOVE:
                    offsetx = (int) (event.getX() - downX);
                    offsety = (int) (event.getY() - downY);
                    if (offsetx > offsets || offsetx < -offsets || offsety > offsets || offsety < -offsets) {
                        pressedView = null;
                        longPressTimer.cancel();
                    }
                    break;
            }
            // Returning false leaves the event to the view's own handling, which is what produces
            // the click and long-click callbacks.
            return false;
        }
    }

    /**
     * Launches the remote with the extras that initData reads, and marks the launch as coming from
     * this path.
     */
    public static final void start(Activity mActivity, int indexId, int position, String remoteMap) {
        mActivity.startActivity(new Intent(mActivity, SoundRemoteControlActivity.class).putExtra("INDEX_ID", indexId).putExtra("POSITION", position).putExtra("REMOTE_MAP", remoteMap).putExtra("IS_MAIN_JUMP", true));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sound_layout);
        setTitleText("Back");
        setTitleBarColor(getResources().getColor(R.color.white));

        // The ad load starts before initData, so an early return there does not skip it.
        loadAd();
        initData();

    }

    private void loadAd() {
        // Destroying the old loader before creating a new one leaves at most one live loader per
        // activity.
        if (adLoader != null) {

            Log.e("Ads", "has listener");
            adLoader.destroy();
        }

        adLoader = new com.dorroto.sdk.amberadsdk.cache2.AdManagerWrapper(this, "YOUR_AMBER_APP_ID", "YOUR_AMBER_UNIT_ID", new com.dorroto.sdk.amberadsdk.interstitial.base.AdCacheCallback() {
            @Override
            public void onError(String s) {
                Log.e("Ads", "onError：" + s);
            }

            @Override
            public void onAdLoaded(com.dorroto.sdk.amberadsdk.interstitial.base.AdCacheEntry adCacheEntry) {
                Log.e("Ads", "onAdLoaded " + adCacheEntry.isReady());

                // Only the latest loaded entry is kept. onPause shows it if it is still ready.
                currentAd = adCacheEntry;
            }

            @Override
            public void onAdClose(com.dorroto.sdk.amberadsdk.interstitial.base.AdCacheEntry adCacheEntry) {
                Log.e("Ads", "onAdClose");

                // The close time is saved under key time in the count preferences. This lets the
                // 30-second spacing in onPause hold across new instances of this activity.
                adCloseTime = System.currentTimeMillis();
                SharedPreferences sharedPreferences = getSharedPreferences("count", MODE_PRIVATE);
                sharedPreferences.edit().putLong("time", adCloseTime).apply();
            }

            @Override
            public void onAdClicked(com.dorroto.sdk.amberadsdk.interstitial.base.AdCacheEntry adCacheEntry) {
                Log.e("Ads", "onAdClicked");


            }

            @Override
            public void onLoggingImpression(com.dorroto.sdk.amberadsdk.interstitial.base.AdCacheEntry adCacheEntry) {
                Log.e("Ads", "onLoggingImpression");
            }

            @Override
            public void onAdRequest(com.dorroto.sdk.amberadsdk.interstitial.base.AdCacheEntry adCacheEntry) {
                Log.e("Ads", "onAdRequest " + adCacheEntry.getRequestInfo());
            }
        });

        adLoader.load();
    }

    /**
     * iv_vol_down passes true and iv_vol_up passes false as the dwon flag, and other ids are
     * ignored. It returns false, so the view's own click handling still runs.
     */
    class VolumeTouchListener implements View.OnTouchListener {
        @SuppressLint("UseCompatLoadingForDrawables")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (v.getId()) {
                case R.id.iv_vol_down:
                    handleVolumeTouch(event, true, v.getId());
                    break;
                case R.id.iv_vol_up:
                    handleVolumeTouch(event, false, v.getId());
                    break;
            }
            return false;
        }
    }

    // Shows the pressed state of the volume rocker and stops the repeat on release or drag
    private void handleVolumeTouch(MotionEvent event, boolean dwon, int id) {
        // Uses the same 25 px drift rule as ButtonTouchListener, and also resets rl_long_but to
        // its idle background when the repeat is cancelled.
        int offsets = 25, offsetx = 0, offsety = 0;
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                offsetx = (int) (event.getX() - downX);
                offsety = (int) (event.getY() - downY);
                if (offsetx > offsets || offsetx < -offsets || offsety > offsets || offsety < -offsets) {
                    rl_long_but.setBackgroundResource(R.mipmap.bac_tv_long_button);
                    if (longPressTimer != null) longPressTimer.cancel();
                }
                break;
            case MotionEvent.ACTION_DOWN:
                downX = (int) event.getX();
                downY = (int) event.getY();
                // dwon picks the pressed image for the rocker: true shows the down image, false
                // the up image.
                if (dwon) {
                    rl_long_but.setBackgroundResource(R.mipmap.icon_tv_vol_down_s);
                } else {
                    rl_long_but.setBackgroundResource(R.mipmap.icon_tv_vol_up_s);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                rl_long_but.setBackgroundResource(R.mipmap.bac_tv_long_button);
                if (longPressTimer != null) longPressTimer.cancel();
                break;
        }
    }

    @OnClick
    public void Onclick(View view) {
        // Click counts feed the remote_btn_click event and the dispatch check in onPause.
        clickCount++;
        IrSendUtils.getInstance().sendIR(this, GetDecodeByIdTools.soundRemoteGetDecode(this, view.getId()));
    }

    @OnLongClick
    public boolean onLongClick(View view) {
        clickCount++;
        // pressedView is set before start so that the first tick already sends this view's code.
        pressedView = view;
        longPressTimer.start();
        // Returning true consumes the long press, so no Onclick follows when the finger lifts.
        return true;
    }

    private boolean isMainJump = false;

    @Override
    protected void onPause() {
        super.onPause();
        Map<String, String> prop = new HashMap<>();
        prop.put("click_count", "" + clickCount);
        StatisticalManager.getInstance().sendAllEvent(this, "remote_btn_click", prop);
        Log.e("stat", "remote_btn_click " + clickCount);


        // position defaults to -1, and 0 is skipped as well. Clicks without a position above 0 are
        // not dispatched.
        if (clickCount > 0 && position > 0) {
            EventDispatcher.getInstance().dispatch(position);
        }


        // Show the loaded ad at most once every 30 seconds after the last close
        SharedPreferences sharedPreferences = getSharedPreferences("count", MODE_PRIVATE);
        // With no saved close, the default 0 makes the elapsed time very large, so the ad may show
        // on the first eligible pause. Example: a close at t followed by a pause at t+20000 ms
        // gives 20000 < 30000, so nothing is shown.
        savedAdCloseTime = sharedPreferences.getLong("time", 0);
        pauseTime = System.currentTimeMillis();
        if (isMainJump && pauseTime - savedAdCloseTime >= 30 * 1000) {
            if (currentAd != null && currentAd.isReady()) {
                currentAd.show();
                StatisticalManager.getInstance().sendAllEvent(this, "ad_remote_back_imp");

            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting the count here makes each remote_btn_click report cover one visible session,
        // from resume to pause.
        clickCount = 0;
    }
}

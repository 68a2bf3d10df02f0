/*
 * Drives an air-conditioner IR remote screen: a tap on any of the seven bound buttons sends one IR
 * code looked up by the button's view id, and a long press starts repeatTimer, which resends the
 * held button's code every 100 ms for up to 10 s until the finger lifts or slides away. onCreate
 * starts loading an interstitial ad, then setupRemote reads the launch extras, logs stats,
 * attaches touch listeners, requests decode data and opens the IR file. onPause reports the press
 * count, notifies the list position and may show the ad, while onResume restarts the count. The
 * touch listeners, the long-click handler and the timer share pressedView, downX and downY.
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
import com.dorroto.sdk.amberadsdk.interstitial.base.AdCacheEntry;
import com.dorroto.sdk.amberadsdk.cache2.AdManagerWrapper;
import com.smart.iremote.R;
import com.smart.iremote.base.ActionBarAct;
import com.smart.iremote.utils.GetDecodeByIdTools;
import com.smart.iremote.utils.GetDecodeTools;
import com.smart.iremote.utils.IRDecodeTools;
import com.smart.iremote.utils.IrSendUtils;
import com.smart.iremote.view.callback.EventDispatcher;

import java.util.HashMap;
import java.util.Map;

import net.irext.decode.sdk.IRDecode;

public class AcRemoteControlActivity extends ActionBarAct {
    /**
     * Finger-down coordinates in the touched view's own pixels, written on ACTION_DOWN by both
     * touch listeners and read on ACTION_MOVE to measure drift.
     */
    int downX = 0;
    int downY = 0;
    private AdManagerWrapper adLoader;
    /**
     * Newest ad delivered by onAdLoaded; null until then, and onPause shows it only if it reports
     * ready.
     */
    private AdCacheEntry loadedAd;
    /**
     * Time of the latest ad close here; it is also written to the "count" preferences under
     * "time", where onPause reads it back as savedAdCloseTime.
     */
    private long lastAdCloseTime;
    private long savedAdCloseTime;
    private long pauseTime;
    @BindView(R.id.iv_title_one)
    ImageView iv_title_one;
    @BindView(R.id.iv_wind_direction)
    ImageView iv_wind_direction;
    @BindView(R.id.iv_temp_up)
    ImageView iv_temp_up;
    @BindView(R.id.iv_temp_dwon)
    ImageView iv_temp_dwon;
    @BindView(R.id.tv_title_two_value)
    TextView tv_title_two_value;
    @BindView(R.id.tv_title_three_value)
    TextView tv_title_three_value;
    @BindView(R.id.rl_temp)
    RelativeLayout rl_temp;
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    private IRDecode irDecode;
    /**
     * Button held in a long press, or null; set by onLongClick, cleared by
     * LongPressCancelListener, and read on every repeatTimer tick.
     */
    private View pressedView = null;
    private int remoteIndexId = 0;
    /**
     * Taps plus long presses since the last onResume, reported in onPause.
     */
    private int clickCount = 0;
    /**
     * List position passed by the caller; -1 when the extra is absent, and only values above 0
     * trigger a dispatch in onPause.
     */
    private int remotePosition = -1;
    /**
     * True only when started through launch; false when the extra is missing, which logs the start
     * as a shortcut open and disables the back ad.
     */
    private boolean fromMainJump = false;

    /**
     * 10000 ms total with 100 ms ticks, so an uncancelled long press sends about 100 codes and
     * then stops by itself. Each tick looks the code up again from pressedView's id, so a null
     * pressedView makes the remaining ticks send nothing.
     */
    final CountDownTimer repeatTimer = new CountDownTimer(10000, 100) {
        @Override
        public void onTick(long millisUntilFinished) {
            if (pressedView != null) {
                IrSendUtils.getInstance().sendIR(AcRemoteControlActivity.this, GetDecodeByIdTools.acRemoteGetDecode(AcRemoteControlActivity.this, pressedView.getId()));
            }
        }

        @Override
        public void onFinish() {

        }
    };

    @SuppressLint("ClickableViewAccessibility")
    private void setupRemote() {
        // Without an intent there are no extras, so no listeners, decode data or IR file get set
        // up.
        if (getIntent() == null) {
            return;
        }
        // -1 marks a missing index; it is still passed on to getDecodeds below.
        remoteIndexId = getIntent().getIntExtra("INDEX_ID", -1);
        remotePosition = getIntent().getIntExtra("POSITION", -1);
        String remoteMap = getIntent().getStringExtra("REMOTE_MAP");

        Map<String, String> map = new HashMap<>();
        map.put("code_name", remoteMap);
        StatisticalManager.getInstance().sendAllEvent(this, "remote_pv", map);
        Log.e("stat", "remote_pv");

        // The two temperature buttons get TouchListener, which also swaps the shared rl_temp
        // background; the other buttons only need the long-press cancel logic. Both listeners
        // return false, so the click and long-click handlers still receive the events.
        TouchListener ontouchListener = new TouchListener();
        iv_temp_up.setOnTouchListener(ontouchListener);
        iv_temp_dwon.setOnTouchListener(ontouchListener);
        LongPressCancelListener longPressCancelListener = new LongPressCancelListener();
        iv_title_one.setOnTouchListener(longPressCancelListener);
        iv_title_one.setOnTouchListener(longPressCancelListener);
        iv_wind_direction.setOnTouchListener(longPressCancelListener);
        tv_title_two_value.setOnTouchListener(longPressCancelListener);
        tv_title_three_value.setOnTouchListener(longPressCancelListener);
        tv_menu.setOnTouchListener(longPressCancelListener);

        // Requests decode data for this remote's index with category argument 1; the air-cleaner
        // screen passes 6 to the same call.
        GetDecodeTools.getInstance(this).getDecodeds(1, remoteIndexId);

        fromMainJump = getIntent().getBooleanExtra("IS_MAIN_JUMP", false);
        if (!fromMainJump) {
            Map<String, String> openParams = new HashMap<>();
            openParams.put("from", "shortcut");
            StatisticalManager.getInstance().sendAllEvent(this, "app_open", openParams);
            Log.e("stat", "app_open");
        }

        irDecode = IRDecode.getInstance();
        // The path is built from the REMOTE_MAP name, e.g. a name "abc" gives
        // /sdcard/irext/irext_abc.ir.
        String fileDataDir = "/sdcard/irext/irext_" + remoteMap + ".ir";
        irDecode.openFile(1, 1, fileDataDir);
    }

    /**
     * Sets IS_MAIN_JUMP to true; starts made this way enable the back ad in onPause and skip the
     * shortcut app_open event.
     */
    public static void launch(Activity activity, int index, int position, String remoteMap) {
        activity.startActivity(
                new Intent(activity, AcRemoteControlActivity.class)
                        .putExtra("INDEX_ID", index)
                        .putExtra("POSITION", position)
                        .putExtra("REMOTE_MAP", remoteMap)
                        .putExtra("IS_MAIN_JUMP", true)
        );
    }

    private void loadAd() {
        // An earlier wrapper is destroyed before a new one replaces it, leaving a single active
        // loader and callback.
        if (adLoader != null) {
            Log.e("Ads", "has listener");
            adLoader.destroy();
        }
        adLoader = new AdManagerWrapper(this, "YOUR_AD_APP_ID", "YOUR_AD_UNIT_ID", new com.dorroto.sdk.amberadsdk.interstitial.base.AdCacheCallback() {
            @Override
            public void onError(String errorMsg) {
                // 广告加载失败时调用，errorMsg:错误信息
                Log.e("Ads", "onError：" + errorMsg);
            }

            @Override
            public void onAdLoaded(AdCacheEntry adCacheEntry) {
                // 广告成功加载回调
                Log.e("Ads", "onAdLoaded " + adCacheEntry.isReady());
                loadedAd = adCacheEntry;
            }

            @Override
            public void onAdClose(AdCacheEntry adCacheEntry) {
                // 广告关闭时回调,
                Log.e("Ads", "onAdClose");
                // Stored in preferences as well, so the 30 s gap checked in onPause holds across
                // both remote screens, which read and write the same "count"/"time" key.
                lastAdCloseTime = System.currentTimeMillis();
                getSharedPreferences("count", MODE_PRIVATE)
                        .edit()
                        .putLong("time", lastAdCloseTime)
                        .apply();
            }

            @Override
            public void onAdClicked(AdCacheEntry adCacheEntry) {
                Log.e("Ads", "onAdClicked");
                // 广告点击时回调
            }

            @Override
            public void onLoggingImpression(AdCacheEntry adCacheEntry) {
                Log.e("Ads", "onLoggingImpression");
                // 广告展示时候回调
            }

            @Override
            public void onAdRequest(AdCacheEntry adCacheEntry) {
                // 广告开始加载时回调
                Log.e("Ads", "onAdRequest " + adCacheEntry.getRequestInfo());
            }
        });
        adLoader.load();
    }

    @OnClick({R.id.iv_title_one, R.id.iv_wind_direction, R.id.iv_temp_up, R.id.iv_temp_dwon, R.id.tv_menu, R.id.tv_title_two_value, R.id.tv_title_three_value})
    public void Onclick(View view) {
        // One tap is one IR send; the code is resolved from the view id each time.
        clickCount++;
        IrSendUtils.getInstance().sendIR(this, GetDecodeByIdTools.acRemoteGetDecode(this, view.getId()));
    }

    /**
     * Handles only the temperature up and down buttons; the id switch picks which pressed
     * background rl_temp shows.
     */
    class TouchListener implements View.OnTouchListener {
        @SuppressLint("UseCompatLoadingForDrawables")
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            int id = view.getId();
            switch (id) {
                case R.id.iv_temp_dwon:
                    handleTempTouch(motionEvent, true, view.getId());
                    break;
                case R.id.iv_temp_up:
                    handleTempTouch(motionEvent, false, view.getId());
                    break;
            }
            return false;
        }

    }

    /**
     * dwon is true for the down button. Drift is measured as in LongPressCancelListener: down at
     * (100, 100) and a move to (130, 110) gives moveX 30, past 25, so the background resets and
     * the timer stops, while a move to (120, 110) keeps the repeat going.
     */
    private void handleTempTouch(MotionEvent motionEvent, boolean dwon, int id) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) motionEvent.getX();
                downY = (int) motionEvent.getY();
                if (dwon) {
                    rl_temp.setBackgroundResource(R.mipmap.icon_tv_vol_down_s);
                } else {
                    rl_temp.setBackgroundResource(R.mipmap.icon_tv_vol_up_s);
                }

                break;

            // Lift or cancel restores the idle background and stops any repeat started by a long
            // press.
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                rl_temp.setBackgroundResource(R.mipmap.bac_tv_long_button);
                if (repeatTimer != null) {
                    repeatTimer.cancel();
                }
                break;

            case MotionEvent.ACTION_MOVE:
                //当手指在一定范围内移动时  （分别计算x,y坐标偏移量，然后判断移动范围）
                int moveX = (int) (motionEvent.getX() - downX);
                int moveY = (int) (motionEvent.getY() - downY);

                if (moveX > 25 || moveX < -25 || moveY > 25 || moveY < -25) {
                    rl_temp.setBackgroundResource(R.mipmap.bac_tv_long_button);
                    if (repeatTimer != null) {
                        repeatTimer.cancel();
                    }
                }
                break;
        }
    }

    class LongPressCancelListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = (int) motionEvent.getX();
                    downY = (int) motionEvent.getY();
                    break;

                // pressedView is cleared as well as the timer cancelled, so any tick that still
                // runs sends nothing.
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    pressedView = null;
                    repeatTimer.cancel();
                    break;

                case MotionEvent.ACTION_MOVE:
                    //当手指在一定范围内移动时  （分别计算x,y坐标偏移量，然后判断移动范围）
                    int moveX = (int) (motionEvent.getX() - downX);
                    int moveY = (int) (motionEvent.getY() - downY);

                    // Sliding more than 25 px from the down point on either axis counts as leaving
                    // the button and ends the repeat.
                    if (moveX > 25 || moveX < -25 || moveY > 25 || moveY < -25) {
                        pressedView = null;
                        repeatTimer.cancel();
                    }
                    break;
            }
            return false;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setupRemote attaches listeners to the bound view fields, so it runs after the layout is
        // set; loadAd comes first so the ad request is under way while the remote is prepared.
        setContentView(R.layout.ac_layout);
        setTitleText("Back");
        setTitleBarColor(getResources().getColor(R.color.white));
        loadAd();
        setupRemote();
    }

    /**
     * Returning true consumes the long press, so Android does not also deliver a click on release;
     * sending instead happens on the timer's ticks.
     */
    @OnLongClick({R.id.iv_title_one, R.id.iv_wind_direction, R.id.iv_temp_up, R.id.iv_temp_dwon, R.id.tv_menu, R.id.tv_title_two_value, R.id.tv_title_three_value})
    public boolean onLongClick(View view) {
        clickCount++;
        pressedView = view;
        repeatTimer.start();
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Shared decode state is reset each time the screen leaves the foreground.
        IRDecodeTools.reset();
        Map<String, String> map = new HashMap<>();
        map.put("click_count", "" + clickCount);
        StatisticalManager.getInstance().sendAllEvent(this, "remote_btn_click", map);
        Log.e("stat", "remote_btn_click " + clickCount);
        // Only a session with at least one press and a position above 0 notifies; position 0 and
        // the -1 default never do.
        if (clickCount > 0 && remotePosition > 0) {
            EventDispatcher.getInstance().dispatch(remotePosition);
        }
        // Defaults to 0 when no ad was ever closed, so the 30 s check below passes.
        savedAdCloseTime = getSharedPreferences("count", MODE_PRIVATE).getLong("time", 0);
        pauseTime = System.currentTimeMillis();

        // The back ad shows only for starts via launch, at least 30 s after the last stored close,
        // and only if a ready ad exists; e.g. a close stored at T and a pause at T + 20000 ms
        // gives 20000 < 30000, so nothing shows.
        if (fromMainJump) {
            // show
            if (pauseTime - savedAdCloseTime >= 30 * 1000 && loadedAd != null && loadedAd.isReady()) {
                loadedAd.show();
                StatisticalManager.getInstance().sendAllEvent(this, "ad_remote_back_imp");
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Counting restarts on each return to the foreground, so each onPause reports only the
        // presses made since the last resume.
        clickCount = 0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops repeat sends once the screen is gone.
        repeatTimer.cancel();
    }
}

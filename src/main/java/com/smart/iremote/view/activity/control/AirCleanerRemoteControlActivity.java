/*
 * Drives an air-cleaner IR remote screen with twelve bound buttons: a tap sends one IR code
 * resolved from the button's view id, and a long press starts repeatTimer, which resends the held
 * button's code every 100 ms for up to 10 s until the finger lifts or drifts more than 25 px.
 * onCreate starts loading an interstitial ad, then setupRemote reads the launch extras, logs
 * stats, attaches the cancel listener to every button and requests decode data. onPause reports
 * the press count, notifies the list position and may show the ad, while onResume restarts the
 * count. The listener, the long-click handler and the timer share pressedView, downX and downY.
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
import com.smart.iremote.utils.IrSendUtils;
import com.smart.iremote.view.callback.EventDispatcher;

import java.util.HashMap;
import java.util.Map;

public class AirCleanerRemoteControlActivity extends ActionBarAct {
    private AdManagerWrapper adLoader;
    private AdCacheEntry loadedAd;
    /**
     * Time of the latest ad close here; it is also stored in the "count" preferences under "time",
     * the same key the AC remote screen writes, so the 30 s gap applies across both screens.
     */
    private long lastAdCloseTime;
    private long savedAdCloseTime;
    private long pauseTime;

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
    @BindView(R.id.iv_title_one)
    ImageView iv_title_one;
    @BindView(R.id.tv_title_three)
    TextView tv_title_three;
    @BindView(R.id.iv_top)
    ImageView iv_top;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.iv_bottom)
    ImageView iv_bottom;
    @BindView(R.id.iv_center)
    TextView iv_center;
    @BindView(R.id.iv_menu_right)
    ImageView iv_menu_right;
    /**
     * Button held in a long press, or null; each repeatTimer tick sends this view's code only
     * while it is set.
     */
    private View pressedView = null;
    /**
     * Down coordinates in the touched view's pixels, read back on ACTION_MOVE to measure drift.
     */
    int downX = 0;
    int downY = 0;
    private int remoteIndexId = 0;
    /**
     * Presses since the last onResume; a tap and a long press each add one.
     */
    private int clickCount = 0;
    private int remotePosition = -1;
    /**
     * Overwritten in setupRemote with the REMOTE_MAP extra, which is null if the extra is absent.
     */
    private String remoteMap = "";
    /**
     * True only for starts made through launch; otherwise the start is logged as a shortcut open
     * and the back ad is never shown.
     */
    private boolean fromMainJump = false;

    /**
     * 10000 ms with 100 ms ticks, so an uncancelled long press sends about 100 codes and then
     * stops by itself; the code is looked up afresh from pressedView's id on each tick.
     */
    final CountDownTimer repeatTimer = new CountDownTimer(10000, 100) {
        @Override
        public void onTick(long millisUntilFinished) {
            if (pressedView != null) {
                IrSendUtils.getInstance().sendIR(AirCleanerRemoteControlActivity.this, GetDecodeByIdTools.airCleanerRemoteGetDecode(AirCleanerRemoteControlActivity.this, pressedView.getId()));
            }
        }

        @Override
        public void onFinish() {

        }
    };

    @SuppressLint("ClickableViewAccessibility")
    private void setupRemote() {
        // With no intent, neither the cancel listeners nor the decode data are set up.
        if (getIntent() == null) {
            return;
        }
        remoteIndexId = getIntent().getIntExtra("INDEX_ID", -1);
        remotePosition = getIntent().getIntExtra("POSITION", -1);
        remoteMap = getIntent().getStringExtra("REMOTE_MAP");

        Map<String, String> map = new HashMap<>();
        map.put("code_name", remoteMap);
        StatisticalManager.getInstance().sendAllEvent(this, "remote_pv", map);
        Log.e("stat", "remote_pv");

        // All twelve buttons share one listener; it returns false, so the click and long-click
        // handlers still receive each event.
        LongPressCancelListener longPressCancelListener = new LongPressCancelListener();
        iv_title_one.setOnTouchListener(longPressCancelListener);
        tv_title_three.setOnTouchListener(longPressCancelListener);
        iv_bottom.setOnTouchListener(longPressCancelListener);
        iv_top.setOnTouchListener(longPressCancelListener);
        iv_left.setOnTouchListener(longPressCancelListener);
        iv_menu_right.setOnTouchListener(longPressCancelListener);
        iv_center.setOnTouchListener(longPressCancelListener);
        tv_text1.setOnTouchListener(longPressCancelListener);
        tv_text2.setOnTouchListener(longPressCancelListener);
        tv_text3.setOnTouchListener(longPressCancelListener);
        tv_text4.setOnTouchListener(longPressCancelListener);
        tv_text5.setOnTouchListener(longPressCancelListener);

        // Requests decode data for this remote's index with category argument 6; the AC screen
        // passes 1 to the same call.
        GetDecodeTools.getInstance(this).getDecodeds(6, remoteIndexId);

        fromMainJump = getIntent().getBooleanExtra("IS_MAIN_JUMP", false);
        if (!fromMainJump) {
            Map<String, String> openParams = new HashMap<>();
            openParams.put("from", "shortcut");
            StatisticalManager.getInstance().sendAllEvent(this, "app_open", openParams);
            Log.e("stat", "app_open");
        }
    }

    /**
     * Sets IS_MAIN_JUMP to true, the flag that enables the back ad and skips the shortcut app_open
     * event.
     */
    public static final void launch(Activity activity, int index, int position, String remoteMap) {
        activity.startActivity(
                new Intent(activity, AirCleanerRemoteControlActivity.class)
                        .putExtra("INDEX_ID", index)
                        .putExtra("POSITION", position)
                        .putExtra("REMOTE_MAP", remoteMap)
                        .putExtra("IS_MAIN_JUMP", true)
        );
    }

    private void loadAd() {
        // An earlier wrapper is destroyed before a new one replaces it, leaving a single active
        // loader.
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
                // Keeps the newest loaded ad for onPause to show.
                loadedAd = adCacheEntry;
            }

            @Override
            public void onAdClose(AdCacheEntry adCacheEntry) {
                // 广告关闭时回调,
                Log.e("Ads", "onAdClose");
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

    @OnClick({R.id.tv_text1, R.id.tv_text2, R.id.tv_text3, R.id.tv_text4, R.id.tv_text5,R.id.iv_title_one,
            R.id.tv_title_three, R.id.iv_top, R.id.iv_left, R.id.iv_bottom, R.id.iv_center, R.id.iv_menu_right})
    public void Onclick(View view) {
        // A tap counts once and sends one code that GetDecodeByIdTools resolves from the view id.
        clickCount++;
        IrSendUtils.getInstance().sendIR(this, GetDecodeByIdTools.airCleanerRemoteGetDecode(this, view.getId()));
    }

    /**
     * Ends a long-press repeat when the finger lifts, the gesture is cancelled, or the finger
     * slides away.
     */
    class LongPressCancelListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = (int) motionEvent.getX();
                    downY = (int) motionEvent.getY();
                    break;

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    pressedView = null;
                    repeatTimer.cancel();
                    break;

                case MotionEvent.ACTION_MOVE:
                    //当手指在一定范围内移动时  （分别计算x,y坐标偏移量，然后判断移动范围）
                    int moveX = (int) (motionEvent.getX() - downX);
                    int moveY = (int) (motionEvent.getY() - downY);

                    // Beyond 25 px on either axis counts as leaving the button: down at (50, 50)
                    // and a move to (50, 80) gives moveY 30, so the repeat stops; a move to (70,
                    // 70) gives 20 and 20, so it continues.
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
        // The layout is set before setupRemote because that method attaches listeners to the bound
        // view fields.
        setContentView(R.layout.air_cleaner_layout);
        setTitleText("Back");
        setTitleBarColor(getResources().getColor(R.color.white));
        loadAd();
        setupRemote();
    }

    @OnLongClick({R.id.tv_text1, R.id.tv_text2, R.id.tv_text3, R.id.tv_text4, R.id.tv_text5,R.id.iv_title_one,
            R.id.tv_title_three, R.id.iv_top, R.id.iv_left, R.id.iv_bottom, R.id.iv_center, R.id.iv_menu_right})
    public boolean onLongClick(View view) {
        // Returning true consumes the long press, so no click is delivered on release; the timer's
        // ticks do the sending instead.
        clickCount++;
        pressedView = view;
        repeatTimer.start();
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        Map<String, String> map = new HashMap<>();
        map.put("click_count", "" + clickCount);
        StatisticalManager.getInstance().sendAllEvent(this, "remote_btn_click", map);
        Log.e("stat", "remote_btn_click " + clickCount);
        // Notifies only when something was pressed and the position is above 0; the -1 default and
        // position 0 are both skipped.
        if (clickCount > 0 && remotePosition > 0) {
            EventDispatcher.getInstance().dispatch(remotePosition);
        }
        // Reads the close time stored by either remote screen; it is 0 if no ad was ever closed,
        // which always passes the gap check.
        savedAdCloseTime = getSharedPreferences("count", MODE_PRIVATE).getLong("time", 0);
        pauseTime = System.currentTimeMillis();

        // Shows the ad only for launch starts, 30 s or more after the last close, and only when a
        // ready ad exists; e.g. a close stored at T and a pause at T + 45000 ms gives 45000 ≥
        // 30000, so it shows.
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
        // Zeroing here makes each onPause report only the presses since the latest resume.
        clickCount = 0;
    }
}

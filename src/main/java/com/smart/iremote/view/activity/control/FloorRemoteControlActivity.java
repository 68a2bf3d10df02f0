/*
 * Screen for a floor remote: it reads which remote to drive from the launching intent, sends an IR
 * code for each button tap and repeats the code while a button is held. The code is looked up by
 * the button's view id. A long press stores the view in pressedView and starts a timer that
 * resends every 100 ms. A shared touch listener clears pressedView and cancels the timer on
 * release, cancel, or a move beyond 25 px. An interstitial ad is loaded on create and may be shown
 * on pause, gated by a 30 s cooldown after the last ad close, which is kept in shared preferences.
 * A per-session click count is reset on resume and reported on pause.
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

public class FloorRemoteControlActivity extends ActionBarAct {

  @BindView(R.id.iv_title_one)
  ImageView iv_title_one;

  @BindView(R.id.iv_title_three)
  ImageView iv_title_three;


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


  /**
   * View whose code the repeat timer resends; null makes ticks send nothing. onLongClick sets it
   * and the touch listener clears it.
   */
  private View pressedView = null;
  /**
   * Touch-down point shared by all buttons, because one listener instance serves them all;
   * ACTION_MOVE measures drift from here.
   */
  int downX = 0;
  int downY = 0;
  private int indexId = 0;

  /**
   * Taps and long presses since the last onResume; onPause reports it and uses it to decide
   * whether to dispatch position.
   */
  private int clickCount = 0;

  /**
   * Stays -1 when the extra is missing; onPause dispatches only for values above 0, so 0 and -1
   * are never dispatched.
   */
  private int position = -1;
  private String remoteMap = "";

  /**
   * True only when the activity was started through launch(); it gates the ad on pause and
   * suppresses the shortcut app_open event.
   */
  private boolean fromMainJump = false;
  private AdCacheEntry loadedAd;
  private AdManagerWrapper adLoader;

  /**
   * Returns early without an intent, which leaves the defaults in place and attaches no touch
   * listeners, so long presses would then never be cancelled. The bound view fields must be
   * non-null by the time this runs.
   */
  @SuppressLint("ClickableViewAccessibility")
  private void initFromIntent() {
    if (getIntent() == null) {
      return;
    }
    indexId = getIntent().getIntExtra("INDEX_ID", -1);
    position = getIntent().getIntExtra("POSITION", -1);
    // getStringExtra returns null when the extra is absent, replacing the "" default, and that
    // value is sent as code_name.
    remoteMap = getIntent().getStringExtra("REMOTE_MAP");
    Map<String, String> params = new HashMap<>();
    params.put("code_name", remoteMap);
    StatisticalManager.getInstance().sendAllEvent(this, "remote_pv", params);
    Log.e("stat", "remote_pv");

    TouchCancelListener touchCancelListener = new TouchCancelListener();
    iv_title_one.setOnTouchListener(touchCancelListener);
    iv_title_three.setOnTouchListener(touchCancelListener);

    iv_bottom.setOnTouchListener(touchCancelListener);
    iv_top.setOnTouchListener(touchCancelListener);
    iv_left.setOnTouchListener(touchCancelListener);
    iv_menu_right.setOnTouchListener(touchCancelListener);
    iv_center.setOnTouchListener(touchCancelListener);

    tv_text1.setOnTouchListener(touchCancelListener);
    tv_text2.setOnTouchListener(touchCancelListener);
    tv_text3.setOnTouchListener(touchCancelListener);
    tv_text4.setOnTouchListener(touchCancelListener);
    tv_text5.setOnTouchListener(touchCancelListener);

    //初始化遥控器的解码
    GetDecodeTools.getInstance(FloorRemoteControlActivity.this).getDecodeds(6, indexId);

    // An intent without this extra defaults to false, so it is logged as an app_open from a
    // shortcut.
    fromMainJump = getIntent().getBooleanExtra("IS_MAIN_JUMP", false);
    if (!fromMainJump) {
      Map<String, String> openParams = new HashMap<>();
      openParams.put("from", "shortcut");
      StatisticalManager.getInstance().sendAllEvent(this, "app_open", openParams);
      Log.e("stat", "app_open");
    }
  }

  /**
   * Always sets IS_MAIN_JUMP to true, so launches through here are the only ones that can show the
   * ad on pause.
   */
  public static final void launch(Activity context, int indexId, int position, String remoteMap) {
    Intent intent = new Intent(context, FloorRemoteControlActivity.class);
    intent.putExtra("INDEX_ID", indexId);
    intent.putExtra("POSITION", position);
    intent.putExtra("REMOTE_MAP", remoteMap);
    intent.putExtra("IS_MAIN_JUMP", true);
    context.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.floor_layout);
    setTitleText("Back");
    setTitleBarColor(getResources().getColor(R.color.white));
    loadAd();
    initFromIntent();
  }

  /**
   * Destroys any earlier loader first, so only one is active. The callback later fills loadedAd
   * for onPause and records the close time that drives the cooldown.
   */
  private void loadAd() {
    if (adLoader != null) {
      Log.e("Ads", "has listener");
      adLoader.destroy();
    }
    adLoader = new AdManagerWrapper(this,
        "YOUR_APP_ID", "YOUR_AD_UNIT_ID", new AdCacheCallback() {
      @Override
      public void onError(String s) {
        //加载失败
        Log.e("Ads", "onError：" + s);

      }

      @Override
      public void onAdLoaded(AdCacheEntry adCacheEntry) {
        //成功加载广告
        Log.e("Ads", "onAdLoaded " + adCacheEntry.isReady());
        loadedAd = adCacheEntry;

      }

      @Override
      public void onAdClose(AdCacheEntry adCacheEntry) {
        //广告关闭
        Log.e("Ads", "onAdClose");
        // Stored under key "time" in the "count" preferences, so the cooldown outlasts this
        // activity instance and applies to later launches.
        adCloseTime = System.currentTimeMillis();
        SharedPreferences sp = getSharedPreferences("count",MODE_PRIVATE);
        sp.edit().putLong("time", adCloseTime).apply();
      }

      @Override
      public void onAdClicked(AdCacheEntry adCacheEntry) {
        //广告点击
        Log.e("Ads", "onAdClicked");
      }

      @Override
      public void onLoggingImpression(AdCacheEntry adCacheEntry) {
        //广告显示
        Log.e("Ads", "onLoggingImpression");
      }

      @Override
      public void onAdRequest(AdCacheEntry adCacheEntry) {
        //开始加载广告
        Log.e("Ads", "onAdRequest " + adCacheEntry.getRequestInfo());
      }
    });
    adLoader.load();
  }

  // Cancels the long-press repeat when the finger lifts or moves away from the button
  class TouchCancelListener implements View.OnTouchListener {

    @Override
    public boolean onTouch(View v, MotionEvent event) {

      switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
          downX = (int) event.getX();
          downY = (int) event.getY();
          break;

        case MotionEvent.ACTION_MOVE:
          int upX = (int) (event.getX() - downX);
          int upY = (int) (event.getY() - downY);
          // A drift of more than 25 px on either axis ends the repeat. For example, a press at
          // (100,100) moved to (120,130) has dy 30 and cancels, while a move to (120,120) keeps
          // repeating.
          if (upX > 25 || upX < -25 || upY > 25 || upY < -25) {
            pressedView = null;
            repeatTimer.cancel();
          }
          break;
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
          pressedView = null;
          repeatTimer.cancel();
          break;
        default:
          break;
      }
      // Returning false lets the view continue its own handling, which is what delivers Onclick
      // and onLongClick.
      return false;
    }
  }

  // Resends the pressed button's IR code every 100 ms while it is held
  final CountDownTimer repeatTimer = new CountDownTimer(10000, 100) {

    // At 10000 ms total and a 100 ms interval, the timer allows roughly 100 sends per long press.
    @Override
    public void onTick(long millisUntilFinished) {
      if (pressedView != null) {
        IrSendUtils.getInstance().sendIR(FloorRemoteControlActivity.this,
            GetDecodeByIdTools.floorRemoteGetDecode(FloorRemoteControlActivity.this,
                pressedView.getId()));

      }
    }

    // Nothing happens when the 10 s run ends, so a hold lasting longer stops repeating until the
    // next long press.
    @Override
    public void onFinish() {

    }
  };

  @OnClick({R.id.iv_title_one, R.id.iv_title_three,
          R.id.iv_bottom, R.id.iv_top, R.id.iv_left,
          R.id.iv_menu_right, R.id.iv_center, R.id.tv_text1, R.id.tv_text2,
          R.id.tv_text3, R.id.tv_text4, R.id.tv_text5})
  public void Onclick(View view) {
    clickCount += 1;
    IrSendUtils.getInstance().sendIR(this,
        GetDecodeByIdTools.floorRemoteGetDecode(this, view.getId()));
  }

  @OnLongClick({R.id.iv_title_one, R.id.iv_title_three,
          R.id.iv_bottom, R.id.iv_top, R.id.iv_left,
          R.id.iv_menu_right, R.id.iv_center, R.id.tv_text1, R.id.tv_text2,
          R.id.tv_text3, R.id.tv_text4, R.id.tv_text5})
  public boolean onLongClick(View view) {
    clickCount += 1;
    pressedView = view;
    repeatTimer.start();
    return true;
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Resets the count on each return to the foreground, so onPause reports only the clicks of the
    // latest session.
    clickCount = 0;
  }

  private long pauseTime;
  private long savedAdCloseTime;
  private long adCloseTime;

  @Override
  protected void onPause() {
    super.onPause();
    Map<String, String> params = new HashMap<>();
    params.put("click_count", "" + clickCount);
    StatisticalManager.getInstance().sendAllEvent(this, "remote_btn_click", params);
    Log.e("stat", "remote_btn_click " + clickCount);
    // For example, POSITION 3 with two clicks dispatches 3, while a session with no clicks
    // dispatches nothing.
    if (clickCount > 0 && position > 0) {
      EventDispatcher.getInstance().dispatch(position);
    }

    SharedPreferences sp = getSharedPreferences("count",MODE_PRIVATE);
    // Defaults to 0 when no ad has ever been closed, so the first pause always passes the
    // cooldown.
    savedAdCloseTime = sp.getLong("time", 0l);
    pauseTime = System.currentTimeMillis();

    // The cooldown is 30 000 ms: an ad closed 20 s ago blocks showing, while one closed 31 s ago
    // allows it if an ad is ready. Shortcut launches never show it.
    if (fromMainJump && pauseTime - savedAdCloseTime >= 30 * 1000) {
      if (loadedAd != null && loadedAd.isReady()) {
        loadedAd.show();
        StatisticalManager.getInstance().sendAllEvent(this, "ad_remote_back_imp");
      }
    }
  }

}

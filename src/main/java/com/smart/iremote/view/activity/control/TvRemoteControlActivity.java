/*
 * Drives a TV IR remote screen. Each button tap sends the IR code that GetDecodeByIdTools looks up
 * for the tapped view's id, and a long press starts repeatTimer, which resends the held view's
 * code while pressedView is set. onCreate starts loading an interstitial ad and reads the launch
 * extras, logging analytics and loading decode data for the remote index. The touch listeners
 * share touchDownX, touchDownY and repeatTimer with the long-click handler and stop the repeating
 * on lift, cancel or a drag beyond 25 px. onPause stops repeating, reports clickCount, notifies
 * EventDispatcher and may show the loaded ad, and onResume resets the count.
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
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.amber.lib.statistical.StatisticalManager;
import com.dorroto.sdk.amberadsdk.interstitial.base.AdCacheEntry;
import com.dorroto.sdk.amberadsdk.interstitial.base.AdCacheCallback;
import com.dorroto.sdk.amberadsdk.cache2.AdManagerWrapper;
import com.smart.iremote.R;
import com.smart.iremote.base.ActionBarAct;
import com.smart.iremote.utils.GetDecodeByIdTools;
import com.smart.iremote.utils.GetDecodeTools;
import com.smart.iremote.utils.IrSendUtils;
import com.smart.iremote.view.callback.EventDispatcher;

import java.util.HashMap;
import java.util.Map;

public class TvRemoteControlActivity extends ActionBarAct {
  /**
   * Remote index from INDEX_ID. It becomes -1 when the extra is missing, because readIntentExtras
   * overwrites the initial 0.
   */
  private int remoteIndex = 0;
  /**
   * List position from POSITION. onPause dispatches it only when it is above 0, so the default -1
   * and position 0 never reach EventDispatcher.
   */
  private int position = -1;
  /**
   * View whose code repeatTimer resends. When it is null, ticks send nothing even while the timer
   * is still running.
   */
  private View pressedView = null;
  /**
   * Point of the last ACTION_DOWN, written and read by both touch listeners to measure how far a
   * press has dragged.
   */
  int touchDownX = 0;
  int touchDownY = 0;

  private String remoteMap = "";
  private AdCacheEntry loadedAd;
  /**
   * True only when the activity is opened through start(); it gates the interstitial in onPause.
   */
  private boolean launchedFromMain = false;
  private long adCloseTime;
  private long pauseTime;
  private long savedAdCloseTime;
  /**
   * Clicks and long presses since the last onResume; onPause reports this count and checks it.
   */
  private int clickCount = 0;
  private AdManagerWrapper adLoader;

  @BindView(R.id.tv_one)
  TextView tv_one;

  @BindView(R.id.tv_two)
  TextView tv_two;

  @BindView(R.id.tv_three)
  TextView tv_three;

  @BindView(R.id.tv_four)
  TextView tv_four;

  @BindView(R.id.tv_five)
  TextView tv_five;

  @BindView(R.id.tv_six)
  TextView tv_six;

  @BindView(R.id.tv_seven)
  TextView tv_seven;

  @BindView(R.id.tv_eight)
  TextView tv_eight;

  @BindView(R.id.tv_nine)
  TextView tv_nine;

  @BindView(R.id.tv_zero)
  TextView tv_zero;

  @BindView(R.id.iv_title_one)
  ImageView iv_title_one;

  @BindView(R.id.iv_title_two)
  ImageView iv_title_two;

  @BindView(R.id.iv_title_three)
  ImageView iv_title_three;

  @BindView(R.id.iv_tv_back)
  ImageView iv_tv_back;

  @BindView(R.id.iv_top)
  ImageView iv_top;

  @BindView(R.id.iv_left)
  ImageView iv_left;

  @BindView(R.id.iv_menu_right)
  ImageView iv_menu_right;

  @BindView(R.id.iv_bottom)
  ImageView iv_bottom;

  @BindView(R.id.rl_long_but)
  RelativeLayout rl_long_but;

  @BindView(R.id.iv_vol_up)
  ImageView iv_vol_up;

  @BindView(R.id.iv_vol_down)
  ImageView iv_vol_down;

  @BindView(R.id.iv_center)
  TextView iv_center;

  @BindView(R.id.iv_home)
  ImageView iv_home;

  @BindView(R.id.tv_setting)
  TextView tv_setting;

  @BindView(R.id.tv_menu)
  TextView tv_menu;

  @BindView(R.id.scrollView)
  ScrollView scrollView;

  private void readIntentExtras(){
    if (getIntent() != null){
      remoteIndex = getIntent().getIntExtra("INDEX_ID", -1);
      position = getIntent().getIntExtra("POSITION", -1);
      remoteMap = getIntent().getStringExtra("REMOTE_MAP");

      Map<String, String> args = new HashMap<>();
      args.put("code_name", remoteMap);
      StatisticalManager.getInstance().sendAllEvent(this, "remote_pv", args);
      Log.e("stat", "remote_pv");

      // Loads decode data for this remote from its index; this runs after the page-view event has
      // been sent.
      GetDecodeTools.getInstance(this).getDecodeds(2, remoteIndex);

      // start() always sets IS_MAIN_JUMP to true, so a missing extra means some other entry point,
      // which is logged as an app_open from a shortcut.
      launchedFromMain = getIntent().getBooleanExtra("IS_MAIN_JUMP", false);
      if (!launchedFromMain) {
        Map<String, String> openParams = new HashMap<>();
        openParams.put("from", "shortcut");
        StatisticalManager.getInstance().sendAllEvent(this, "app_open", openParams);
        Log.e("stat", "app_open");
      }
    }
  }

  /**
   * Entry point from other screens. It passes the remote's index, list position and map name and
   * marks the launch as from main, so the ad check in onPause applies.
   */
  public static void start(Activity activity, int index, int position, String remoteMap) {
    activity.startActivity(new Intent(activity, TvRemoteControlActivity.class)
            .putExtra("INDEX_ID", index)
            .putExtra("POSITION", position)
            .putExtra("REMOTE_MAP", remoteMap)
            .putExtra("IS_MAIN_JUMP", true));
  }

  /**
   * Runs from onCreate before the intent is read. Any existing loader is destroyed first, so only
   * one loader and callback are active.
   */
  private void initAds() {
    if (adLoader != null) {
      Log.e("Ads", "has listener");
      adLoader.destroy();
    }

    adLoader = new AdManagerWrapper(this,
            "YOUR_APP_ID", "YOUR_PLACEMENT_ID",
        new AdCacheCallback() {
          @Override
          public void onError(String msg) {
            Log.e("Ads", "onError：" + msg);
          }

          @Override
          public void onAdLoaded(AdCacheEntry ad) {
            Log.e("Ads", "onAdLoaded11 " + ad.isReady());
            // The ad is only stored here; onPause decides whether to show it.
            loadedAd = ad;
          }

          @Override
          public void onAdClose(AdCacheEntry ad) {
            Log.e("Ads", "onAdClose");
            // The close time is also saved in the count preferences under time. onPause reads it
            // back from there, so the 30 s gap holds across new instances of this activity.
            adCloseTime = System.currentTimeMillis();
            getSharedPreferences("count", MODE_PRIVATE).edit()
                .putLong("time", adCloseTime).apply();
          }

          @Override
          public void onAdClicked(AdCacheEntry ad) {
            Log.e("Ads", "onAdClicked");
          }

          @Override
          public void onLoggingImpression(AdCacheEntry ad) {
            Log.e("Ads", "onLoggingImpression");
          }

          @Override
          public void onAdRequest(AdCacheEntry ad) {
            Log.e("Ads", "onAdRequest " + ad.getRequestInfo());
          }
        });
    adLoader.load();
  }

  /**
   * Serves only the two volume buttons, passing vol_down to pick the pressed image. Returning
   * false leaves the event to the view, so its click and long-click handlers still run.
   */
  class VolumeTouchListener implements View.OnTouchListener {
    @SuppressLint({"UseCompatLoadingForDrawables", "ClickableViewAccessibility"})
    @Override
    public boolean onTouch(View view, MotionEvent event) {
      switch (view.getId()) {
        case R.id.iv_vol_down:
          handleVolumeTouch(event, true);
          break;
        case R.id.iv_vol_up:
          handleVolumeTouch(event, false);
          break;
      }
      return false;
    }
  }

  /**
   * rl_long_but is the shared background behind both volume keys. Its image shows which key is
   * held and is reset on lift, cancel or drag.
   */
  private void handleVolumeTouch(MotionEvent event, boolean vol_down) {
    switch (event.getAction()) {
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        rl_long_but.setBackgroundResource(R.mipmap.bac_tv_long_button);
        // 停止连续发送
        if (repeatTimer != null) {
          repeatTimer.cancel();
        }
        break;
      case MotionEvent.ACTION_DOWN:
        //*****获取按下的点
        touchDownX = (int) event.getX();
        touchDownY = (int) event.getY();
        //根据按下的状态改变背景图
        if (vol_down) {
          rl_long_but.setBackgroundResource(R.mipmap.icon_tv_vol_down_s);
        } else {
          rl_long_but.setBackgroundResource(R.mipmap.icon_tv_vol_up_s);
        }

        break;
      case MotionEvent.ACTION_MOVE:
        int xMove = (int) (event.getX() - touchDownX);
        int yMove = (int) (event.getY() - touchDownY);
        // A drag of more than 25 px on either axis ends the press. For example, down at x 40 and a
        // move to x 70 give xMove 30, so the background resets and repeating stops.
        if (xMove > 25 || xMove < -25 || yMove > 25 || yMove < -25) {
          rl_long_but.setBackgroundResource(R.mipmap.bac_tv_long_button);
          // 停止连续发送
          if (repeatTimer != null) {
            repeatTimer.cancel();
          }
        }
        break;
    }
  }

  /**
   * Each tap counts toward clickCount and sends the IR code looked up for the tapped view's id.
   */
  @OnClick({
          R.id.iv_title_one, R.id.iv_title_two, R.id.iv_title_three,
          R.id.iv_tv_back, R.id.iv_top, R.id.iv_left, R.id.iv_menu_right,
          R.id.iv_bottom, R.id.iv_center, R.id.iv_vol_up, R.id.iv_vol_down,
          R.id.iv_home, R.id.tv_menu, R.id.tv_setting, R.id.tv_one,
          R.id.tv_two, R.id.tv_three, R.id.tv_four, R.id.tv_five,
          R.id.tv_six, R.id.tv_seven, R.id.tv_eight, R.id.tv_nine, R.id.tv_zero
  })
  public void Onclick(View view) {
    clickCount++;
    IrSendUtils.getInstance().sendIR(this,
            GetDecodeByIdTools.tvRemoteGetDecode(this, view.getId()));
  }

  /**
   * Returning true consumes the long press, so Onclick does not also fire on release.
   */
  @OnLongClick({
      R.id.iv_title_one, R.id.iv_title_two, R.id.iv_title_three,
      R.id.iv_tv_back, R.id.iv_top, R.id.iv_left, R.id.iv_menu_right,
          R.id.iv_bottom, R.id.iv_center, R.id.iv_vol_up, R.id.iv_vol_down,
          R.id.iv_home,R.id.tv_menu,R.id.tv_setting,R.id.tv_one,
          R.id.tv_two,R.id.tv_three,R.id.tv_four,R.id.tv_five,R.id.tv_six,
          R.id.tv_seven,R.id.tv_eight,R.id.tv_nine,R.id.tv_zero
  })
  public boolean onClickLong(View view) {
    clickCount++;
    // pressedView is set before the timer starts, so the first tick already has a view to send.
    pressedView = view;
    repeatTimer.start();
    return true;
  }

  /**
   * Touch listener for every non-volume button. It never blocks the event; it only stops repeating
   * and clears pressedView on lift, on cancel or on a drag beyond 25 px from the down point.
   */
  class ButtonTouchListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(View view, MotionEvent event) {
      switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
          touchDownX = (int) event.getX();
          touchDownY = (int) event.getY();
          break;
        case MotionEvent.ACTION_MOVE:
          int xMove = (int) (event.getX() - touchDownX);
          int yMove = (int) (event.getY() - touchDownY);
          if (xMove > 25 || xMove < -25 || yMove > 25 || yMove < -25) {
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

  /**
   * The layout is set first, then ads start loading and the intent is read. Touch listeners are
   * added beside the click handlers, because a view keeps its OnTouchListener separate from its
   * click listeners.
   */
  @SuppressLint("ClickableViewAccessibility")
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.tv_remote_control_layout);
    setTitleText("Back");
    setTitleBarColor(getResources().getColor(R.color.white));

    initAds();
    readIntentExtras();

    VolumeTouchListener vTouch = new VolumeTouchListener();
    iv_vol_up.setOnTouchListener(vTouch);
    iv_vol_down.setOnTouchListener(vTouch);

    ButtonTouchListener bTouch = new ButtonTouchListener();
    iv_title_one.setOnTouchListener(bTouch);
    tv_one.setOnTouchListener(bTouch);
    tv_two.setOnTouchListener(bTouch);
    tv_three.setOnTouchListener(bTouch);
    tv_four.setOnTouchListener(bTouch);
    tv_five.setOnTouchListener(bTouch);
    tv_six.setOnTouchListener(bTouch);
    tv_seven.setOnTouchListener(bTouch);
    tv_eight.setOnTouchListener(bTouch);
    tv_nine.setOnTouchListener(bTouch);
    tv_zero.setOnTouchListener(bTouch);

    iv_title_one.setOnTouchListener(bTouch);
    iv_title_two.setOnTouchListener(bTouch);
    iv_title_three.setOnTouchListener(bTouch);
    iv_home.setOnTouchListener(bTouch);
    iv_tv_back.setOnTouchListener(bTouch);
    iv_top.setOnTouchListener(bTouch);
    iv_bottom.setOnTouchListener(bTouch);
    iv_left.setOnTouchListener(bTouch);
    iv_menu_right.setOnTouchListener(bTouch);
    iv_center.setOnTouchListener(bTouch);

    tv_setting.setOnTouchListener(bTouch);
    tv_menu.setOnTouchListener(bTouch);
  }

  // Resends the long-pressed button's code every 100 ms while held
  final CountDownTimer repeatTimer = new CountDownTimer(10000, 100) {

    // A 10000 ms run with 100 ms steps gives about 100 sends per hold. onFinish does nothing, so a
    // hold longer than 10 s stops repeating.
    @Override
    public void onTick(long millisUntilFinished) {
      // The null check lets the touch listeners and onPause stop the sends by clearing
      // pressedView, not only by cancelling the timer.
      if (pressedView != null) {
        IrSendUtils.getInstance().sendIR(TvRemoteControlActivity.this,
                GetDecodeByIdTools.tvRemoteGetDecode(
                        TvRemoteControlActivity.this, pressedView.getId()));
      }
    }

    @Override
    public void onFinish() {
    }
  };

  @Override
  protected void onPause() {
    super.onPause();
    // Leaving the screen stops any repeat in progress before the click count is reported.
    pressedView = null;
    repeatTimer.cancel();

    Map<String, String> args = new HashMap<>();
    args.put("click_count", clickCount + "");
    StatisticalManager.getInstance().sendAllEvent(this, "remote_btn_click", args);
    Log.e("stat", "remote_btn_click " + clickCount);

    // Only visits with at least one click notify EventDispatcher, passing the list position.
    if (clickCount > 0 && position > 0) {
      EventDispatcher.getInstance().dispatch(position);
    }

    SharedPreferences preferences = getSharedPreferences("count", MODE_PRIVATE);
    // Reads the close time saved by onAdClose. The value is 0 when no ad has closed yet, so the
    // gap check then passes.
    savedAdCloseTime = preferences.getLong("time", 0);

    pauseTime = System.currentTimeMillis();
    // The ad shows only when the activity was opened via start() and at least 30000 ms have passed
    // since the last close. For example, a close at 1,000,000 and a pause at 1,025,000 give
    // 25,000, so nothing shows.
    if (launchedFromMain && (pauseTime - savedAdCloseTime) >= 30000) {
      if ((loadedAd != null && loadedAd.isReady())) {
        loadedAd.show();
        StatisticalManager.getInstance().sendAllEvent(this, "ad_remote_back_imp");
      }
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Resetting here keeps each visit's count separate, since onPause reports it every time the
    // screen is left.
    clickCount = 0;
  }
}

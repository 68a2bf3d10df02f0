/*
 * Runs an IPTV remote screen that sends an infrared code for each button tap, looking the code up
 * by view id through GetDecodeByIdTools and sending it with IrSendUtils. A long press stores the
 * view in pressedView and starts repeatTimer, which resends that view's code every 100 ms for up
 * to 10 s. The touch listeners stop the repeat when the finger lifts, or once it moves more than
 * 25 px from where it went down. Taps are counted between onResume and onPause. onPause reports
 * the count, may dispatch the list position, and may show an interstitial ad whose close time is
 * saved in shared preferences.
 */
package com.smart.iremote.view.activity.control;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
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
import com.dorroto.sdk.amberadsdk.cache2.AdManagerWrapper;
import com.dorroto.sdk.amberadsdk.interstitial.base.AdCacheCallback;
import com.dorroto.sdk.amberadsdk.interstitial.base.AdCacheEntry;
import com.smart.iremote.R;
import com.smart.iremote.base.ActionBarAct;
import com.smart.iremote.utils.GetDecodeByIdTools;
import com.smart.iremote.utils.GetDecodeTools;
import com.smart.iremote.utils.IrSendUtils;
import com.smart.iremote.utils.ScreenUtil;
import com.smart.iremote.view.callback.EventDispatcher;

import java.util.HashMap;
import java.util.Map;

public class IPTVRemoteControlActivity extends ActionBarAct {

  @BindView(R.id.iv_title_one) ImageView iv_title_one;
  @BindView(R.id.iv_title_two) ImageView iv_title_two;
  @BindView(R.id.iv_title_three) ImageView iv_title_three;
  @BindView(R.id.tv_title_one) TextView tv_title_one;
  @BindView(R.id.tv_title_two) TextView tv_title_two;
  @BindView(R.id.tv_title_three) TextView tv_title_three;
  @BindView(R.id.iv_vol_up) ImageView iv_vol_up;
  @BindView(R.id.iv_ch_down) ImageView iv_ch_down;
  @BindView(R.id.iv_ch_up) ImageView iv_ch_up;
  @BindView(R.id.iv_vol_down) ImageView iv_vol_down;
  @BindView(R.id.rl_ch_bg) RelativeLayout rl_ch_bg;
  @BindView(R.id.rl_long_but) RelativeLayout rl_long_but;
  @BindView(R.id.iv_top) ImageView iv_top;
  @BindView(R.id.iv_left) ImageView iv_left;
  @BindView(R.id.iv_menu_right) ImageView iv_menu_right;
  @BindView(R.id.iv_bottom) ImageView iv_bottom;
  @BindView(R.id.iv_center) TextView iv_center;
  @BindView(R.id.tv_menu) TextView tv_menu;
  @BindView(R.id.iv_box_back) ImageView iv_box_back;

  /**
   * Set only by onLongClick and read on each repeatTimer tick; while it is null, ticks send
   * nothing even if the timer is still running.
   */
  private View pressedView = null;
  /**
   * Coordinates of the last ACTION_DOWN, relative to the touched view, and shared by both touch
   * listeners as the origin for the 25 px move check.
   */
  int downX = 0, downY = 0;
  private int indexId = 0;
  private int clickCount = 0;
  /**
   * Defaults to -1 when the extra is missing; onPause dispatches it only when it is greater than
   * 0, so both 0 and -1 are skipped.
   */
  private int position = -1;
  private String remoteMap = "";
  /**
   * True only when the screen was opened through launch(); otherwise initViews logs the open as
   * coming from a shortcut.
   */
  private boolean isMainJump = false;

  private AdManagerWrapper adLoader;
  private AdCacheEntry loadedAd;
  /**
   * Loaded from preferences in onPause and compared with currentTime there; lastAdCloseTime is the
   * value written when an ad closes.
   */
  private long savedAdCloseTime;
  private long currentTime;
  private long lastAdCloseTime;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // initAds runs before initViews, so the ad request starts even if initViews returns early
    // because there is no intent.
    setContentView(R.layout.iptv_layout);
    setTitleText("Back");
    setTitleBarColor(getResources().getColor(R.color.white));
    initAds();
    initViews();
  }

  /**
   * Run by CommandHandler when a message carries CMD 0; it only hides the progress dialog.
   */
  private void onHandlerCommand() {
    dismissProgressDialog();
  }

  @SuppressLint("ClickableViewAccessibility")
  private void initViews() {
    // With no intent, every listener setup and the decode lookup below are skipped.
    if (getIntent() == null) {
      return;
    } else {
      indexId = getIntent().getIntExtra("INDEX_ID", -1);
      position = getIntent().getIntExtra("POSITION", -1);
      // getStringExtra gives null when the extra is absent, and that null replaces the field's
      // empty default and goes into the event map.
      remoteMap = getIntent().getStringExtra("REMOTE_MAP");
      Map<String, String> map = new HashMap<>();
      map.put("code_name", remoteMap);
      StatisticalManager.getInstance().sendAllEvent(IPTVRemoteControlActivity.this, "remote_pv", map);
      Log.e("stat", "remote_pv");
    }

    tv_title_two.setVisibility(View.INVISIBLE);

    LinearLayout.LayoutParams param_one =
        (LinearLayout.LayoutParams) iv_title_one.getLayoutParams();
    LinearLayout.LayoutParams param_two =
        (LinearLayout.LayoutParams) iv_title_two.getLayoutParams();
    LinearLayout.LayoutParams param_three =
        (LinearLayout.LayoutParams) iv_title_three.getLayoutParams();
    // Each of the three title icons is resized to a 70 dp square, converted to pixels by
    // ScreenUtil.dp2Px.
    param_one.width = ScreenUtil.dp2Px(70);
    param_one.height = ScreenUtil.dp2Px(70);
    iv_title_one.setLayoutParams(param_one);
    param_two.width = ScreenUtil.dp2Px(70);
    param_two.height = ScreenUtil.dp2Px(70);
    iv_title_two.setLayoutParams(param_two);
    param_three.width = ScreenUtil.dp2Px(70);
    param_three.height = ScreenUtil.dp2Px(70);
    iv_title_three.setLayoutParams(param_three);

    CommandHandler cmdHander = new CommandHandler(this);

    // Volume and channel buttons get only this listener, which swaps their background and cancels
    // repeatTimer; it returns false, so the bound click and long-click handlers still fire.
    VolumeChannelTouchListener volumeChannelTouchListener = new VolumeChannelTouchListener();
    iv_vol_up.setOnTouchListener(volumeChannelTouchListener);
    iv_vol_down.setOnTouchListener(volumeChannelTouchListener);
    iv_ch_up.setOnTouchListener(volumeChannelTouchListener);
    iv_ch_down.setOnTouchListener(volumeChannelTouchListener);

    // Returns false from every event, so taps and long presses on these views still reach Onclick
    // and onLongClick.
    ViewTouchListener viewOnTouchListener = new ViewTouchListener();
    iv_title_one.setOnTouchListener(viewOnTouchListener);
    iv_title_two.setOnTouchListener(viewOnTouchListener);
    iv_title_three.setOnTouchListener(viewOnTouchListener);
    iv_left.setOnTouchListener(viewOnTouchListener);
    iv_menu_right.setOnTouchListener(viewOnTouchListener);
    iv_top.setOnTouchListener(viewOnTouchListener);
    iv_bottom.setOnTouchListener(viewOnTouchListener);
    iv_center.setOnTouchListener(viewOnTouchListener);

    iv_box_back.setOnTouchListener(viewOnTouchListener);
    tv_menu.setOnTouchListener(viewOnTouchListener);
    // Passes a fixed 6 together with the indexId read from the intent.
    GetDecodeTools.getInstance(this).getDecodeds(6, indexId);

    isMainJump = getIntent().getBooleanExtra("IS_MAIN_JUMP", false);
    if(!isMainJump){
      Map<String, String> map = new HashMap<>();
      map.put("from", "shortcut");
      StatisticalManager.getInstance().sendAllEvent(IPTVRemoteControlActivity.this, "app_open", map);
      Log.e("stat", "app_open");
    }
  }

  /**
   * Reads the int under "CMD" from the message bundle; Bundle.getInt returns 0 for a missing key,
   * so a message without CMD also calls onHandlerCommand.
   */
  private static class CommandHandler extends Handler {
    IPTVRemoteControlActivity activity = null;
    public CommandHandler(IPTVRemoteControlActivity activity) {
      this.activity = activity;
    }

    @Override public void handleMessage(Message msg) {
      Bundle data = msg.getData();
      int cmd = data.getInt("CMD");
      if (cmd == 0) {
        activity.onHandlerCommand();
      }
    }
  }

  /**
   * The id argument is stored as POSITION, and IS_MAIN_JUMP is always true here, which allows
   * onPause to show an ad.
   */
  public static final void launch(Activity activity, int indexId, int id, String remoteMap) {
    Intent intent = new Intent(activity, IPTVRemoteControlActivity.class);
    intent.putExtra("INDEX_ID", indexId).putExtra("POSITION", id).putExtra("REMOTE_MAP", remoteMap).putExtra("IS_MAIN_JUMP", true);
    activity.startActivity(intent);
  }

  /**
   * Destroys any earlier loader before replacing it. The loaded entry is kept in loadedAd for
   * onPause, and each close writes its time under "time" in the "count" preferences, which onPause
   * reads to space ads.
   */
  private void initAds() {
    if (adLoader != null) {
      Log.e("Ads", "has listener");
      adLoader.destroy();
    }
    adLoader = new AdManagerWrapper(this, "YOUR_AD_APP_ID",
        "YOUR_AD_PLACEMENT_ID", new AdCacheCallback() {
      @Override public void onError(String error) {
        Log.e("Ads", "onError：" + error);
      }

      @Override public void onAdLoaded(AdCacheEntry cacheEntry) {
        Log.e("Ads", "onAdLoaded " + cacheEntry.isReady());
        loadedAd = cacheEntry;
      }

      @Override public void onAdClose(AdCacheEntry cacheEntry) {
        Log.e("Ads", "onAdClose");
        lastAdCloseTime = System.currentTimeMillis();
        getSharedPreferences("count", MODE_PRIVATE).edit().putLong("time", lastAdCloseTime).apply();
      }

      @Override public void onAdClicked(AdCacheEntry cacheEntry) {
        Log.e("Ads", "onAdClicked");
      }

      @Override public void onLoggingImpression(AdCacheEntry cacheEntry) {
        Log.e("Ads", "onLoggingImpression");
      }

      @Override public void onAdRequest(AdCacheEntry cacheEntry) {
        Log.e("Ads", "onAdRequest " + cacheEntry.getRequestInfo());
      }
    });
    adLoader.load();
  }

  /**
   * Down buttons pass isReduce true and up buttons false, which picks the pressed background; any
   * other id is ignored, and false is always returned.
   */
  class VolumeChannelTouchListener implements View.OnTouchListener {
    @SuppressLint("UseCompatLoadingForDrawables") @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
      switch (view.getId()) {
        case R.id.iv_ch_down:
        case R.id.iv_vol_down:
          updateTouchBackground(motionEvent, true, view.getId());
          break;
        case R.id.iv_ch_up:
        case R.id.iv_vol_up:
          updateTouchBackground(motionEvent, false, view.getId());
          break;
      }
      return false;
    }
  }

  /**
   * A 10000 ms span with 100 ms ticks caps one long press at about 100 resends; onFinish does
   * nothing, so sending simply stops after 10 s.
   */
  final CountDownTimer repeatTimer = new CountDownTimer(10000, 100) {
    @Override public void onTick(long millisUntilFinished) {
      if (pressedView != null){
        IrSendUtils.getInstance().sendIR(IPTVRemoteControlActivity.this, GetDecodeByIdTools.iptvRemoteGetDecode(IPTVRemoteControlActivity.this, pressedView.getId()));
      }
    }
    @Override public void onFinish() {

    }
  };

  /**
   * update touch background of vol ch
   */
  private void updateTouchBackground(MotionEvent event, boolean isReduce, int id) {
    // ACTION_DOWN records the origin and shows the pressed background on the volume pair's or
    // channel pair's container. On ACTION_MOVE, a shift of more than 25 px on either axis restores
    // the default background and cancels repeatTimer. For example, down at (100,100) and move to
    // (130,105) gives dx 30, which resets, while exactly 25 does not. ACTION_UP and ACTION_CANCEL
    // always restore and cancel.
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        downX = (int) event.getX();
        downY = (int) event.getY();
        if (isReduce) {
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
        int differenceValueX = (int) (event.getX() - downX);
        int differenceValueY = (int) (event.getY() - downY);
        if (differenceValueX > 25 || differenceValueX < -25) {
          if (id == R.id.iv_vol_up || id == R.id.iv_vol_down) {
            rl_long_but.setBackgroundResource(R.mipmap.bac_tv_long_button);
          } else if (id == R.id.iv_ch_down || id == R.id.iv_ch_up) {
            rl_ch_bg.setBackgroundResource(R.mipmap.bac_tv_long_button);
          }
          if (repeatTimer != null) repeatTimer.cancel();
          return;
        }
        if (differenceValueY > 25 || differenceValueY < -25) {
          if (id == R.id.iv_vol_up || id == R.id.iv_vol_down) {
            rl_long_but.setBackgroundResource(R.mipmap.bac_tv_long_button);
          } else if (id == R.id.iv_ch_down || id == R.id.iv_ch_up) {
            rl_ch_bg.setBackgroundResource(R.mipmap.bac_tv_long_button);
          }
          if (repeatTimer != null) repeatTimer.cancel();
          return;
        }
        break;
      case MotionEvent.ACTION_CANCEL:
      case MotionEvent.ACTION_UP:
        if (id == R.id.iv_vol_up || id == R.id.iv_vol_down) {
          rl_long_but.setBackgroundResource(R.mipmap.bac_tv_long_button);
        } else if (id == R.id.iv_ch_down || id == R.id.iv_ch_up) {
          rl_ch_bg.setBackgroundResource(R.mipmap.bac_tv_long_button);
        }
        if (repeatTimer != null) repeatTimer.cancel();
        break;
    }
  }

  /**
   * Uses the same 25 px rule as updateTouchBackground, but clears pressedView instead of changing
   * backgrounds, so a drag or release ends a long-press repeat.
   */
  class ViewTouchListener implements View.OnTouchListener {

    @Override public boolean onTouch(View view, MotionEvent event) {
      switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
          downX = (int) event.getX();
          downY = (int) event.getY();
          break;
        case MotionEvent.ACTION_MOVE:
          int differenceValueX = (int) (event.getX() - downX);
          int differenceValueY = (int) (event.getY() - downY);
          if (differenceValueX > 25 || differenceValueX < -25) {
            pressedView = null;
            repeatTimer.cancel();
            return false;
          }
          if (differenceValueY > 25 || differenceValueY < -25) {
            pressedView = null;
            repeatTimer.cancel();
            return false;
          }
          break;
        case MotionEvent.ACTION_CANCEL:
        case MotionEvent.ACTION_UP:
          pressedView = null;
          repeatTimer.cancel();
          break;
      }
      return false;
    }
  }

  // Bind click
  @OnClick({R.id.iv_title_one, R.id.iv_title_two, R.id.iv_title_three, R.id.iv_vol_up,
      R.id.iv_vol_down, R.id.iv_ch_up, R.id.iv_ch_down, R.id.iv_top, R.id.iv_left,
      R.id.iv_menu_right, R.id.iv_bottom, R.id.iv_center, R.id.tv_menu, R.id.iv_box_back})
  public void Onclick(View view) {
    // Every tap, including on volume and channel buttons, counts toward the clickCount reported in
    // onPause.
    clickCount++;
    IrSendUtils.getInstance().sendIR(IPTVRemoteControlActivity.this, GetDecodeByIdTools.iptvRemoteGetDecode(IPTVRemoteControlActivity.this, view.getId()));
  }

  @OnLongClick({R.id.iv_title_one, R.id.iv_title_two, R.id.iv_title_three, R.id.iv_vol_up,
      R.id.iv_vol_down, R.id.iv_ch_up, R.id.iv_ch_down, R.id.iv_top, R.id.iv_left,
      R.id.iv_menu_right, R.id.iv_bottom, R.id.iv_center, R.id.tv_menu, R.id.iv_box_back})
  public boolean onLongClick(View view) {
    clickCount++;
    // Returning true consumes the press so no extra click fires on release; sending then comes
    // only from repeatTimer, until a touch listener cancels it or 10 s pass.
    pressedView = view;
    repeatTimer.start();
    return true;
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Counting restarts at each resume, so onPause reports only the taps made during this visible
    // period.
    clickCount = 0;
  }

  @Override
  protected void onPause() {
    super.onPause();
    Map<String, String> map = new HashMap<>();
    map.put("click_count", clickCount+"");
    StatisticalManager.getInstance().sendAllEvent(IPTVRemoteControlActivity.this, "remote_btn_click", map);
    Log.e("stat", "remote_btn_click " + clickCount);

    // The position event is sent only if at least one button was pressed and position is greater
    // than 0.
    if (clickCount > 0 && position > 0) {
      EventDispatcher.getInstance().dispatch(position);
    }
    savedAdCloseTime = getSharedPreferences("count", MODE_PRIVATE).getLong("time", 0);
    currentTime = System.currentTimeMillis();
    // Needs a launch through launch() and at least 30000 ms since the saved close time. The
    // default of 0 lets the first ad through, while a close 20 s earlier gives 20000 and blocks
    // it.
    if (isMainJump && currentTime - savedAdCloseTime >= 30 * 1000) {
      if (loadedAd != null && loadedAd.isReady()) {
        loadedAd.show();
        StatisticalManager.getInstance().sendAllEvent(IPTVRemoteControlActivity.this, "ad_remote_back_imp");
      }
    }
  }

  @Override
  protected void onDestroy() {
    // Clearing pressedView and cancelling the timer stops any resend from running after the screen
    // is destroyed.
    pressedView = null;
    repeatTimer.cancel();
    super.onDestroy();
  }
}

/*
 * Runs a remote-control screen that sends infrared codes: GetDecodeByIdTools.netBoxRemoteGetDecode
 * turns each button's view id into a code, which is then passed to IrSendUtils. A tap sends the
 * code once. A long press stores the pressed view and starts longPressTimer, which keeps sending
 * until one of these happens: a touch listener sees the finger lift, the touch is cancelled, the
 * finger drifts more than 25 px from where it went down, or onPause runs. The two touch listeners
 * share downX and downY, which are written on ACTION_DOWN and read on ACTION_MOVE. onPause reports
 * the click count and may show a preloaded interstitial ad, and onResume resets the count.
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

public class NetBoxRemoteControlActivity extends ActionBarAct {
    private AdManagerWrapper adLoader;
    /**
     * adCloseTime is set when the ad closes and is also written to SharedPreferences "count" under
     * the key "time". savedAdCloseTime is the copy read back in onPause, so the 30-second gap
     * survives the activity being recreated.
     */
    private long adCloseTime;
    private long savedAdCloseTime;
    @BindView(R.id.iv_bottom)
    ImageView iv_bottom;
    @BindView(R.id.iv_box_back)
    ImageView iv_box_back;
    @BindView(R.id.iv_center)
    TextView iv_center;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.iv_menu_right)
    ImageView iv_menu_right;
    @BindView(R.id.iv_title_one)
    ImageView iv_title_one;
    @BindView(R.id.iv_title_two)
    ImageView iv_title_two;
    @BindView(R.id.iv_top)
    ImageView iv_top;
    @BindView(R.id.iv_vol_down)
    ImageView iv_vol_down;
    @BindView(R.id.iv_vol_up)
    ImageView iv_vol_up;
    @BindView(R.id.rl_long_but)
    RelativeLayout rl_long_but;
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    /**
     * Holds the view whose code the long-press timer repeats; while it is null, onTick sends
     * nothing.
     */
    private View pressedView = null;
    /**
     * Stores the touch-down position in the touched view's own coordinates and is shared by both
     * touch listeners. ACTION_MOVE compares against the last ACTION_DOWN on any button.
     */
    int downX = 0;
    int downY = 0;
    private int remoteIndex = 0;
    /**
     * Counts taps and long presses since the last onResume; a long press adds one, because its
     * click is consumed.
     */
    private int clickCount = 0;
    /**
     * Stays -1 when the POSITION extra is absent, which keeps the dispatch in onPause from
     * running.
     */
    private int position = -1;
    private String remoteMap = "";
    private boolean isMainJump = false;
    private long pauseTime;
    private AdCacheEntry ad;
    // Repeats the IR code of the long-pressed button every 100 ms for up to 10 s
    final CountDownTimer longPressTimer = new CountDownTimer(10000L, 100L) {
        // CountDownTimer calls onTick once at start and then every 100 ms, so a held button sends
        // roughly 100 codes before the 10 s run ends.
        @Override
        public void onTick(long millisUntilFinished) {
            // pressedView is read on every tick, so clearing it stops the sends even before the
            // timer is cancelled.
            if (NetBoxRemoteControlActivity.this.pressedView != null) {
                IrSendUtils.getInstance().sendIR(NetBoxRemoteControlActivity.this, GetDecodeByIdTools.netBoxRemoteGetDecode(NetBoxRemoteControlActivity.this, NetBoxRemoteControlActivity.this.pressedView.getId()));
            }
        }

        // Nothing happens after 10 s. The repeat simply stops, and pressedView keeps its last
        // value until a touch listener or onPause clears it.
        @Override
        public void onFinish() {
        }
    };

    private static class CommandHandler extends Handler {
        NetBoxRemoteControlActivity activity;

        public CommandHandler(NetBoxRemoteControlActivity activity) {
            this.activity = activity;
        }

        @Override
        public void handleMessage(Message msg) {
            // Bundle.getInt returns 0 for a missing key, so a message with no CMD entry is treated
            // like CMD 0 and also dismisses the progress dialog.
            if (msg.getData().getInt("CMD") == 0) {
                this.activity.dispatchCommand();
            }
        }
    }

    private void dispatchCommand() {
        dismissProgressDialog();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initFromIntent() {
        if (getIntent() == null) {
            return;
        }
        // remoteIndex falls back to -1 when INDEX_ID is missing and is passed unchanged to
        // getDecodeds.
        this.remoteIndex = getIntent().getIntExtra("INDEX_ID", -1);
        this.position = getIntent().getIntExtra("POSITION", -1);
        // getStringExtra replaces the empty default with null when REMOTE_MAP is absent, and that
        // null is then sent as code_name.
        this.remoteMap = getIntent().getStringExtra("REMOTE_MAP");
        Map<String, String> pvParams = new HashMap<>();
        pvParams.put("code_name", this.remoteMap);
        StatisticalManager.getInstance().sendAllEvent(this, "remote_pv", pvParams);
        Log.e("stat", "remote_pv");
        new CommandHandler(this);
        // One listener instance serves both volume buttons, and one shared instance serves the
        // nine other buttons; both keep their state in the activity's fields rather than their
        // own.
        VolumeTouchListener volumeTouchListener = new VolumeTouchListener();
        this.iv_vol_up.setOnTouchListener(volumeTouchListener);
        this.iv_vol_down.setOnTouchListener(volumeTouchListener);
        CancelOnMoveTouchListener cancelOnMoveTouchListener = new CancelOnMoveTouchListener();
        this.iv_title_one.setOnTouchListener(cancelOnMoveTouchListener);
        this.iv_title_two.setOnTouchListener(cancelOnMoveTouchListener);
        this.iv_left.setOnTouchListener(cancelOnMoveTouchListener);
        this.iv_menu_right.setOnTouchListener(cancelOnMoveTouchListener);
        this.iv_top.setOnTouchListener(cancelOnMoveTouchListener);
        this.iv_bottom.setOnTouchListener(cancelOnMoveTouchListener);
        this.iv_center.setOnTouchListener(cancelOnMoveTouchListener);
        this.iv_box_back.setOnTouchListener(cancelOnMoveTouchListener);
        this.tv_menu.setOnTouchListener(cancelOnMoveTouchListener);
        GetDecodeTools.getInstance(this).getDecodeds(4, this.remoteIndex);
        // Only start() sets IS_MAIN_JUMP. Any other launch, such as an intent without the extra,
        // logs app_open with from=shortcut, and isMainJump stays false, so onPause never shows the
        // ad.
        boolean fromMain = getIntent().getBooleanExtra("IS_MAIN_JUMP", false);
        this.isMainJump = fromMain;
        if (!fromMain) {
            Map<String, String> params = new HashMap<>();
            params.put("from", "shortcut");
            StatisticalManager.getInstance().sendAllEvent(this, "app_open", params);
            Log.e("stat", "app_open");
        }
    }

    // Stops the repeating IR send when the finger is lifted or moves away
    class CancelOnMoveTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getAction();
            // Every branch returns false, so the view still handles the event itself and fires
            // its click and long click.
            if (action != MotionEvent.ACTION_DOWN) {
                if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) {
                    if (action == MotionEvent.ACTION_MOVE) {
                        // Example: a touch down at (100, 100) followed by a move to (130, 105)
                        // gives x = 30, which is beyond 25, so the repeat stops. A move to (120,
                        // 110) stays within the square, and the repeat keeps running.
                        int x = (int) (event.getX() - NetBoxRemoteControlActivity.this.downX);
                        int y = (int) (event.getY() - NetBoxRemoteControlActivity.this.downY);
                        if (x > 25 || x < -25 || y > 25 || y < -25) {
                            NetBoxRemoteControlActivity.this.pressedView = null;
                            NetBoxRemoteControlActivity.this.longPressTimer.cancel();
                            return false;
                        }
                        return false;
                    }
                    return false;
                }
                NetBoxRemoteControlActivity.this.pressedView = null;
                NetBoxRemoteControlActivity.this.longPressTimer.cancel();
                return false;
            }
            // Recorded on ACTION_DOWN, before any long click fires, so the later move check
            // measures drift from this point.
            NetBoxRemoteControlActivity.this.downX = (int) event.getX();
            NetBoxRemoteControlActivity.this.downY = (int) event.getY();
            return false;
        }
    }

    /**
     * Marks the launch with IS_MAIN_JUMP, which makes the ad in onPause possible for this screen.
     */
    public static final void start(Activity activity, int index, int position, String code_name) {
        activity.startActivity(new Intent(activity, NetBoxRemoteControlActivity.class).putExtra("INDEX_ID", index).putExtra("POSITION", position).putExtra("REMOTE_MAP", code_name).putExtra("IS_MAIN_JUMP", true));
    }

    class VolumeTouchListener implements View.OnTouchListener {
        @Override
        @SuppressLint("UseCompatLoadingForDrawables")
        public boolean onTouch(View v, MotionEvent event) {
            int viewId = v.getId();
            // Any other view id falls through with no effect.
            if (viewId != R.id.iv_vol_down) {
                if (viewId == R.id.iv_vol_up) {
                    handleVolumeTouch(event, false, v.getId());
                }
            } else {
                handleVolumeTouch(event, true, v.getId());
            }
            // Returning false leaves the view to handle the touch itself, so its click and long
            // click still fire.
            return false;
        }
    }

    private void handleVolumeTouch(MotionEvent event, boolean isDown, int viewId) {
        int action = event.getAction();
        // ACTION_UP, ACTION_CANCEL, or a move of more than 25 px in either axis restores the idle
        // background and cancels the repeat; smaller moves and other actions change nothing.
        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) {
                if (action == MotionEvent.ACTION_MOVE) {
                    int x = (int) (event.getX() - this.downX);
                    int y = (int) (event.getY() - this.downY);
                    if (x > 25 || x < -25 || y > 25 || y < -25) {
                        this.rl_long_but.setBackgroundResource(R.mipmap.bac_tv_long_button);
                        if (this.longPressTimer != null) {
                            this.longPressTimer.cancel();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            this.rl_long_but.setBackgroundResource(R.mipmap.bac_tv_long_button);
            if (this.longPressTimer != null) {
                this.longPressTimer.cancel();
                return;
            }
            return;
        }
        this.downX = (int) event.getX();
        this.downY = (int) event.getY();
        // isDown picks the pressed-state background: true gives the volume-down image, false gives
        // the volume-up image.
        if (isDown) {
            this.rl_long_but.setBackgroundResource(R.mipmap.icon_tv_vol_down_s);
        } else {
            this.rl_long_but.setBackgroundResource(R.mipmap.icon_tv_vol_up_s);
        }
    }

    @OnClick
    public void Onclick(View v) {
        // Each tap sends a single code for v's id and adds one to clickCount; all bound buttons
        // share this method.
        this.clickCount++;
        IrSendUtils.getInstance().sendIR(this, GetDecodeByIdTools.netBoxRemoteGetDecode(this, v.getId()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.net_box_layout);
        setTitleText("Back");
        setTitleBarColor(getResources().getColor(R.color.white));
        // The ad is requested before the intent is read, so isMainJump is not yet known here;
        // whether to show the ad is decided only in onPause.
        loadAd();
        initFromIntent();
    }

    private void loadAd() {
        // Any previous loader is destroyed before a new one replaces it, so the activity holds one
        // loader at a time.
        if (this.adLoader != null) {
            Log.e("Ads", "has listener");
            this.adLoader.destroy();
        }
        AdManagerWrapper newLoader = new AdManagerWrapper(this, "YOUR_AD_APP_ID", "YOUR_AD_UNIT_ID", new AdCacheCallback() {
            @Override
            public void onError(String error) {
                Log.e("Ads", "onError：" + error);
            }

            @Override
            public void onAdLoaded(AdCacheEntry ad) {
                Log.e("Ads", "onAdLoaded " + ad.isReady());
                // Kept for onPause, which shows the ad only if isReady() is still true at that
                // moment.
                NetBoxRemoteControlActivity.this.ad = ad;
            }

            @Override
            public void onAdClose(AdCacheEntry ad) {
                Log.e("Ads", "onAdClose");
                // Persisting the close time lets onPause in a later instance of this activity
                // enforce the 30-second gap.
                NetBoxRemoteControlActivity.this.adCloseTime = System.currentTimeMillis();
                SharedPreferences sp = NetBoxRemoteControlActivity.this.getSharedPreferences("count", MODE_PRIVATE);
                sp.edit().putLong("time", NetBoxRemoteControlActivity.this.adCloseTime).apply();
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
        this.adLoader = newLoader;
        newLoader.load();
    }

    @OnLongClick
    public boolean onLongClick(View v) {
        // Returning true consumes the long press, so no click follows when the finger lifts; that
        // is why the count is added here instead.
        this.clickCount++;
        this.pressedView = v;
        this.longPressTimer.start();
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared here so that a press still held when the activity is left does not keep sending.
        this.pressedView = null;
        this.longPressTimer.cancel();
        Map<String, String> params = new HashMap<>();
        params.put("click_count", "" + this.clickCount);
        StatisticalManager.getInstance().sendAllEvent(this, "remote_btn_click", params);
        Log.e("stat", "remote_btn_click " + this.clickCount);
        // position 0 is excluded as well as the default -1, and nothing is dispatched when no
        // button was pressed.
        if (this.clickCount > 0 && this.position > 0) {
            EventDispatcher.getInstance().dispatch(this.position);
        }
        // Falls back to 0 when no ad has ever been closed, so the time difference is huge and the
        // first eligible pause shows the ad.
        this.savedAdCloseTime = getSharedPreferences("count", MODE_PRIVATE).getLong("time", 0L);
        long currentTime = this.pauseTime = System.currentTimeMillis();
        // Show the ad only when opened from the main screen and at least 30 s after the last ad was closed
        if (this.isMainJump && currentTime - this.savedAdCloseTime >= 30000L) {
            if (this.ad != null && this.ad.isReady()) {
                this.ad.show();
                StatisticalManager.getInstance().sendAllEvent(this, "ad_remote_back_imp");
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting here makes each remote_btn_click event report only the presses made since the
        // screen last became visible; for example, three taps and then leaving sends "3".
        this.clickCount = 0;
    }
}

/*
 * Sends an infrared code for each tap on eight remote buttons and repeats it while one is
 * long-pressed. onClick looks the code up by view id through
 * GetDecodeByIdTools.dysonRemoteGetDecode and sends it once with IrSendUtils. onLongClick stores
 * the view in pressedView and starts holdTimer, whose ticks resend that code. The wind, time and
 * temp up/down pairs share AdjustTouchListener, which calls updateTouchFeedback to swap the
 * background of that pair's RelativeLayout and to stop the repeat on lift or drift. The two title
 * keys use ControlTouchListener, which only stops the repeat; downX and downY hold the last
 * ACTION_DOWN point for both.
 */
package com.smart.iremote.view.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.smart.iremote.R;
import com.smart.iremote.base.BaseFragment;
import com.smart.iremote.utils.GetDecodeByIdTools;
import com.smart.iremote.utils.GetDecodeTools;
import com.smart.iremote.utils.IrSendUtils;

public class DysonTestingFragment extends BaseFragment {

    @BindView(R.id.rl_wind)
    RelativeLayout rl_wind;

    @BindView(R.id.iv_wind_up)
    ImageView iv_wind_up;

    @BindView(R.id.iv_wind_down)
    ImageView iv_wind_down;

    @BindView(R.id.rl_temp_but)
    RelativeLayout rl_temp_but;

    @BindView(R.id.iv_temp_up)
    ImageView iv_temp_up;

    @BindView(R.id.iv_temp_down)
    ImageView iv_temp_down;

    @BindView(R.id.rl_time)
    RelativeLayout rl_time;

    @BindView(R.id.iv_time_up)
    ImageView iv_time_up;

    @BindView(R.id.iv_time_down)
    ImageView iv_time_down;

    @BindView(R.id.iv_title_one)
    ImageView iv_title_one;

    @BindView(R.id.tv_title_three)
    TextView tv_title_three;

    /**
     * Set only by onLongClick and read on each holdTimer tick; of the two listeners, only
     * ControlTouchListener clears it.
     */
    private View pressedView = null;
    /**
     * View-relative and truncated to int. Because both listeners write it, drift is measured from
     * whichever button was touched last.
     */
    int downX = 0;
    int downY = 0;

    /**
     * Set by the two-argument constructor or by loadDecodes and forwarded to GetDecodeTools.
     * onClick and holdTimer look codes up by view id, not by this value.
     */
    private int decodeId = 0;

    /**
     * A fragment that Android recreates comes back through the no-argument constructor with
     * decodeId 0 until loadDecodes is called.
     */
    @SuppressLint("ValidFragment")
    public DysonTestingFragment(int type, int decodeId) {
        this.decodeId = decodeId;
    }

    public DysonTestingFragment() {
    }

    /**
     * Both listeners return false, so the views still raise the onClick and onLongClick bound to
     * these ids after the listener has run.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void bindTouchListeners() {
        ControlTouchListener controlTouchListener = new ControlTouchListener();
        iv_title_one.setOnTouchListener(controlTouchListener);
        tv_title_three.setOnTouchListener(controlTouchListener);
        AdjustTouchListener adjustTouchListener = new AdjustTouchListener();
        iv_wind_up.setOnTouchListener(adjustTouchListener);
        iv_wind_down.setOnTouchListener(adjustTouchListener);
        iv_time_up.setOnTouchListener(adjustTouchListener);
        iv_time_down.setOnTouchListener(adjustTouchListener);
        iv_temp_up.setOnTouchListener(adjustTouchListener);
        iv_temp_down.setOnTouchListener(adjustTouchListener);
    }

    /**
     * isDown chooses the pressed image, and viewId chooses which of rl_wind, rl_time or
     * rl_temp_but is changed. For an id outside the six adjust keys, no image changes, but the
     * origin is still recorded and the timer can still be cancelled.
     */
    private void updateTouchFeedback(MotionEvent motionEvent, boolean isDown, int viewId) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) motionEvent.getX();
                downY = (int) motionEvent.getY();
                // Example: iv_temp_down arrives with isDown true, so rl_temp_but gets
                // icon_tv_vol_down_s. iv_temp_up arrives with false and gets icon_tv_vol_up_s.
                if (isDown) {
                    switch (viewId) {
                        case R.id.iv_wind_up:
                        case R.id.iv_wind_down:
                            rl_wind.setBackgroundResource(R.mipmap.icon_tv_vol_down_s);
                            break;
                        case R.id.iv_time_up:
                        case R.id.iv_time_down:
                            rl_time.setBackgroundResource(R.mipmap.icon_tv_vol_down_s);
                            break;
                        case R.id.iv_temp_up:
                        case R.id.iv_temp_down:
                            rl_temp_but.setBackgroundResource(R.mipmap.icon_tv_vol_down_s);
                            break;
                    }
                } else {
                    switch (viewId) {
                        case R.id.iv_wind_up:
                        case R.id.iv_wind_down:
                            rl_wind.setBackgroundResource(R.mipmap.icon_tv_vol_up_s);
                            break;
                        case R.id.iv_time_up:
                        case R.id.iv_time_down:
                            rl_time.setBackgroundResource(R.mipmap.icon_tv_vol_up_s);
                            break;
                        case R.id.iv_temp_up:
                        case R.id.iv_temp_down:
                            rl_temp_but.setBackgroundResource(R.mipmap.icon_tv_vol_up_s);
                            break;
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Example: down at (40, 60) and a move to (40, 86) give moveY 26, which ends the
                // press. A move to (65, 85) gives 25 and 25, which does not.
                int moveX = (int) (motionEvent.getX() - downX);
                int moveY = (int) (motionEvent.getY() - downY);
                // Moving the finger more than 25 px away ends the press
                if (moveX > 25 || moveX < -25 || moveY > 25 || moveY < -25) {
                    // Only the touched pair's layout is reset, so the other two keep whatever
                    // image they show.
                    switch (viewId) {
                        case R.id.iv_wind_up:
                        case R.id.iv_wind_down:
                            rl_wind.setBackgroundResource(R.mipmap.bac_tv_long_button);
                            break;
                        case R.id.iv_time_up:
                        case R.id.iv_time_down:
                            rl_time.setBackgroundResource(R.mipmap.bac_tv_long_button);
                            break;
                        case R.id.iv_temp_up:
                        case R.id.iv_temp_down:
                            rl_temp_but.setBackgroundResource(R.mipmap.bac_tv_long_button);
                            break;
                    }
                    if (holdTimer != null) {
                        holdTimer.cancel();
                    }
                }
                break;
            // Cancel is handled like up, so a parent that takes over the gesture also restores the
            // image and stops the repeat.
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                switch (viewId) {
                    case R.id.iv_wind_up:
                    case R.id.iv_wind_down:
                        rl_wind.setBackgroundResource(R.mipmap.bac_tv_long_button);
                        break;
                    case R.id.iv_time_up:
                    case R.id.iv_time_down:
                        rl_time.setBackgroundResource(R.mipmap.bac_tv_long_button);
                        break;
                    case R.id.iv_temp_up:
                    case R.id.iv_temp_down:
                        rl_temp_but.setBackgroundResource(R.mipmap.bac_tv_long_button);
                        break;
                }
                if (holdTimer != null) {
                    holdTimer.cancel();
                }
                break;

        }
    }

    // Repeats the IR code of the long-pressed key every 100 ms
    final CountDownTimer holdTimer = new CountDownTimer(10000, 100) {
        // Fires as soon as the timer starts, then every 100 ms until it is cancelled or 10 000 ms
        // pass, so one hold sends at most about a hundred codes. Each tick looks the code up again
        // from the view id.
        @Override
        public void onTick(long millisUntilFinished) {
            if (pressedView != null) {
                IrSendUtils.getInstance().sendIR(getActivity(), GetDecodeByIdTools.dysonRemoteGetDecode(getActivity(),
                        pressedView.getId()));
            }
        }

        // Nothing is done here: after 10 000 ms the repeat stops even if the finger stays down,
        // and only a new long press restarts it.
        @Override
        public void onFinish() {
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.testing_dyson_includ_fragment;
    }

    @Override
    public void initViews() {
        bindTouchListeners();
    }

    /**
     * Replaces decodeId and hands it to the GetDecodeTools instance for contexts with the fixed
     * first argument 6, the same call DvDTestingFragment makes.
     */
    public void loadDecodes(Context contexts, int decodeida) {
        decodeId = decodeida;
        GetDecodeTools.getInstance(contexts).getDecodeds(6, decodeId);
    }

    class AdjustTouchListener implements View.OnTouchListener {
        @SuppressLint("UseCompatLoadingForDrawables")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Up keys of each pair pass isDown false and down keys pass true; any other id is
            // ignored. Returning false leaves the event to the view's own click handling.
            switch (v.getId()) {
                case R.id.iv_wind_up:
                case R.id.iv_time_up:
                case R.id.iv_temp_up:
                    updateTouchFeedback(event, false, v.getId());
                    break;
                case R.id.iv_wind_down:
                case R.id.iv_time_down:
                case R.id.iv_temp_down:
                    updateTouchFeedback(event, true, v.getId());
                    break;
            }
            return false;
        }
    }

    /**
     * Changes no image. ACTION_DOWN records the origin, and a drift past 25 px, a lift or a cancel
     * clears pressedView and cancels holdTimer.
     */
    class ControlTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = (int) event.getX();
                    downY = (int) event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    int moveX = (int) (event.getX() - downX);
                    int moveY = (int) (event.getY() - downY);
                    if (moveX > 25 || moveX < -25 || moveY > 25 || moveY < -25) {
                        // Clearing pressedView as well means a tick that still runs finds null and
                        // sends nothing.
                        pressedView = null;
                        holdTimer.cancel();
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    pressedView = null;
                    holdTimer.cancel();
                    break;
            }
            return false;
        }
    }

    /**
     * tv_title_three is a TextView but is handled like the image keys. Each tap sends one code
     * looked up by the view's id.
     */
    @OnClick(value = {R.id.iv_title_one, R.id.tv_title_three, R.id.iv_wind_up, R.id.iv_wind_down, R.id.iv_time_up,
            R.id.iv_time_down, R.id.iv_temp_up, R.id.iv_temp_down})
    public void onClick(View view) {
        IrSendUtils.getInstance().sendIR(getActivity(), GetDecodeByIdTools.dysonRemoteGetDecode(getActivity(),
                view.getId()));
    }

    @OnLongClick(value = {R.id.iv_title_one, R.id.tv_title_three, R.id.iv_wind_up, R.id.iv_wind_down, R.id.iv_time_up,
            R.id.iv_time_down, R.id.iv_temp_up, R.id.iv_temp_down})
    public boolean onLongClick(View view) {
        // Returning true consumes the long press, so Android does not also fire onClick on
        // release. The first repeat is sent as soon as the timer starts.
        pressedView = view;
        holdTimer.start();
        return true;
    }
}

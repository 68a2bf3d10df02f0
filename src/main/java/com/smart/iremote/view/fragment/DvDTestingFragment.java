/*
 * Sends an infrared code for each tap on eight DVD remote buttons, and repeats it while one is
 * long-pressed. onClick looks the code up by view id through GetDecodeByIdTools.dvdRemoteGetDecode
 * and sends it once with IrSendUtils. onLongClick stores the view in pressedView and starts
 * holdTimer, whose ticks resend that code. Touch listeners attached in initViews stop the repeat
 * when the finger lifts or drifts, and for the volume pair they also swap the background of
 * rl_vol. downX and downY hold the last ACTION_DOWN position for every listener.
 */
package com.smart.iremote.view.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.smart.iremote.R;
import com.smart.iremote.base.BaseFragment;
import com.smart.iremote.utils.GetDecodeByIdTools;
import com.smart.iremote.utils.GetDecodeTools;
import com.smart.iremote.utils.IrSendUtils;

public class DvDTestingFragment extends BaseFragment {
    @BindView(R.id.iv_forward)
    ImageView iv_forward;

    @BindView(R.id.iv_unforward)
    ImageView iv_unforward;

    @BindView(R.id.iv_play)
    ImageView iv_play;

    @BindView(R.id.iv_stop)
    ImageView iv_stop;

    @BindView(R.id.iv_vol_up)
    ImageView iv_vol_up;

    @BindView(R.id.iv_vol_down)
    ImageView iv_vol_down;

    @BindView(R.id.rl_vol)
    RelativeLayout rl_vol;

    @BindView(R.id.iv_title_three)
    ImageView iv_title_three;

    @BindView(R.id.iv_title_one)
    ImageView iv_title_one;

    /**
     * Set only by onLongClick and read on each holdTimer tick. ControlTouchListener clears it,
     * while VolumeTouchListener only cancels the timer.
     */
    private View pressedView = null;
    /**
     * The ACTION_DOWN point relative to the touched view, truncated to int. Both touch paths write
     * it, so drift is measured from the latest down on any button.
     */
    int downX = 0;
    int downY = 0;

    private int decodeId = 0;

    /**
     * A fragment that Android recreates uses the no-argument constructor instead, so it starts
     * with decodeId 0 until loadDecodes runs.
     */
    @SuppressLint("ValidFragment")
    public DvDTestingFragment(int type, int decodeId) {
        this.decodeId = decodeId;
    }

    public DvDTestingFragment() {
    }

    /**
     * Both listeners return false, so each event still reaches the view's own handling, which
     * raises the onClick and onLongClick bound to these ids.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void bindTouchListeners() {
        VolumeTouchListener volumeTouchListener = new VolumeTouchListener();
        iv_vol_up.setOnTouchListener(volumeTouchListener);
        iv_vol_down.setOnTouchListener(volumeTouchListener);
        ControlTouchListener controlTouchListener = new ControlTouchListener();
        iv_title_one.setOnTouchListener(controlTouchListener);
        iv_title_three.setOnTouchListener(controlTouchListener);
        iv_play.setOnTouchListener(controlTouchListener);
        iv_stop.setOnTouchListener(controlTouchListener);
        iv_forward.setOnTouchListener(controlTouchListener);
        iv_unforward.setOnTouchListener(controlTouchListener);
    }

    /**
     * isDown picks the image shown on ACTION_DOWN: vol down passes true and vol up passes false.
     * Drift or lift restores bac_tv_long_button and cancels holdTimer.
     */
    private void updateTouchFeedback(MotionEvent motionEvent, boolean isDown, int viewId) {
        switch (motionEvent.getAction()){
            case MotionEvent.ACTION_DOWN:
                downX = (int) motionEvent.getX();
                downY = (int) motionEvent.getY();
                if (isDown)
                    rl_vol.setBackgroundResource(R.mipmap.icon_tv_vol_down_s);
                else
                    rl_vol.setBackgroundResource(R.mipmap.icon_tv_vol_up_s);
                break;
            case MotionEvent.ACTION_MOVE:
                // Example: down at (100, 100) and a move to (126, 110) give moveX 26, which ends
                // the press. A move to (125, 125) gives 25 and 25, which does not.
                int moveX = (int) (motionEvent.getX() - downX);
                int moveY = (int) (motionEvent.getY() - downY);
                // Moving the finger more than 25 px away ends the press
                if (moveX > 25 || moveX < -25 || moveY > 25 || moveY < -25) {
                    rl_vol.setBackgroundResource(R.mipmap.bac_tv_long_button);
                    if (holdTimer != null) {
                        holdTimer.cancel();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Cancel is handled like up, so a parent that takes over the gesture also stops
                // the repeat.
                rl_vol.setBackgroundResource(R.mipmap.bac_tv_long_button);
                if (holdTimer != null) {
                    holdTimer.cancel();
                }
                break;

        }

    }

    // Repeats the IR code of the long-pressed key every 100 ms
    final CountDownTimer holdTimer = new CountDownTimer(10000, 100) {
        // Fires as soon as the timer starts, then every 100 ms until it is cancelled or 10 000 ms
        // pass, so one hold sends at most about a hundred codes.
        @Override
        public void onTick(long millisUntilFinished) {
            if (pressedView != null) {
                IrSendUtils.getInstance().sendIR(getActivity(), GetDecodeByIdTools.dvdRemoteGetDecode(getActivity(),
                        pressedView.getId()));
            }
        }

        // Nothing is done here, so after 10 000 ms the repeat stops even if the finger stays down.
        @Override
        public void onFinish() {
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.testing_dvd_includ_fragment;
    }

    @Override
    public void initViews() {
        bindTouchListeners();
    }

    /**
     * Replaces decodeId and passes it to the GetDecodeTools instance for contexts, along with the
     * fixed first argument 6.
     */
    public void loadDecodes(Context contexts, int decodeida) {
        decodeId = decodeida;
        GetDecodeTools.getInstance(contexts).getDecodeds(6, decodeId);
    }

    class VolumeTouchListener implements View.OnTouchListener {
        @SuppressLint("UseCompatLoadingForDrawables")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (v.getId()) {
                case R.id.iv_vol_up:
                    updateTouchFeedback(event, false, v.getId());
                    break;
                case R.id.iv_vol_down:
                    updateTouchFeedback(event, true, v.getId());
                    break;
            }
            return false;
        }
    }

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
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    pressedView = null;
                    holdTimer.cancel();
                    break;
            }
            return false;
        }
    }


    @OnClick(value = {R.id.iv_title_one, R.id.iv_title_three, R.id.iv_vol_up, R.id.iv_vol_down, R.id.iv_stop,
            R.id.iv_play, R.id.iv_forward, R.id.iv_unforward})
    public void onClick(View view) {
        // One code per tap. Because onLongClick returns true, Android skips this click when a long
        // press ends, so a hold adds no extra send on release.
        IrSendUtils.getInstance().sendIR(getActivity(), GetDecodeByIdTools.dvdRemoteGetDecode(getActivity(),
                view.getId()));
    }

    @OnLongClick(value = {R.id.iv_title_one, R.id.iv_title_three, R.id.iv_vol_up, R.id.iv_vol_down, R.id.iv_stop,
            R.id.iv_play, R.id.iv_forward, R.id.iv_unforward})
    public boolean onLongClick(View view) {
        // The timer's first tick sends a code immediately, so the repeat begins without waiting
        // 100 ms.
        pressedView = view;
        holdTimer.start();
        return true;
    }
}

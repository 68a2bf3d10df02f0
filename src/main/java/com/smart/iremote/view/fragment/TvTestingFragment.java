/*
 * Drives a TV-remote test screen. Nine bound buttons each send one infrared code on a tap, looked
 * up by view id through the TV table. A long press makes the code repeat every 100 ms through a
 * shared timer that keeps resending pressedView's code. Touch listeners run ahead of the click
 * handling without consuming events. They cancel the repeat on lift, cancel, or a drift of more
 * than 25 px, and the volume pair also changes rl_tv_vol's background while held. pressedView,
 * downX/downY and holdTimer are state shared by all of these paths.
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

public class TvTestingFragment extends BaseFragment {
    @BindView(R.id.iv_title_tv_one)
    ImageView iv_title_tv_one;
    @BindView(R.id.iv_title_tv_two)
    ImageView iv_title_tv_two;
    @BindView(R.id.iv_title_tv_three)
    ImageView iv_title_tv_three;
    @BindView(R.id.rl_tv_vol)
    RelativeLayout rl_tv_vol;
    @BindView(R.id.iv_vol_tv_up)
    ImageView iv_vol_tv_up;
    @BindView(R.id.iv_vol_tv_down)
    ImageView iv_vol_tv_down;
    @BindView(R.id.tv_tv_set)
    TextView tv_tv_set;
    @BindView(R.id.tv_tv_menu)
    TextView tv_tv_menu;
    @BindView(R.id.iv_tv_back)
    ImageView iv_tv_back;
    @BindView(R.id.iv_tv_home)
    ImageView iv_tv_home;

    /**
     * Null means no long press is active, and ticks then send nothing.
     */
    private View pressedView = null;
    /**
     * Origin of the current touch, written on ACTION_DOWN by both listeners and read on
     * ACTION_MOVE.
     */
    int downX = 0, downY = 0;
    private int decodeId = 0;
    /**
     * About 100 ticks over 10000 ms at 100 ms each. The timer runs until a touch release or drift
     * cancels it, or the 10 s span ends.
     */
    final CountDownTimer holdTimer = new CountDownTimer(10000, 100L) {//持续发送码
        @Override
        public void onTick(long millisUntilFinished) {
            if (pressedView != null) {
                IrSendUtils.getInstance().sendIR(getActivity(), GetDecodeByIdTools.tvRemoteGetDecode(getActivity(), pressedView.getId()));
            }
        }

        @Override
        public void onFinish() {
        }
    };

    /**
     * The fragment is normally built with these arguments; the no-argument constructor below lets
     * the system re-create it. uid is not stored.
     */
    @SuppressLint("ValidFragment")
    public TvTestingFragment(int uid, int deviceId){
        this.decodeId = deviceId;
    }

    public TvTestingFragment() {
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupTouchListeners() {
        // The two volume buttons share one listener and the seven others share another. In this
        // class pressedView is cleared only by the second listener.
        VolumeTouchListener volListener = new VolumeTouchListener();
        iv_vol_tv_up.setOnTouchListener(volListener);
        iv_vol_tv_down.setOnTouchListener(volListener);

        HoldTouchListener holdListener = new HoldTouchListener();
        iv_title_tv_one.setOnTouchListener(holdListener);
        iv_title_tv_two.setOnTouchListener(holdListener);
        iv_title_tv_three.setOnTouchListener(holdListener);
        iv_tv_back.setOnTouchListener(holdListener);
        iv_tv_home.setOnTouchListener(holdListener);
        tv_tv_set.setOnTouchListener(holdListener);
        tv_tv_menu.setOnTouchListener(holdListener);
    }

    /**
     * iv_vol_tv_down selects the down background and iv_vol_tv_up the up one. Returning false lets
     * the view still detect taps and long presses.
     */
    class VolumeTouchListener implements View.OnTouchListener {
        @SuppressLint("UseCompatLoadingForDrawables")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (v.getId()) {
                case R.id.iv_vol_tv_up:
                    handleVolumeTouch(event, false, v.getId());
                    break;
                case R.id.iv_vol_tv_down:
                    handleVolumeTouch(event, true, v.getId());
                    break;
            }
            return false;
        }
    }

    /**
     * ACTION_DOWN saves the origin and shows the pressed half of rl_tv_vol. A move beyond 25 px on
     * either axis, or a lift or cancel, restores bac_tv_long_button and stops the timer. Example:
     * down at (10, 10) then move to (-20, 10) gives moveX = -30, which is below -25, so the repeat
     * stops.
     */
    private void handleVolumeTouch(MotionEvent event, boolean isDown, int viewId) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) event.getX();
                downY = (int) event.getY();
                if (isDown) {
                    rl_tv_vol.setBackgroundResource(R.mipmap.icon_tv_vol_down_s);
                } else {
                    rl_tv_vol.setBackgroundResource(R.mipmap.icon_tv_vol_up_s);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                int moveX = (int) (event.getX() - downX);
                int moveY = (int) (event.getY() - downY);
                if (moveX > 25 || moveX < -25 || moveY > 25 || moveY < -25) {
                    rl_tv_vol.setBackgroundResource(R.mipmap.bac_tv_long_button);
                    if (holdTimer != null) holdTimer.cancel();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                rl_tv_vol.setBackgroundResource(R.mipmap.bac_tv_long_button);
                if (holdTimer != null) holdTimer.cancel();
                break;
        }
    }

    /**
     * Handles the seven non-volume buttons. A drift beyond 25 px, a lift or a cancel clears
     * pressedView and stops the timer.
     */
    class HoldTouchListener implements View.OnTouchListener {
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
                        pressedView = null;
                        holdTimer.cancel();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    pressedView = null;
                    holdTimer.cancel();
                    break;
                default:
                    break;
            }
            // false leaves the event to the view so onClick and onLongClick still fire.
            return false;
        }
    }

    @Override
    public void initViews() {
        // Attaches listeners to bound fields, so binding must already have run.
        setupTouchListeners();
    }

    @Override
    public int getLayoutId() {
        return R.layout.testing_tv_includ_fragment;
    }

    /**
     * Records the id and asks GetDecodeTools to fetch codes with the fixed first argument 2. Sends
     * here look up codes by view id only.
     */
    public void loadDecodes(Context context, int Id) {
        this.decodeId = Id;
        GetDecodeTools.getInstance(context).getDecodeds(2, this.decodeId);
    }

    @OnClick({R.id.iv_title_tv_one, R.id.iv_title_tv_two, R.id.iv_title_tv_three, R.id.iv_vol_tv_up, R.id.iv_vol_tv_down, R.id.iv_tv_back, R.id.iv_tv_home, R.id.tv_tv_set, R.id.tv_tv_menu})
    public void onClick(View view) {
        IrSendUtils.getInstance().sendIR(getActivity(), GetDecodeByIdTools.tvRemoteGetDecode(getActivity(), view.getId()));
    }

    @OnLongClick({R.id.iv_title_tv_one, R.id.iv_title_tv_two, R.id.iv_title_tv_three, R.id.iv_vol_tv_up, R.id.iv_vol_tv_down, R.id.iv_tv_back, R.id.iv_tv_home, R.id.tv_tv_set, R.id.tv_tv_menu})
    public boolean onLongClick(View view) {
        pressedView = view;
        holdTimer.start();
        return true;
    }
}

/*
 * Drives a sound-remote test screen. A tap on any of seven bound buttons sends one infrared code,
 * looked up by that button's view id. A long press stores the pressed view and starts a timer that
 * resends its code every 100 ms. Two touch listeners see each event before the click handling and
 * never consume it; they stop the repeat when the finger lifts, is cancelled or drifts more than
 * 25 px. The volume listener also swaps the background of rl_vol to show which half is held.
 * pressedView, downX/downY and holdTimer are shared across all these paths.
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

public class SoundTestingFragment extends BaseFragment {
    @BindView(R.id.iv_title_one)
    ImageView iv_title_one;
    @BindView(R.id.iv_title_two)
    ImageView iv_title_two;
    @BindView(R.id.iv_title_three)
    ImageView iv_title_three;
    @BindView(R.id.rl_vol)
    RelativeLayout rl_vol;
    @BindView(R.id.iv_up)
    ImageView iv_up;
    @BindView(R.id.iv_down)
    ImageView iv_down;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_home)
    ImageView iv_home;

    /**
     * View whose code the timer resends. Null means nothing is held, and onTick then sends
     * nothing.
     */
    private View pressedView = null;
    /**
     * Touch-down position, shared by both listeners, used as the origin for the 25 px drift test.
     */
    int downX = 0, downY = 0;
    private int decodeId = 0;
    /**
     * A 10000 ms span with a 100 ms interval gives about 100 ticks, so a hold that is never
     * released or moved stops resending after 10 s.
     */
    final CountDownTimer holdTimer = new CountDownTimer(10000, 100L) {//持续发送码
        @Override
        public void onTick(long millisUntilFinished) {
            if (pressedView != null) {
                IrSendUtils.getInstance().sendIR(getActivity(), GetDecodeByIdTools.soundRemoteGetDecode(getActivity(), pressedView.getId()));
            }
        }

        @Override
        public void onFinish() {
        }
    };

    public SoundTestingFragment() {
    }

    /**
     * The lint suppression covers this argument constructor; the empty one is used when the
     * system recreates the fragment. uid is not kept.
     */
    @SuppressLint("ValidFragment")
    public SoundTestingFragment(int uid, int deviceId){
        this.decodeId = deviceId;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupTouchListeners() {
        // The two volume buttons get one listener and the five other buttons get another. Both
        // only add behaviour, because the bound click handlers still run.
        VolumeTouchListener volListener = new VolumeTouchListener();
        iv_up.setOnTouchListener(volListener);
        iv_down.setOnTouchListener(volListener);

        HoldTouchListener holdListener = new HoldTouchListener();
        iv_title_one.setOnTouchListener(holdListener);
        iv_title_three.setOnTouchListener(holdListener);
        iv_back.setOnTouchListener(holdListener);
        iv_title_two.setOnTouchListener(holdListener);
        iv_home.setOnTouchListener(holdListener);
    }

    /**
     * iv_up maps to the up background and iv_down to the down one. Returning false passes every
     * event on, so the view's own tap and long-press detection still run.
     */
    class VolumeTouchListener implements View.OnTouchListener {
        @SuppressLint("UseCompatLoadingForDrawables")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (v.getId()) {
                case R.id.iv_up:
                    handleVolumeTouch(event, false, v.getId());
                    break;
                case R.id.iv_down:
                    handleVolumeTouch(event, true, v.getId());
                    break;
            }
            return false;
        }
    }

    /**
     * ACTION_DOWN records the origin and shows the pressed half. A move of more than 25 px on
     * either axis, a lift or a cancel restores the plain background and stops the repeat. Example:
     * down at (40, 40) then move to (40, 70) gives moveY = 30, so the repeat stops while the
     * finger is still down.
     */
    private void handleVolumeTouch(MotionEvent event, boolean isDown, int viewId) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) event.getX();
                downY = (int) event.getY();
                if (isDown) {
                    rl_vol.setBackgroundResource(R.mipmap.icon_tv_vol_down_s);
                } else {
                    rl_vol.setBackgroundResource(R.mipmap.icon_tv_vol_up_s);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                int moveX = (int) (event.getX() - downX);
                int moveY = (int) (event.getY() - downY);
                if (moveX > 25 || moveX < -25 || moveY > 25 || moveY < -25) {
                    rl_vol.setBackgroundResource(R.mipmap.bac_tv_long_button);
                    // Only the timer is stopped on this path. pressedView stays set until the next
                    // long press overwrites it.
                    if (holdTimer != null) holdTimer.cancel();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                rl_vol.setBackgroundResource(R.mipmap.bac_tv_long_button);
                if (holdTimer != null) holdTimer.cancel();
                break;
        }
    }

    /**
     * Used for the non-volume buttons. It applies the same 25 px rule but also clears pressedView.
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
            return false;
        }
    }

    @Override
    public void initViews() {
        // The touch listeners are attached to the bound fields, so these must already be bound
        // when initViews runs.
        setupTouchListeners();
    }

    @Override
    public int getLayoutId() {
        return R.layout.testing_sound_includ_fragment;
    }

    @Override
    public void onDestroyView() {
        // Stops the repeat before the view is torn down; otherwise ticks would keep calling
        // getActivity and sending for up to the rest of the 10 s.
        holdTimer.cancel();
        pressedView = null;
        super.onDestroyView();
    }

    /**
     * Stores the id and asks GetDecodeTools to fetch codes with the fixed first argument 6.
     * Sending here looks codes up by view id alone.
     */
    public void loadDecodes(Context context, int Id) {
        this.decodeId = Id;
        GetDecodeTools.getInstance(context).getDecodeds(6, this.decodeId);
    }

    @OnClick({R.id.iv_title_one, R.id.iv_title_two, R.id.iv_title_three, R.id.iv_up, R.id.iv_down, R.id.iv_back, R.id.iv_home})
    public void onClick(View view) {
        IrSendUtils.getInstance().sendIR(getActivity(), GetDecodeByIdTools.soundRemoteGetDecode(getActivity(), view.getId()));
    }

    @OnLongClick({R.id.iv_title_one, R.id.iv_title_two, R.id.iv_title_three, R.id.iv_up, R.id.iv_down, R.id.iv_back, R.id.iv_home})
    public boolean onLongClick(View view) {
        pressedView = view;
        holdTimer.start();
        return true;
    }
}

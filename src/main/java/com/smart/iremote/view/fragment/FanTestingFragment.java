/*
 * Screen for testing a fan remote. A tap sends one infrared code, looked up from the tapped view's
 * id. Holding a button sends the same code again every tick of a shared countdown timer, until the
 * finger lifts, slides away, or ten seconds pass. Butter Knife routes taps to onClick, and long
 * presses to onLongClick, which records the pressed view and starts the timer. Touch listeners
 * installed in initViews watch each gesture and cancel the timer. The volume buttons' listener
 * also swaps the background of their container.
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

public class FanTestingFragment extends BaseFragment {
    @BindView(R.id.iv_title_one)
    ImageView iv_title_one;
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

    /**
     * 风口功能
     */
    @BindView(R.id.tv_wind)
    TextView tv_wind;

    @BindView(R.id.tv_shake)
    TextView tv_shake;
    @BindView(R.id.tv_wind_type)
    TextView tv_wind_type;
    /**
     * View whose code the timer resends; while it is null, ticks send nothing.
     */
    private View pressedView = null;

    @SuppressLint("ValidFragment")
    public FanTestingFragment(int type, int id) {
        this.decodeId = id;
    }

    public FanTestingFragment() {
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setTouchListeners() {
        // A view keeps only one touch listener. iv_up and iv_down therefore get only the volume
        // listener, which also cancels the repeat timer.
        VolumeTouchListener vli = new VolumeTouchListener();
        iv_up.setOnTouchListener(vli);
        iv_down.setOnTouchListener(vli);

        RepeatTouchListener rtl = new RepeatTouchListener();
        iv_title_one.setOnTouchListener(rtl);
        iv_title_three.setOnTouchListener(rtl);
        iv_back.setOnTouchListener(rtl);
        tv_shake.setOnTouchListener(rtl);
        tv_wind.setOnTouchListener(rtl);
        tv_wind_type.setOnTouchListener(rtl);
    }

    /**
     * Shared by both listeners. Each ACTION_DOWN overwrites them, so they always describe the
     * current gesture.
     */
    int downX = 0;
    int downY = 0;

    private int decodeId = 0;

    /**
     * 音量键的滑动事件：按下时切换背景，抬起或滑出时恢复背景并停止长按重复
     */
    private void handleTouchEvent(MotionEvent ev, boolean isDown, int id) {
        // ACTION_DOWN shows the pressed image for the touched half of rl_vol. A slide or release
        // restores the plain image and stops repeating.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) ev.getX();
                downY = (int) ev.getY();
                if (isDown) {
                    rl_vol.setBackgroundResource(R.mipmap.icon_tv_vol_down_s);
                } else {
                    rl_vol.setBackgroundResource(R.mipmap.icon_tv_vol_up_s);
                }

                break;
            case MotionEvent.ACTION_MOVE:
                int moveX = (int) (ev.getX() - downX);
                int moveY = (int) (ev.getY() - downY);
                // Example: down at (100,100) and a move to (130,110) give moveX 30, which is more
                // than 25, so the press counts as slid off. A move of exactly 25 still counts as a
                // press.
                if (moveX > 25 || moveX < -25 || moveY > 25 || moveY < -25) {
                    rl_vol.setBackgroundResource(R.mipmap.bac_tv_long_button);
                    // Null check only; this listener never starts the timer itself.
                    if (repeatTimer != null) {
                        repeatTimer.cancel();
                    }
                }

                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Release and cancel end the gesture the same way a slide-off does.
                rl_vol.setBackgroundResource(R.mipmap.bac_tv_long_button);
                if (repeatTimer != null) {
                    repeatTimer.cancel();
                }
                break;
        }
    }

    @Override
    public void initViews() {
        setTouchListeners();
    }

    /**
     * Stores the id and requests the codes from GetDecodeTools with a fixed first argument of 6.
     */
    public void loadDecodes(Context context, int decodeId) {
        this.decodeId = decodeId;
        GetDecodeTools.getInstance(context).getDecodeds(6, decodeId);
    }

    /**
     * 音量加减的触摸事件。
     */
    class VolumeTouchListener implements View.OnTouchListener {

        @Override
        @SuppressLint("UseCompatLoadingForDrawables")
        public boolean onTouch(View v, MotionEvent event) {
            // iv_down passes isDown true to get the volume-down background; iv_up passes false.
            switch (v.getId()) {
                case R.id.iv_up:
                    handleTouchEvent(event, false, v.getId());
                    break;
                case R.id.iv_down:
                    handleTouchEvent(event, true, v.getId());
                    break;
            }
            // Returning false lets the view handle the touch itself, so the click and long-click
            // listeners bound by Butter Knife still fire.
            return false;
        }

    }

    class RepeatTouchListener implements View.OnTouchListener {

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
                    // Sliding more than 25 pixels on either axis clears pressedView and cancels
                    // the timer, so repeating stops.
                    if (moveX > 25 || moveX < -25 || moveY > 25 || moveY < -25) {
                        pressedView = null;
                        repeatTimer.cancel();
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    pressedView = null;
                    repeatTimer.cancel();
                    break;
            }
            // Not consuming the event keeps click and long-click detection working on these views.
            return false;
        }

    }


    @OnClick
    public void onClick(View view) {
        // A single send per tap. The code depends only on the view id, so each bound button maps
        // to its own code.
        IrSendUtils.getInstance().sendIR(getActivity(), GetDecodeByIdTools.fanRemoteGetDecode(getActivity(), view.getId()));
    }


    /**
     * 长按事件
     */
    @OnLongClick
    public boolean onLongClick(View view) {
        // Stored before the timer starts, so the first tick already has a view to send for.
        pressedView = view;
        repeatTimer.start();
        // Consuming the long press means no extra single click is sent when the finger lifts.
        return true;
    }

    /**
     * 长按重复发送
     */
    final CountDownTimer repeatTimer = new CountDownTimer(10000L, 100L) {
        @Override
        public void onFinish() {
        }

        @Override
        public void onTick(long millis) {
            // pressedView is cleared by the touch listeners on slide-off or release, which
            // silences any tick that still arrives.
            if (pressedView != null) {
                IrSendUtils.getInstance().sendIR(getActivity(), GetDecodeByIdTools.fanRemoteGetDecode(getActivity(), pressedView.getId()));
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.testing_fan_includ_fragment;
    }

}

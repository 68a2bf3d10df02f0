/*
 * Screen for testing a floor-device remote. A tap sends one infrared code looked up from the
 * tapped view's id. A long press records the view and starts a countdown timer that resends that
 * code every tick. A shared touch listener, installed on the same views in initViews, stops the
 * repeat when the finger slides more than 25 pixels, lifts, or the gesture is cancelled.
 */
package com.smart.iremote.view.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.smart.iremote.R;
import com.smart.iremote.base.BaseFragment;
import com.smart.iremote.utils.GetDecodeByIdTools;
import com.smart.iremote.utils.GetDecodeTools;
import com.smart.iremote.utils.IrSendUtils;

public class FloorTestingFragment extends BaseFragment {
    @BindView(R.id.iv_title_one)
    ImageView iv_title_one;
    @BindView(R.id.iv_title_three)
    ImageView iv_title_three;
    @BindView(R.id.tv_title_two)
    TextView tv_title_two;
    @BindView(R.id.tv_text1)
    TextView tv_text1;
    @BindView(R.id.tv_text2)
    TextView tv_text2;
    @BindView(R.id.tv_text3)
    TextView tv_text3;
    @BindView(R.id.tv_text4)
    TextView tv_text4;

    /**
     * View whose code the timer resends; null means ticks send nothing.
     */
    private View pressedView = null;

    @SuppressLint("ValidFragment")
    public FloorTestingFragment(int type, int id) {
        this.decodeId = id;
    }

    public FloorTestingFragment() {
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setTouchListeners() {
        // One listener instance serves all seven views. This works because a single press is in
        // progress at a time, and the coordinates are reset on each ACTION_DOWN.
        RepeatTouchListener rtl = new RepeatTouchListener();
        iv_title_one.setOnTouchListener(rtl);
        iv_title_three.setOnTouchListener(rtl);
        tv_title_two.setOnTouchListener(rtl);
        tv_text1.setOnTouchListener(rtl);
        tv_text2.setOnTouchListener(rtl);
        tv_text3.setOnTouchListener(rtl);
        tv_text4.setOnTouchListener(rtl);
    }

    /**
     * Start point of the current press, used to measure how far the finger has moved.
     */
    int downX = 0;
    int downY = 0;

    private int decodeId = 0;

    @Override
    public void initViews() {
        setTouchListeners();
    }

    /**
     * Stores the id and requests codes from GetDecodeTools with a fixed first argument of 6.
     */
    public void loadDecodes(Context context, int decodeId) {
        this.decodeId = decodeId;
        GetDecodeTools.getInstance(context).getDecodeds(6, decodeId);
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
                    // Example: down at (50,50) and a move to (50,80) give moveY 30, which is more
                    // than 25, so repeating stops. A move to (50,75) keeps it running.
                    if (moveX > 25 || moveX < -25 || moveY > 25 || moveY < -25) {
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
            // Returns false so the view's own click and long-click handling still runs.
            return false;
        }

    }


    @OnClick
    public void onClick(View view) {
        // Each tap sends the code that floorRemoteGetDecode returns for the tapped view's id.
        IrSendUtils.getInstance().sendIR(getActivity(), GetDecodeByIdTools.floorRemoteGetDecode(getActivity(), view.getId()));
    }


    /**
     * 长按事件
     */
    @OnLongClick
    public boolean onLongClick(View view) {
        pressedView = view;
        // The timer's first tick comes right after start, so holding a button sends at once and
        // then about every 100 ms.
        repeatTimer.start();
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
            // Cleared by the touch listener on slide-off or release, so a late tick sends nothing.
            if (pressedView != null) {
                IrSendUtils.getInstance().sendIR(getActivity(), GetDecodeByIdTools.floorRemoteGetDecode(getActivity(), pressedView.getId()));
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.testing_floor_includ_fragment;
    }

}

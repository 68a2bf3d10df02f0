/*
 * Test screen for a box-style remote: a tap on any of nine buttons sends one IR code looked up
 * from that button's view id. A long press stores the view in pressedView and starts
 * longPressTimer, which resends that view's code every 100 ms for up to 10 s. Two kinds of touch
 * listener stop the repeat when the finger lifts, the gesture is cancelled, or the finger drifts
 * more than 25 pixels. The volume and channel listener also swaps the background of the enclosing
 * rl_vol or rl_ch strip. pressedView, downX/downY and the timer are shared by the timer, the
 * long-click handler and both touch listeners. The bound view fields must be set before initViews
 * runs.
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

public class BoxTestingFragment extends BaseFragment {
    @BindView(R.id.iv_title_one)
    ImageView iv_title_one;
    @BindView(R.id.iv_title_two)
    ImageView iv_title_two;
    @BindView(R.id.iv_title_three)
    ImageView iv_title_three;
    @BindView(R.id.rl_vol)
    RelativeLayout rl_vol;
    @BindView(R.id.iv_vol_up)
    ImageView iv_vol_up;
    @BindView(R.id.iv_vol_down)
    ImageView iv_vol_down;
    @BindView(R.id.rl_ch)
    RelativeLayout rl_ch;
    @BindView(R.id.iv_ch_up)
    ImageView iv_ch_up;
    @BindView(R.id.iv_ch_down)
    ImageView iv_ch_down;
    @BindView(R.id.iv_box_back)
    ImageView iv_box_back;
    @BindView(R.id.tv_box_menu)
    TextView tv_box_menu;

    /**
     * While null, timer ticks send nothing; the title listener clears it on lift, cancel or drift.
     */
    private View pressedView = null;
    /**
     * Touch-down position in the touched view's own coordinates, shared by both listeners; each
     * ACTION_DOWN overwrites it, and ACTION_MOVE measures drift from it.
     */
    int downX = 0;
    int downY = 0;
    /**
     * Both stay 0 when the no-arg constructor is used, including when Android re-creates the
     * fragment, since only that constructor is called then.
     */
    private int remoteType = 0;
    private int remoteIndex = 0;

    /**
     * 长按时每100毫秒重复发送一次，最长10秒
     */
    final CountDownTimer longPressTimer = new CountDownTimer(10000, 100) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Checked on every tick because a touch listener may clear pressedView between ticks.
            if (pressedView != null) {
                IrSendUtils.getInstance().sendIR(getActivity(), GetDecodeByIdTools.boxRemoteGetDecode(getActivity(), pressedView.getId()));
            }
            }
        @Override
        public void onFinish() {
        }
    };

    @SuppressLint("ValidFragment")
    public BoxTestingFragment(int remoteType, int remoteIndex) {
        super();
        this.remoteType = remoteType;
        this.remoteIndex = remoteIndex;
    }

    public BoxTestingFragment() {
    }

    /**
     * Overwrites remoteIndex with remoteId, then asks the shared GetDecodeTools instance for
     * decodes of that index and the current remoteType, which is whatever the constructor set, or
     * 0.
     */
    public void loadDecodes(Context context, int remoteId) {
        this.remoteIndex = remoteId;
        GetDecodeTools.getInstance(context).getDecodeds(remoteType, remoteIndex);
    }

    @OnClick({R.id.iv_title_one, R.id.iv_title_two, R.id.iv_title_three,
            R.id.iv_vol_up, R.id.iv_vol_down,
            R.id.iv_ch_up, R.id.iv_ch_down,
            R.id.tv_box_menu, R.id.iv_box_back})
    public void onClick(View view) {
        // The code is looked up from the view id alone; the nine ids above must match the ones the
        // binding class wires.
        IrSendUtils.getInstance().sendIR(getActivity(), GetDecodeByIdTools.boxRemoteGetDecode(getActivity(), view.getId()));
    }

    @OnLongClick({R.id.iv_title_one, R.id.iv_title_two, R.id.iv_title_three,
            R.id.iv_vol_up, R.id.iv_vol_down,
            R.id.iv_ch_up, R.id.iv_ch_down,
            R.id.tv_box_menu, R.id.iv_box_back})
    public boolean onLongClick(View view) {
        // Returning true consumes the long press, so Android fires no onClick on release and the
        // timer alone sends codes. Holding volume up for 2 s sends about 20 codes.
        pressedView = view;
        longPressTimer.start();
        return true;
    }

    @Override
    public int getLayoutId() {
        // Must contain every id bound above, or binding throws before initViews is reached.
        return R.layout.testing_box_includ_fragment;
    }

    @Override
    public void initViews() {
        // Relies on the bound fields being non-null, since each one receives a touch listener.
        bindTouchListeners();
    }

    /**
     * Up buttons pass isDown false and down buttons pass true, choosing which pressed background
     * the strip shows. Returning false leaves the event to the view's own handling, so click and
     * long-click still fire.
     */
    class VolumeChannelTouchListener implements View.OnTouchListener {
        @Override
        @SuppressLint("UseCompatLoadingForDrawables")
        public boolean onTouch(View v, MotionEvent event) {
            switch (v.getId()) {
                case R.id.iv_vol_up:
                case R.id.iv_ch_up:
                    handleVolumeChannelTouch(event, false, v.getId());
                    break;
                case R.id.iv_vol_down:
                case R.id.iv_ch_down:
                    handleVolumeChannelTouch(event, true, v.getId());
                    break;
                default:
                    break;
            }


            return false;
        }
    }

    class TitleTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v,MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = (int) event.getX();
                    downY = (int) event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    int offsetX = (int) (event.getX() - downX);
                    int offsetY = (int) (event.getY() - downY);
                    // Drift beyond 25 pixels on either axis ends the repeat. With a touch-down at
                    // x=100, a move to x=130 gives offsetX 30 and cancels, while a move to x=120
                    // gives 20 and sending continues.
                    if (offsetX > 25 ||offsetX < -25 || offsetY > 25 || offsetY < -25){
                        pressedView = null;
                        longPressTimer.cancel();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Clearing pressedView as well as cancelling makes any tick that still arrives
                    // send nothing.
                    pressedView = null;
                    longPressTimer.cancel();
                    break;
            }
            return false;
        }
    }

        //处理Volume和Channel的触摸事件
        private void handleVolumeChannelTouch(MotionEvent event, boolean isDown, int viewId) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = (int) event.getX();
                    downY = (int) event.getY();
                    if (isDown) {
                        if (viewId == R.id.iv_vol_up || viewId == R.id.iv_vol_down) {
                            rl_vol.setBackgroundResource(R.mipmap.icon_tv_vol_down_s);
                        } else if (viewId == R.id.iv_ch_down || viewId == R.id.iv_ch_up) {
                            rl_ch.setBackgroundResource(R.mipmap.icon_tv_vol_down_s);
                        }
                    } else {
                        if (viewId == R.id.iv_vol_up || viewId == R.id.iv_vol_down) {
                            rl_vol.setBackgroundResource(R.mipmap.icon_tv_vol_up_s);
                        } else if (viewId == R.id.iv_ch_down || viewId == R.id.iv_ch_up) {
                            rl_ch.setBackgroundResource(R.mipmap.icon_tv_vol_up_s);
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (viewId == R.id.iv_vol_up || viewId == R.id.iv_vol_down) {
                        // Lift or cancel restores the idle background whichever button was
                        // pressed, then stops the repeat.
                        rl_vol.setBackgroundResource(R.mipmap.bac_tv_long_button);
                    } else if (viewId == R.id.iv_ch_down || viewId == R.id.iv_ch_up) {
                        rl_ch.setBackgroundResource(R.mipmap.bac_tv_long_button);
                    }
                    if (longPressTimer != null) {
                        longPressTimer.cancel();
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    int offsetX = (int) (event.getX() - downX);
                    int offsetY = (int) (event.getY() - downY);
                    if (offsetX > 25 || offsetX < -25 || offsetY > 25 || offsetY < -25) {
                        if (viewId == R.id.iv_vol_up || viewId == R.id.iv_vol_down) {
                            rl_vol.setBackgroundResource(R.mipmap.bac_tv_long_button);
                        } else if (viewId == R.id.iv_ch_down || viewId == R.id.iv_ch_up) {
                            rl_ch.setBackgroundResource(R.mipmap.bac_tv_long_button);
                        }
                        if (longPressTimer != null) {
                            longPressTimer.cancel();
                        }
                    }
                    break;
            }
        }

    @SuppressLint("ClickableViewAccessibility")
    private void bindTouchListeners() {
        // One listener instance per kind serves all its views, because onTouch tells them apart by
        // the view it receives.
        VolumeChannelTouchListener onVolumeChannelTouch = new VolumeChannelTouchListener();
        iv_vol_up.setOnTouchListener(onVolumeChannelTouch);
        iv_vol_down.setOnTouchListener(onVolumeChannelTouch);
        iv_ch_up.setOnTouchListener(onVolumeChannelTouch);
        iv_ch_down.setOnTouchListener(onVolumeChannelTouch);
        // title、菜单键、返回键
        TitleTouchListener onTitleTouch = new TitleTouchListener ();
        iv_title_one.setOnTouchListener(onTitleTouch);
        iv_title_three.setOnTouchListener(onTitleTouch);
        iv_title_two.setOnTouchListener(onTitleTouch);
        tv_box_menu.setOnTouchListener(onTitleTouch);
        iv_box_back.setOnTouchListener(onTitleTouch);
    }
}

/*
 * Remote-control screen for a network box that turns button presses into infrared sends. A tap
 * calls onClick, which looks up the code for the view id and sends it once. A long press calls
 * onLongClick, which records the view and starts longPressTimer to resend that view's code on each
 * tick. Two touch listeners watch the same presses and stop the timer when the finger lifts, the
 * gesture is cancelled, or the finger drifts from where it went down; the volume listener also
 * swaps the rl_vol background between pressed and normal images. downX, downY, pressedView and the
 * timer are shared by all of these handlers.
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

public class NetBoxTestingFragment extends BaseFragment {

  @BindView(R.id.iv_title_one)
  ImageView iv_title_one;
  @BindView(R.id.iv_title_two)
  ImageView iv_title_two;
  @BindView(R.id.rl_vol)
  RelativeLayout rl_vol;
  @BindView(R.id.iv_vol_up)
  ImageView iv_vol_up;
  @BindView(R.id.iv_vol_down)
  ImageView iv_vol_down;
  @BindView(R.id.iv_box_back)
  ImageView iv_box_back;
  @BindView(R.id.tv_box_menu)
  TextView tv_box_menu;

  /**
   * View whose code the timer resends. onLongClick sets it and the button touch listener clears
   * it, and the timer sends nothing on a tick while it is null.
   */
  private View pressedView = null;
  /**
   * Press position from the last ACTION_DOWN, written by both touch listeners. All buttons share
   * these fields, so each MOVE is measured against the most recent DOWN on any of them.
   */
  int downX = 0;
  int downY = 0;
  /**
   * Both ids stay 0 when the no-argument constructor is used; loadDecodes later replaces decodeId.
   */
  private int brandId = 0;
  private int decodeId = 0;

  @SuppressLint("ValidFragment")
  public NetBoxTestingFragment(int brandId, int decodeId) {
    this.brandId = brandId;
    this.decodeId = decodeId;
  }

  public NetBoxTestingFragment() {
  }

  @SuppressLint("ClickableViewAccessibility")
  private void setupTouchListeners() {
    NetBoxVolumeTouchListener netBoxVolumeTouchListener = new NetBoxVolumeTouchListener();
    iv_vol_up.setOnTouchListener(netBoxVolumeTouchListener);
    iv_vol_down.setOnTouchListener(netBoxVolumeTouchListener);
    NetBoxButtonTouchListener netBoxButtonTouchListener = new NetBoxButtonTouchListener();
    iv_title_one.setOnTouchListener(netBoxButtonTouchListener);
    iv_title_two.setOnTouchListener(netBoxButtonTouchListener);
    tv_box_menu.setOnTouchListener(netBoxButtonTouchListener);
    iv_box_back.setOnTouchListener(netBoxButtonTouchListener);
  }

  private void handleVolumeTouch(MotionEvent event, boolean isVolDown, int viewId) {
    // Only the pressed-image swap and the timer cancel happen here. The IR send itself comes from
    // the click and long-click handlers, which still run because the touch listener returns false.
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        downX = (int) event.getX();
        downY = (int) event.getY();
        if (isVolDown) {
            rl_vol.setBackgroundResource(R.mipmap.icon_tv_vol_down_s);
        } else {
            rl_vol.setBackgroundResource(R.mipmap.icon_tv_vol_up_s);
        }
        break;
      case MotionEvent.ACTION_MOVE:
        int moveX = (int) (event.getX() - downX);
        int moveY = (int) (event.getY() - downY);
        // Moving more than 25 px away from the press point stops the repeat
        if (moveX > 25 || moveX < -25 || moveY > 25 || moveY < -25) {
            rl_vol.setBackgroundResource(R.mipmap.bac_tv_long_button);
          if (longPressTimer != null) {
              longPressTimer.cancel();
          }
        }
        break;
      case MotionEvent.ACTION_CANCEL:
      case MotionEvent.ACTION_UP:
          rl_vol.setBackgroundResource(R.mipmap.bac_tv_long_button);
        if (longPressTimer != null) {
            longPressTimer.cancel();
        }
        break;
    }
  }

  @Override
  public void initViews() {
      setupTouchListeners();
  }

  public void loadDecodes(Context context, int displayIndex) {
    // The display index becomes decodeId and is passed together with brandId to GetDecodeTools.
    this.decodeId = displayIndex;
    GetDecodeTools.getInstance(context).getDecodeds(brandId, decodeId);
  }

  @OnClick
  public void onClick(View view) {
    IrSendUtils.getInstance()
        .sendIR(
                getActivity(),
                GetDecodeByIdTools.netBoxRemoteGetDecode(getActivity(), view.getId()));
  }

  @OnLongClick
  public boolean onLongClick(View view) {
    this.pressedView = view;
    // Returning true consumes the long press, so the view does not also deliver a single click on
    // release.
    this.longPressTimer.start();
    return true;
  }

  // Resends the long-pressed key every 100 ms for up to 10 s
  final CountDownTimer longPressTimer =
      new CountDownTimer(10000, 100) {
        @Override
        public void onTick(long millisUntilFinished) {
          if (pressedView != null) {
            IrSendUtils.getInstance()
                .sendIR(
                        getActivity(),
                        GetDecodeByIdTools.netBoxRemoteGetDecode(getActivity(), pressedView.getId()));
          }
        }

        @Override
        public void onFinish() {}
      };

    @Override
  public int getLayoutId() {
    return R.layout.testing_net_box_includ_fragment;
  }

    class NetBoxVolumeTouchListener implements View.OnTouchListener {
        @Override
        @SuppressLint("UseCompatLoadingForDrawables")
        public boolean onTouch(View v, MotionEvent event) {
            int viewId = v.getId();
            if (viewId == R.id.iv_vol_down) {
                handleVolumeTouch(event, true, v.getId());
            } else if (viewId == R.id.iv_vol_up) {
                handleVolumeTouch(event, false, v.getId());
            }
            // Returning false leaves the event to the view's own handling, which is what still
            // produces the click and long-click callbacks.
            return false;
        }
    }

    class NetBoxButtonTouchListener implements View.OnTouchListener {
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
                        // Both the timer and pressedView are reset, so a later tick has no view to
                        // send for.
                        pressedView = null;
                        longPressTimer.cancel();
                    }
                    break;

                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    pressedView = null;
                    longPressTimer.cancel();
                    break;
            }
            return false;
        }
    }
}

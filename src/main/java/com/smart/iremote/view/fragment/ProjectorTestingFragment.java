/*
 * Remote-control screen for a projector that works like the network-box screen. A tap sends the
 * infrared code looked up for the view id once, and a long press stores the view and starts
 * longPressTimer to resend that code on each tick. Touch listeners on the same buttons stop the
 * timer when the finger lifts, the gesture is cancelled, or the finger moves away. The listener on
 * iv_up and iv_down also swaps the rl_vol background between pressed and normal images. The
 * handlers share downX, downY, pressedView and the timer, and codes come from
 * projectorRemoteGetDecode.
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

/*
 *投影仪遥控
 *
 * */
public class ProjectorTestingFragment extends BaseFragment {

  @BindView(R.id.iv_title_one)
  ImageView iv_title_one;
  @BindView(R.id.iv_title_three)
  ImageView iv_title_three;
  @BindView(R.id.tv_title_two)
  TextView tv_title_two;
  @BindView(R.id.tv_menu)
  TextView tv_menu;
  @BindView(R.id.rl_vol)
  RelativeLayout rl_vol;
  @BindView(R.id.iv_up)
  ImageView iv_up;
  @BindView(R.id.iv_down)
  ImageView iv_down;
  @BindView(R.id.iv_back)
  ImageView iv_back;
  @BindView(R.id.tv_lessen)
  TextView tv_lessen;
  @BindView(R.id.tv_magnify)
  TextView tv_magnify;
  /**
   * Set by onLongClick and cleared by the button touch listener; the timer sends nothing on a tick
   * while it is null.
   */
  private View pressedView = null;
  /**
   * Last DOWN position, shared by both touch listeners, so each move is measured from the most
   * recent press on any button.
   */
  int downX = 0;
  int downY = 0;
  private int decodeId = 0;

  @SuppressLint("ValidFragment")
  public ProjectorTestingFragment(int brandId, int decodeId) {
    this.decodeId = decodeId;
  }

  public ProjectorTestingFragment() {
  }

  @SuppressLint("ClickableViewAccessibility")
  private void setupTouchListeners() {
    ProjectorVolumeTouchListener projectorVolumeTouchListener =
        new ProjectorVolumeTouchListener();
    iv_up.setOnTouchListener(projectorVolumeTouchListener);
    iv_down.setOnTouchListener(projectorVolumeTouchListener);
    ProjectorButtonTouchListener projectorButtonTouchListener =
        new ProjectorButtonTouchListener();
    iv_title_one.setOnTouchListener(projectorButtonTouchListener);
    iv_title_three.setOnTouchListener(projectorButtonTouchListener);
    iv_back.setOnTouchListener(projectorButtonTouchListener);
    tv_title_two.setOnTouchListener(projectorButtonTouchListener);
    tv_menu.setOnTouchListener(projectorButtonTouchListener);
    tv_magnify.setOnTouchListener(projectorButtonTouchListener);
    tv_lessen.setOnTouchListener(projectorButtonTouchListener);
  }

  class ProjectorVolumeTouchListener implements View.OnTouchListener {

    @Override
    @SuppressLint("UseCompatLoadingForDrawables")
    public boolean onTouch(View v, MotionEvent event) {
      int vw = v.getId();
      // iv_down is handled as volume down and iv_up as volume up; any other view given this
      // listener is ignored.
      if (vw == R.id.iv_down) {
        handleVolumeTouch(event, true, v.getId());
      } else if (vw == R.id.iv_up) {
        handleVolumeTouch(event, false, v.getId());
      }
      // Returning false lets the view process the event itself, which is what still produces the
      // click and long-click callbacks.
      return false;
    }
  }

  private void handleVolumeTouch(MotionEvent event, boolean isVolDown, int viewId) {
    // Example: DOWN at (50, 80) then MOVE to (50, 106) gives moveY 26, which restores the normal
    // background and cancels; a MOVE to (50, 105) gives 25 and changes nothing.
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
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
          rl_vol.setBackgroundResource(R.mipmap.bac_tv_long_button);
        if (longPressTimer != null) {
            longPressTimer.cancel();
        }
        break;
    }
  }

  class ProjectorButtonTouchListener implements View.OnTouchListener {

    @Override
    public boolean onTouch(View v, MotionEvent event) {
      // Unlike the volume listener, this one leaves backgrounds alone and also resets pressedView,
      // so a later tick has nothing to send.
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
            longPressTimer.cancel();
          }
          break;
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
          pressedView = null;
          longPressTimer.cancel();
          break;
      }
      return false;
    }
  }

  @Override
  public void initViews() {
    setupTouchListeners();
  }

  public void loadDecodes(Context context, int displayIndex) {
    // The display index replaces decodeId, and the fixed value 6 goes in the first argument, where
    // the network-box screen passes its brandId.
    this.decodeId = displayIndex;
    GetDecodeTools.getInstance(context).getDecodeds(6, decodeId);
  }

  @OnClick
  public void onClick(View view) {
      IrSendUtils.getInstance()
              .sendIR(getActivity(),
                      GetDecodeByIdTools.projectorRemoteGetDecode(getActivity(), view.getId()));
  }

  @OnLongClick
  public boolean onLongClick(View view) {
    pressedView = view;
    // Returning true consumes the long press, so releasing the button does not also fire onClick.
    longPressTimer.start();
    return true;
  }

  // Resends the long-pressed key every 100 ms for up to 10 s
  final CountDownTimer longPressTimer =
      new CountDownTimer(10000, 100) {
        @Override
        public void onTick(long millisUntilFinished) {
          if (pressedView != null) {
            IrSendUtils.getInstance()
                .sendIR(getActivity(), GetDecodeByIdTools.projectorRemoteGetDecode(getActivity(), pressedView.getId()));
          }
        }

        @Override
        public void onFinish() {}
      };

    @Override
  public int getLayoutId() {
    return R.layout.testing_projector_includ_fragment;
  }
}

/*
 * Runs a test screen of IR remote buttons for IPTV. A tap sends one IR code, looked up from the
 * tapped view's id. A long press starts a 10-second timer that resends the pressed view's code
 * about every 100 ms. Two touch listeners watch the same gestures alongside the click handlers:
 * they record where the finger went down and stop the timer when it moves more than 25 pixels away
 * or lifts, and for the volume and channel rockers they swap the rocker's background to show which
 * half is pressed. longPressedView, touchDownX and touchDownY are shared by the listeners,
 * onLongClick and the timer.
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

/**
 * IPTV 遥控测试界面
 */
public class IptvTestingFragment extends BaseFragment {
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
   * Set by onLongClick and read on every timer tick. While it is null no code is resent, which is
   * why the listener clears it to stop repeating.
   */
  private View longPressedView = null;
  /**
   * Where the latest touch went down. Both touch listeners write it, and it is the origin for the
   * 25-pixel movement test.
   */
  int touchDownX = 0, touchDownY = 0;
  private int categoryId = 0;
  private int decodeId = 0;

  /**
   * Only this constructor sets categoryId. With the no-argument constructor, categoryId stays 0
   * and decodeId stays 0 until loadDecodes sets it.
   */
  @SuppressLint("ValidFragment")
  public IptvTestingFragment(int type,int remoteId) {
    categoryId = type;
    decodeId = remoteId;
  }

  public IptvTestingFragment() {
  }

  @Override
  public int getLayoutId() {
    return R.layout.testing_iptv_includ_fragment;
  }

  /**
   * 设置遥控按钮的触摸监听
   */
  @SuppressLint("ClickableViewAccessibility")
  private void setTouchListeners() {
    // One listener instance serves all four rocker halves and tells them apart by view id.
    RemoteButtonTouchListener rbl = new RemoteButtonTouchListener();
    iv_vol_up.setOnTouchListener(rbl);
    iv_vol_down.setOnTouchListener(rbl);
    iv_ch_up.setOnTouchListener(rbl);
    iv_ch_down.setOnTouchListener(rbl);
    // The title buttons and the box keys get only the movement and release tracking, with no
    // background change.
    LongPressTouchListener lptl = new LongPressTouchListener();
    iv_title_one.setOnTouchListener(lptl);
    iv_title_three.setOnTouchListener(lptl);
    iv_title_two.setOnTouchListener(lptl);
    tv_box_menu.setOnTouchListener(lptl);
    iv_box_back.setOnTouchListener(lptl);
  }

  /**
   * 长按按钮时的专用触摸监听
   */
  class LongPressTouchListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(View v, MotionEvent event) {
      switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
          //按下时，记录按下的位置Ｘ、Ｙ
          touchDownX = (int) event.getX();
          touchDownY = (int) event.getY();
          break;
        case MotionEvent.ACTION_MOVE:
          //移动，计算距离按下位置的距离，如果超出范围就要取消长按状态
          int tmpX = (int) (event.getX() - touchDownX);
          int tmpY = (int) (event.getY() - touchDownY);
          // Example: a touch down at (100, 100) followed by a move to (130, 110) gives tmpX 30,
          // which is past 25, so repeating stops. A move to (120, 120) keeps it running.
          if (tmpX > 25 || tmpX < -25 || tmpY > 25 || tmpY < -25) {
            longPressedView = null;
            longPressTimer.cancel();
          }
          break;
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
          //抬起，不判断位置，直接取消长按状态
          longPressedView = null;
          longPressTimer.cancel();
          break;
      }
      // Returning false leaves the event unconsumed, so the view's own click and long-click
      // detection still runs and the ButterKnife handlers still fire.
      return false;
    }
  }

  /**
   * 音量＋、音量－、频道＋、频道－按钮的触摸监听
   */
  class RemoteButtonTouchListener implements View.OnTouchListener {
    @Override
    @SuppressLint("UseCompatLoadingForDrawables")
    public boolean onTouch(View v, MotionEvent event) {
      // The up halves pass isDecr false and the down halves pass true. The flag only decides which
      // pressed background the rocker shows.
      switch (v.getId()) {
        case R.id.iv_vol_up:
        case R.id.iv_ch_up:
          handleRemoteTouch(event, false, v.getId());
          break;
        case R.id.iv_vol_down:
        case R.id.iv_ch_down:
          handleRemoteTouch(event, true, v.getId());
          break;
      }
      return false;
    }
  }

  /**
   * 按钮触摸时的处理方法
   *
   * @param event    MotionEvent
   * @param isDecr   是否是减量的一方
   * @param currView 控件的Id
   */
  private void handleRemoteTouch(MotionEvent event, boolean isDecr, int currView) {
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        //按下时，记录按下位置的Ｘ、Ｙ
        touchDownX = (int) event.getX();
        touchDownY = (int) event.getY();
        //修改背景
        if (isDecr) { //减量
          switch (currView) {
            case R.id.iv_vol_up:
            case R.id.iv_vol_down:
              rl_vol.setBackgroundResource(R.mipmap.icon_tv_vol_down_s);
              break;
            case R.id.iv_ch_up:
            case R.id.iv_ch_down:
              rl_ch.setBackgroundResource(R.mipmap.icon_tv_vol_down_s);
              break;
          }
        } else { //加量
          switch (currView) {
            case R.id.iv_vol_up:
            case R.id.iv_vol_down:
              rl_vol.setBackgroundResource(R.mipmap.icon_tv_vol_up_s);
              break;
            case R.id.iv_ch_up:
            case R.id.iv_ch_down:
              rl_ch.setBackgroundResource(R.mipmap.icon_tv_vol_up_s);
              break;
          }
        }
        break;
      case MotionEvent.ACTION_MOVE:
        //移动，计算距离按下位置的距离，如果超出范围就要取消长按状态
        int tmpX = (int) (event.getX() - touchDownX);
        int tmpY = (int) (event.getY() - touchDownY);
        // Moving more than 25 pixels on either axis restores the idle rocker background and stops
        // the repeat timer.
        if (tmpX > 25 || tmpX < -25 || tmpY > 25 || tmpY < -25) {
          //修改背景
          switch (currView) {
            case R.id.iv_vol_up:
            case R.id.iv_vol_down:
              rl_vol.setBackgroundResource(R.mipmap.bac_tv_long_button);
              break;
            case R.id.iv_ch_up:
            case R.id.iv_ch_down:
              rl_ch.setBackgroundResource(R.mipmap.bac_tv_long_button);
              break;
          }
          //取消长按状态
          if (null != longPressTimer) {
            longPressTimer.cancel();
          }
        }
        break;
      // Lifting or cancelling restores the idle background and stops the timer wherever the finger
      // ends up.
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        //修改背景
        switch (currView) {
          case R.id.iv_vol_up:
          case R.id.iv_vol_down:
            rl_vol.setBackgroundResource(R.mipmap.bac_tv_long_button);
            break;
          case R.id.iv_ch_up:
          case R.id.iv_ch_down:
            rl_ch.setBackgroundResource(R.mipmap.bac_tv_long_button);
            break;
        }
        //抬起，不判断位置，直接取消长按状态
        if (null != longPressTimer) {
          longPressTimer.cancel();
        }
        break;
    }
  }


  @Override
  public void initViews() {
    //设置触摸监听
    setTouchListeners();
  }

  //按分类和解码 Id 加载解码数据
  public void loadDecodes(Context context,int decodeId) {
    this.decodeId = decodeId;
    // The lookup uses the category set by the constructor together with the decode id stored just
    // above.
    GetDecodeTools.getInstance(context).getDecodeds(categoryId,this.decodeId);
  }
  @OnClick({R.id.iv_title_one, R.id.iv_title_two, R.id.iv_title_three, R.id.iv_vol_up,
      R.id.iv_vol_down, R.id.iv_ch_up, R.id.iv_ch_down, R.id.iv_box_back, R.id.tv_box_menu})
  public void onClick(View view) {
    // The code sent comes from the IPTV lookup keyed by the tapped view's id. getActivity() is the
    // context for both the lookup and the send.
    IrSendUtils.getInstance().sendIR(getActivity(), GetDecodeByIdTools.iptvRemoteGetDecode(getActivity(), view.getId()));
  }
  @OnLongClick({R.id.iv_title_one, R.id.iv_title_two, R.id.iv_title_three, R.id.iv_vol_up,
      R.id.iv_vol_down, R.id.iv_ch_up, R.id.iv_ch_down, R.id.iv_box_back, R.id.tv_box_menu})
  public boolean onLongClick(View view) {
    // The view is stored before the timer starts so that every tick looks up the same button.
    longPressedView = view;
    // 开始计时
    longPressTimer.start();
    // Returning true consumes the long press, so no single click is sent when the finger lifts.
    return true;
  }

  /**
   * A total of 10000 ms with 100 ms ticks limits one long press to roughly 100 resends. After that
   * the timer stops by itself and onFinish does nothing.
   */
  final CountDownTimer longPressTimer = new CountDownTimer(10000, 100) {
    @Override
    public void onTick(long time) {
      // The touch listener sets this to null when the finger moves away or lifts, so any tick that
      // comes later sends nothing.
      if (null != longPressedView) {
        IrSendUtils.getInstance().sendIR(getActivity(), GetDecodeByIdTools.iptvRemoteGetDecode(getActivity(), longPressedView.getId()));
      }
    }

    @Override
    public void onFinish() {
    }
  };
}

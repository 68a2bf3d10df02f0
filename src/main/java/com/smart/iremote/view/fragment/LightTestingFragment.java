/*
 * Runs a test screen of IR remote buttons for lights. A tap sends one IR code looked up from the
 * tapped view's id. A long press starts a 10-second timer that resends the pressed view's code
 * about every 100 ms. A shared touch listener records where the finger went down and stops the
 * repeat once the finger moves more than 25 pixels or lifts.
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

/**
 * 灯遥控测试界面
 */
public class LightTestingFragment extends BaseFragment {
  @BindView(R.id.iv_title_one)
  ImageView iv_title_one;
  @BindView(R.id.iv_title_three)
  ImageView iv_title_three;
  @BindView(R.id.tv_title_two)
  TextView tv_title_two;
  @BindView(R.id.tv_color0)
  TextView tv_color0;
  @BindView(R.id.tv_color1)
  TextView tv_color1;
  @BindView(R.id.tv_color2)
  TextView tv_color2;
  @BindView(R.id.tv_color3)
  TextView tv_color3;
  @BindView(R.id.tv_color4)
  TextView tv_color4;
  /**
   * Written by onLongClick, read on every timer tick, and cleared by the touch listener to stop
   * repeating.
   */
  private View longPressedView = null;
  int touchDownX = 0, touchDownY = 0;
  private int categoryId = 0;

  @SuppressLint("ValidFragment")
  public LightTestingFragment(int type,int remoteId) {
    // Only remoteId is kept, stored in categoryId; type is not used.
    categoryId = remoteId;
  }

  public LightTestingFragment() {
  }

  @Override
  public int getLayoutId() {
    return R.layout.testing_light_includ_fragment;
  }

  /**
   * 设置遥控按钮的触摸监听
   */
  @SuppressLint("ClickableViewAccessibility")
  private void setTouchListeners() {
    // One listener serves all eight buttons. It needs no id because it only tracks touch position
    // and release.
    LongPressTouchListener lptl = new LongPressTouchListener();
    iv_title_one.setOnTouchListener(lptl);
    iv_title_three.setOnTouchListener(lptl);
    tv_title_two.setOnTouchListener(lptl);
    tv_color0.setOnTouchListener(lptl);
    tv_color1.setOnTouchListener(lptl);
    tv_color2.setOnTouchListener(lptl);
    tv_color3.setOnTouchListener(lptl);
    tv_color4.setOnTouchListener(lptl);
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
          // Example: a touch down at (50, 50) then a move to (50, 80) gives tmpY 30, which is past
          // 25, so the repeat stops.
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
      // Returning false lets the view's own click and long-click handling still run.
      return false;
    }
  }


  @Override
  public void initViews() {
    //设置触摸监听
    setTouchListeners();
  }

  //加载指定 Id 的解码数据
  public void loadDecodes(Context context,int categoryId) {
    this.categoryId = categoryId;
    // The first argument 6 picks remoter_other, as on the light screen. The stored categoryId goes as the
    // second argument.
    GetDecodeTools.getInstance(context).getDecodeds(6,this.categoryId);
  }

  @OnClick({R.id.iv_title_one, R.id.iv_title_three, R.id.tv_title_two,
      R.id.tv_color0, R.id.tv_color1, R.id.tv_color2, R.id.tv_color3, R.id.tv_color4})
  public void onClick(View view) {
    // The IR code comes from the light lookup keyed by the tapped view's id.
    IrSendUtils.getInstance().sendIR(getActivity(), GetDecodeByIdTools.lightRemoteGetDecode(getActivity(), view.getId()));
  }
  @OnLongClick({R.id.iv_title_one, R.id.iv_title_three, R.id.tv_title_two,
      R.id.tv_color0, R.id.tv_color1, R.id.tv_color2, R.id.tv_color3, R.id.tv_color4})
  public boolean onLongClick(View view) {
    // The view is stored before the timer starts so that every tick resends the same button.
    longPressedView = view;
    // 开始计时
    longPressTimer.start();
    return true;
  }

  /**
   * A total of 10000 ms with 100 ms ticks limits one long press to about 100 resends, and onFinish
   * does nothing.
   */
  final CountDownTimer longPressTimer = new CountDownTimer(10000, 100) {
    @Override
    public void onTick(long time) {
      if (null != longPressedView) {
        IrSendUtils.getInstance().sendIR(getActivity(), GetDecodeByIdTools.lightRemoteGetDecode(getActivity(), longPressedView.getId()));
      }
    }

    @Override
    public void onFinish() {
    }
  };
}

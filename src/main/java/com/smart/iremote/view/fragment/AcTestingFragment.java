/*
 * Testing page for an air-conditioner remote. A tap on one of seven buttons looks up the IR code
 * for that view's id through GetDecodeByIdTools.acRemoteGetDecode and sends it with IrSendUtils. A
 * long press stores the view in longPressView and starts repeatTimer, which resends that view's
 * code every 100 ms. The touch listeners installed by initViews stop the repeat when the finger
 * lifts, the gesture is cancelled or the finger moves more than 25 px, and both listeners share
 * downX and downY. loadRemoteDecodes asks GetDecodeTools to fetch a brand's code set.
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

public class AcTestingFragment extends BaseFragment {
    @BindView(R.id.iv_title_one)
    ImageView iv_title_one;
    @BindView(R.id.iv_wind_direction)
    ImageView iv_wind_direction;
    @BindView(R.id.iv_temp_up)
    ImageView iv_temp_up;
    @BindView(R.id.iv_temp_dwon)
    ImageView iv_temp_dwon;
    @BindView(R.id.tv_title_two_value)
    TextView tv_title_two_value;
    @BindView(R.id.tv_title_three_value)
    TextView tv_title_three_value;
    @BindView(R.id.rl_temp)
    RelativeLayout rl_temp;
    @BindView(R.id.tv_menu)
    TextView tv_menu;

    /**
     * The button whose code repeats; CancelOnMoveTouchListener clears it, and while it is null a
     * running timer ticks without sending.
     */
    private View longPressView = null;
    /**
     * Touch-down position in the touched view's own coordinates, reused by whichever listener
     * handles the next move.
     */
    int downX = 0;
    int downY = 0;
    private int remoteId=0;
    //long press to repeat
    final CountDownTimer repeatTimer = new CountDownTimer(10L * 1000L, 100L) {

        // Runs every 100 ms for up to 10 s, about 100 sends per long press; onFinish does nothing,
        // so holding longer than 10 s stops the repeat.
        @Override
        public void onTick(long millisUntilFinished) {
            if (longPressView != null){
                IrSendUtils.getInstance().sendIR(getActivity(), GetDecodeByIdTools.acRemoteGetDecode(getActivity(),longPressView.getId()));

            }
        }

        @Override
        public void onFinish() {
        }
    };

    /**
     * page is not stored; only remoteId is kept.
     */
    @SuppressLint("ValidFragment")
    public AcTestingFragment(int page, int remoteId) {

        this.remoteId=remoteId;
    }

    public AcTestingFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.testing_ac_includ_fragment;
    }

    /**
     * Both listeners return false, so the views still receive the clicks and long clicks bound by
     * the ViewBinding class.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void bindTouchListeners() {
        TempButtonTouchListener tempButtonTouchListener=new TempButtonTouchListener();
        iv_temp_up.setOnTouchListener(tempButtonTouchListener);
        iv_temp_dwon.setOnTouchListener(tempButtonTouchListener);

        CancelOnMoveTouchListener cancelOnMoveTouchListener=new CancelOnMoveTouchListener();
        iv_title_one.setOnTouchListener(cancelOnMoveTouchListener);
        iv_wind_direction.setOnTouchListener(cancelOnMoveTouchListener);
        tv_title_two_value.setOnTouchListener(cancelOnMoveTouchListener);
        tv_title_three_value.setOnTouchListener(cancelOnMoveTouchListener);
        tv_menu.setOnTouchListener(cancelOnMoveTouchListener);
    }

    /**
     * Swaps rl_temp's background to a pressed image on touch-down, and on a drag, lift or cancel
     * restores bac_tv_long_button and cancels the repeat. It leaves longPressView set; the
     * cancelled timer is what stops sending.
     */
    private void handleTempTouch(MotionEvent event, boolean vol_plu, int id) {
        final int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) event.getX();
                downY = (int) event.getY();
                if (vol_plu){
                    rl_temp.setBackgroundResource(R.mipmap.icon_tv_vol_down_s);
                }else {
                    rl_temp.setBackgroundResource(R.mipmap.icon_tv_vol_up_s);
                }
                break;

            case MotionEvent.ACTION_MOVE:
                int moveX = (int) (event.getX() - downX);
                int moveY = (int) (event.getY() - downY);
                // A move counts as a drag when either axis passes 25 px: a shift of 30 px right
                // and 3 px down cancels, while 20 px right and 20 px down does not.
                if (moveX > 25 || moveX < -25 || moveY > 25 || moveY < -25) {
                    rl_temp.setBackgroundResource(R.mipmap.bac_tv_long_button);
                    if (repeatTimer != null) repeatTimer.cancel();
                }
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                rl_temp.setBackgroundResource(R.mipmap.bac_tv_long_button);
                if (repeatTimer != null) repeatTimer.cancel();
                break;

            default:

                break;
        }
    }

    @OnClick({R.id.iv_title_one, R.id.iv_wind_direction, R.id.iv_temp_up,
            R.id.iv_temp_dwon, R.id.tv_title_two_value, R.id.tv_title_three_value,
            R.id.tv_menu})
    public void onClick(View view) {

        // One code per tap; a long press does not also produce this click because onLongClick
        // returns true.
        IrSendUtils.getInstance().sendIR(getActivity(), GetDecodeByIdTools.acRemoteGetDecode(getActivity(),view.getId()));

        }

    @Override
    public void initViews() {
        bindTouchListeners();
    }

    @OnLongClick({R.id.iv_title_one, R.id.iv_wind_direction, R.id.iv_temp_up,
            R.id.iv_temp_dwon, R.id.tv_title_two_value, R.id.tv_title_three_value,
            R.id.tv_menu})
    public boolean onLongClick(View view) {

        // Set before start() so the first tick already has a view to send for.
        longPressView = view;
        repeatTimer.start();
        // Returning true consumes the long press, so the click that would follow the lift is not
        // delivered.
        return true;
    }
    class CancelOnMoveTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            final int action = event.getAction();

            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    downX = (int) event.getX();
                    downY = (int) event.getY();
                    break;

                case MotionEvent.ACTION_MOVE:
                    int moveX = (int) (event.getX() - downX);
                    int moveY = (int) (event.getY() - downY);
                    if (moveX > 25 || moveX < -25 || moveY > 25 || moveY < -25) {


                        longPressView = null;
                        if (repeatTimer != null) repeatTimer.cancel();
                    }
                    break;

                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    longPressView = null;
                    if (repeatTimer != null) repeatTimer.cancel();

                    break;
            }

            return false;
        }
    }

    class TempButtonTouchListener implements View.OnTouchListener {
        @SuppressLint("UseCompatLoadingForDrawables")
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // The down button passes true and the up button false, which picks the pressed
            // background rl_temp shows.
            switch (view.getId()){
                case R.id.iv_temp_dwon:
                    handleTempTouch(motionEvent,true,view.getId());
                    break;
                case R.id.iv_temp_up:
                    handleTempTouch(motionEvent,false,view.getId());
                    break;
                default:
                    break;
            }

            return false;
        }
    }

    /**
     * 根据品牌获取品牌对应的码库
     */
    public void loadRemoteDecodes(Context context,int brandId) {
        // Replaces the remoteId given to the constructor, then passes a fixed 2 and the brand id
        // to GetDecodeTools.
        remoteId=brandId;
        GetDecodeTools.getInstance(context).getDecodeds(2, remoteId);//获取品牌码库

    }
}

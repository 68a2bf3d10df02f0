/*
 * Testing page for an air-cleaner remote. A tap on any of seven views sends the IR code that
 * GetDecodeByIdTools.airCleanerRemoteGetDecode returns for the view's id, and a long press repeats
 * that view's code every 100 ms through repeatTimer. A single AirCleanerTouchListener on all seven
 * views records the touch-down point and stops the repeat on lift, on cancel or on a drag past 25
 * px. loadRemoteDecodes requests a brand's code set from GetDecodeTools.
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

public class AirCleanerTestingFragment extends BaseFragment {
    @BindView(R.id.iv_title_one)
    ImageView iv_title_one;
    @BindView(R.id.tv_title_two)
    TextView tv_title_two;
    @BindView(R.id.tv_title_three)
    TextView tv_title_three;
    @BindView(R.id.tv_text1)
    TextView tv_text1;
    @BindView(R.id.tv_text2)
    TextView tv_text2;
    @BindView(R.id.tv_text3)
    TextView tv_text3;
    @BindView(R.id.tv_text4)
    TextView tv_text4;


    /**
     * View whose code the timer resends; while it is null, ticks send nothing.
     */
    private View longPressView = null;
    int downX = 0;
    int downY = 0;
    private int remoteId=0;
    //long press to repeat
    final CountDownTimer repeatTimer = new CountDownTimer(10L * 1000L, 100L) {

        // At 100 ms ticks over 10 s a held button sends about 100 codes, then stops, since
        // onFinish does nothing.
        @Override
        public void onTick(long millisUntilFinished) {
            if (longPressView != null){
                IrSendUtils.getInstance().sendIR(getActivity(), GetDecodeByIdTools.airCleanerRemoteGetDecode(getActivity(),longPressView.getId()));

            }
        }

        @Override
        public void onFinish() {
        }
    };

    /**
     * Only remoteId is kept from the arguments; page is not stored.
     */
    @SuppressLint("ValidFragment")
    public AirCleanerTestingFragment(int page, int remoteId) {

        this.remoteId=remoteId;
    }

    public AirCleanerTestingFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.testing_air_cleaner_includ_fragment;
    }

    /**
     * Returning false from the touch listener lets the bound click and long-click handlers still
     * fire on each view.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void bindTouchListeners() {
        AirCleanerTouchListener airCleanerTouchListener=new AirCleanerTouchListener();
        iv_title_one.setOnTouchListener(airCleanerTouchListener);
        tv_title_three.setOnTouchListener(airCleanerTouchListener);
       tv_title_two.setOnTouchListener(airCleanerTouchListener);
        tv_text1.setOnTouchListener(airCleanerTouchListener);
        tv_text2.setOnTouchListener(airCleanerTouchListener);
        tv_text3.setOnTouchListener(airCleanerTouchListener);
       tv_text4.setOnTouchListener(airCleanerTouchListener);
    }

    @OnClick({R.id.iv_title_one, R.id.tv_title_three, R.id.tv_title_two,R.id.tv_text1,R.id.tv_text2,R.id.tv_text3,R.id.tv_text4})
    public void onClick(View view) {

        IrSendUtils.getInstance().sendIR(getActivity(), GetDecodeByIdTools.airCleanerRemoteGetDecode(getActivity(),view.getId()));

    }

    @Override
    public void initViews() {
        bindTouchListeners();
    }

    @OnLongClick({R.id.iv_title_one, R.id.tv_title_three, R.id.tv_title_two,R.id.tv_text1,R.id.tv_text2,R.id.tv_text3,R.id.tv_text4})
    public boolean onLongClick(View view) {
        // Stored before start(), so the first tick already sends for this view; returning true
        // consumes the long press so no click follows on lift.
        longPressView = view;
        repeatTimer.start();
        return true;
    }

    class AirCleanerTouchListener implements View.OnTouchListener {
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
                    // Either axis beyond 25 px ends the repeat: a move of 26 px up with no
                    // sideways shift cancels, while 25 px on both axes does not.
                    if (moveX > 25 || moveX < -25 || moveY > 25 || moveY < -25) {


                        longPressView = null;
                        if (repeatTimer != null) repeatTimer.cancel();
                    }
                    break;

                // Lifting or a cancelled gesture always ends the repeat, even when no long press
                // started it.
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    longPressView = null;
                    if (repeatTimer != null) repeatTimer.cancel();

                    break;
            }

            return false;
        }
    }

    /**
     * 根据品牌获取品牌对应的码库
     */
    public void loadRemoteDecodes(Context context,int brandId) {
        remoteId=brandId;
        // Same request as the air-conditioner page but with a fixed 6 instead of 2.
        GetDecodeTools.getInstance(context).getDecodeds(6, remoteId);//获取品牌码库

    }
}

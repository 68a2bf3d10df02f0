/*
 * Draws a light ring with a blue arc from twelve o'clock whose sweep shrinks as a countdown runs,
 * then calls FinishListener. startCountdown records the start time and starts a CountDownTimer.
 * onDraw works out the remaining fraction from SystemClock.uptimeMillis() on each frame rather
 * than from ticks. It requests new frames only while countDownTimer is non-null.
 */
package com.smart.iremote.view.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * 倒计时圆环，时间到后回调FinishListener
 */
public class TimerCircle extends View {

    public interface FinishListener {
        void onFinish();
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private FinishListener finishListener;
    private CountDownTimer countDownTimer;
    private long totalTime;
    private long startTime;

    public TimerCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setFinishListenter(FinishListener listener) {
        this.finishListener = listener;
    }

    /**
     * 重新开始倒计时，正在进行的倒计时会被取消
     */
    public void startCountdown(long totalTime, long interval) {
        // Cancels a running timer first, so only the newest countdown can finish and call the
        // listener.
        stopCountdown();
        this.totalTime = totalTime;
        this.startTime = SystemClock.uptimeMillis();
        countDownTimer = new CountDownTimer(totalTime, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // Cleared before invalidate so the next onDraw draws only the ring and stops
                // requesting frames.
                countDownTimer = null;
                invalidate();
                if (finishListener != null) {
                    finishListener.onFinish();
                }
            }
        }.start();
        invalidate();
    }

    public void stopCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Stroke is a tenth of the shorter side, and the oval is inset by half of it to keep the
        // stroke inside: a 200x300 view gets stroke 20 and oval (10, 10, 190, 290).
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        paint.setStrokeWidth(stroke);
        oval.set(stroke / 2, stroke / 2, getWidth() - stroke / 2, getHeight() - stroke / 2);
        paint.setColor(Color.parseColor("#F9F9F9"));
        canvas.drawArc(oval, 0, 360, false, paint);
        if (countDownTimer != null && totalTime > 0) {
            // Total 10000 ms with 2500 ms elapsed gives 0.75, a 270 degree sweep. The min clamps
            // it to 0 when the time has passed before onFinish runs.
            float left = 1f - Math.min(1f, (SystemClock.uptimeMillis() - startTime) / (float) totalTime);
            paint.setColor(Color.parseColor("#25A7FF"));
            canvas.drawArc(oval, -90, 360 * left, false, paint);
            postInvalidateOnAnimation();
        }
    }
}

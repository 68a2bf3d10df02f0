/*
 * Draws a column of 27 labels, A to Z then "#", in equal slots across the padded height, and maps
 * the Y of a touch to the slot under it. Pressing or dragging highlights that label and reports it
 * to the listener only when it changes. Lifting or cancelling clears the highlight without a
 * callback.
 */
package com.smart.iremote.view.custom.az;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.smart.iremote.utils.ScreenUtil;

/**
 * 右侧A–Z字母条，按下或滑动时回调所在的字母
 */
public class AZSideBarView extends View {

    public interface OnLetterChangeListener {
        void onLetterChanged(String letter);
    }

    /**
     * "#" is last, matching AZComparator, which sorts "#" items after the letters.
     */
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnLetterChangeListener listener;
    /**
     * Index into LETTERS of the highlighted label; -1 means none.
     */
    private int selected = -1;

    public AZSideBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(ScreenUtil.dp2Px(11));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnLetterChangeListener(OnLetterChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) LETTERS.length;
        Paint.FontMetrics metrics = paint.getFontMetrics();
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == selected ? Color.parseColor("#25A7FF") : Color.parseColor("#999999"));
            // With 540 px of padded height each slot is 20 px, so label i is centred at paddingTop
            // + 20i + 10.
            float centerY = getPaddingTop() + itemHeight * i + itemHeight / 2;
            canvas.drawText(LETTERS[i], getWidth() / 2f, centerY - (metrics.ascent + metrics.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float itemHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) LETTERS.length;
        int index = (int) ((event.getY() - getPaddingTop()) / itemHeight);
        // Clamping keeps touches above or below the bar on the end labels: Y 600 in a 540 px bar
        // gives index 30, which is clamped to 26, "#".
        index = Math.max(0, Math.min(LETTERS.length - 1, index));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (index != selected) {
                    selected = index;
                    if (listener != null) {
                        listener.onLetterChanged(LETTERS[index]);
                    }
                    invalidate();
                }
                // Returning true on ACTION_DOWN is what makes the view receive the MOVE and UP
                // events that follow.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                selected = -1;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }
}

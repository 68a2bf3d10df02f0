/*
 * Draws letter headers for an AZAdapter list. getItemOffsets reserves titleHeight pixels above the
 * first item of each letter group, and onDraw paints that group's header into the gap beneath the
 * items. onDrawOver paints a pinned header for the topmost child's group over everything. Grouping
 * compares each item's letter with the one before it, so the list must be sorted. With any other
 * adapter the decoration adds no space and draws nothing.
 */
package com.smart.iremote.view.custom.az;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.iremote.utils.ScreenUtil;

/**
 * 每组字母的第一项上方画出字母标题，最上面的标题悬停
 */
public class AZDecoration extends RecyclerView.ItemDecoration {

    /**
     * Sizes are in pixels, converted from dp once at construction. The decoration reads the fields
     * directly.
     */
    public static class AZDecorationConfig {
        int titleHeight;
        int titleBgColor;
        int titleTextColor;
        int titleTextSize;
        int titlePaddingLeft;

        public AZDecorationConfig(Context context) {
            titleHeight = ScreenUtil.dp2Px(30);
            titleBgColor = Color.parseColor("#F5F5F5");
            titleTextColor = Color.parseColor("#999999");
            titleTextSize = ScreenUtil.dp2Px(14);
            titlePaddingLeft = ScreenUtil.dp2Px(20);
        }
    }

    private final AZDecorationConfig config;
    private final Paint bgPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AZDecoration(AZDecorationConfig config) {
        this.config = config;
        bgPaint.setColor(config.titleBgColor);
        textPaint.setColor(config.titleTextColor);
        textPaint.setTextSize(config.titleTextSize);
    }

    /**
     * Position 0 always starts a group. A later item starts one when its letter differs from the
     * previous item's.
     */
    private boolean isFirstOfLetter(AZAdapter adapter, int position) {
        return position == 0 || !adapter.getSortLetters(position).equals(adapter.getSortLetters(position - 1));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // A view being removed can have no adapter position; it then gets no header space instead
        // of a lookup at -1.
        int position = parent.getChildAdapterPosition(view);
        if (parent.getAdapter() instanceof AZAdapter && position != RecyclerView.NO_POSITION
                && isFirstOfLetter((AZAdapter) parent.getAdapter(), position)) {
            outRect.set(0, config.titleHeight, 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (!(parent.getAdapter() instanceof AZAdapter)) {
            return;
        }
        AZAdapter adapter = (AZAdapter) parent.getAdapter();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION && isFirstOfLetter(adapter, position)) {
                // The header fills the titleHeight gap that getItemOffsets left above this child.
                drawTitle(c, parent, child.getTop() - config.titleHeight, adapter.getSortLetters(position));
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (!(parent.getAdapter() instanceof AZAdapter) || parent.getChildCount() == 0) {
            return;
        }
        AZAdapter adapter = (AZAdapter) parent.getAdapter();
        // Assumes child 0 is the topmost, as in a vertical top-to-bottom list.
        View first = parent.getChildAt(0);
        int position = parent.getChildAdapterPosition(first);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int top = 0;
        // 下一组的标题把悬停的标题顶上去
        if (position + 1 < adapter.getItemCount() && isFirstOfLetter(adapter, position + 1)
                && first.getBottom() < config.titleHeight) {
            // With titleHeight 90 and the first child's bottom at 40, top becomes -50. The pinned
            // header then spans -50 to 40 and ends exactly where the next group's header begins,
            // sliding off as the list scrolls.
            top = first.getBottom() - config.titleHeight;
        }
        drawTitle(c, parent, top, adapter.getSortLetters(position));
    }

    private void drawTitle(Canvas c, RecyclerView parent, int top, String letter) {
        c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(),
                top + config.titleHeight, bgPaint);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // Ascent is negative, so subtracting the mean of ascent and descent centres the glyphs:
        // top 0, height 90, ascent -40 and descent 10 give baseline 45 + 15 = 60.
        float baseline = top + config.titleHeight / 2f - (metrics.ascent + metrics.descent) / 2;
        c.drawText(letter, parent.getPaddingLeft() + config.titlePaddingLeft, baseline, textPaint);
    }
}

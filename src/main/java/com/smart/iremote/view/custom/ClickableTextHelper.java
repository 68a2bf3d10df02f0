/*
 * Builds a SpannableString over fullText in which every occurrence of each item's text gets spans.
 * If bgSize is positive, the occurrence is drawn by CircleBackgroundSpan inside a filled circle.
 * Otherwise it gets an absolute size and a colour. Click, bold and underline spans are added on
 * top when requested. Items are applied in list order, and the occurrences of one item are found
 * one after another, so they never overlap.
 */
package com.smart.iremote.view.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ReplacementSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import java.util.List;

/**
 * 给一段文字中的关键字设置字号、颜色、点击事件或圆形背景
 */
public class ClickableTextHelper {

    public static class ClickableTextItem {
        private final String text;
        /**
         * Size in pixels, both for AbsoluteSizeSpan and for the paint inside the circle.
         */
        private final int textSize;
        private final int textColor;
        /**
         * Used only when the circle background is drawn.
         */
        private int bgColor;
        /**
         * Circle diameter in pixels, which is also the width the span reserves. The first two
         * constructors leave it at 0, which selects the size and colour spans instead.
         */
        private int bgSize;
        /**
         * Stays null unless the click constructor sets it.
         */
        private ClickableSpan clickableSpan;
        private final boolean bold;
        private boolean underline;

        public ClickableTextItem(String text, int textSize, int textColor, boolean bold) {
            this.text = text;
            this.textSize = textSize;
            this.textColor = textColor;
            this.bold = bold;
        }

        /**
         * Adds a click action and optional underline. bgSize stays 0, so this item never gets a
         * circle.
         */
        public ClickableTextItem(String text, int textSize, int textColor, ClickableSpan clickableSpan,
                                 boolean bold, boolean underline) {
            this(text, textSize, textColor, bold);
            this.clickableSpan = clickableSpan;
            this.underline = underline;
        }

        /**
         * A positive bgSize draws the circle. This constructor sets no click action.
         */
        public ClickableTextItem(String text, int textSize, int textColor, int bgColor, int bgSize,
                                 boolean bold) {
            this(text, textSize, textColor, bold);
            this.bgColor = bgColor;
            this.bgSize = bgSize;
        }
    }

    public static CharSequence buildClickableText(Context context, String fullText, List<ClickableTextItem> items) {
        SpannableString spannable = new SpannableString(fullText);
        for (ClickableTextItem item : items) {
            // An empty text is skipped. indexOf of an empty string finds the same position again,
            // so the loop below would never move forward.
            if (TextUtils.isEmpty(item.text)) {
                continue;
            }
            // Example: fullText "a-b-a" with item "a" matches 0..1, then searching from 1 finds
            // 4..5, then -1 ends the loop.
            int start = fullText.indexOf(item.text);
            while (start >= 0) {
                int end = start + item.text.length();
                // The circle span draws the text itself with the item's size and colour, so the
                // size and colour spans are not added as well.
                if (item.bgSize > 0) {
                    spannable.setSpan(new CircleBackgroundSpan(item), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    spannable.setSpan(new AbsoluteSizeSpan(item.textSize), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannable.setSpan(new ForegroundColorSpan(item.textColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (item.clickableSpan != null) {
                    // Setting a span object that is already attached only moves it. So the first
                    // occurrence gets the original object, which getSpanStart reports as -1 while
                    // it is unattached, and every later occurrence gets a copy.
                    ClickableSpan span = spannable.getSpanStart(item.clickableSpan) < 0
                            ? item.clickableSpan : copyOf(item.clickableSpan);
                    spannable.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (item.bold) {
                    spannable.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (item.underline) {
                    spannable.setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                start = fullText.indexOf(item.text, end);
            }
        }
        return spannable;
    }

    /**
     * Wraps the span so that each copy forwards its click and its draw state to the original, and
     * every occurrence looks and acts the same.
     */
    private static ClickableSpan copyOf(final ClickableSpan span) {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                span.onClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                span.updateDrawState(ds);
            }
        };
    }

    /**
     * 圆形底色上居中画出关键字，bgSize为圆的直径
     */
    private static class CircleBackgroundSpan extends ReplacementSpan {
        private final ClickableTextItem item;

        CircleBackgroundSpan(ClickableTextItem item) {
            this.item = item;
        }

        /**
         * Reserves exactly bgSize pixels, whatever the text is. fm is left as it is, so the line
         * height comes from the surrounding text and not from the circle.
         */
        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            return item.bgSize;
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                         int bottom, Paint paint) {
            // Example: bgSize 40 gives radius 20, so the circle is centred 20 px right of x and
            // halfway between the line's top and bottom.
            float radius = item.bgSize / 2f;
            float centerY = (top + bottom) / 2f;
            int oldColor = paint.getColor();
            float oldSize = paint.getTextSize();
            paint.setColor(item.bgColor);
            canvas.drawCircle(x + radius, centerY, radius, paint);
            paint.setColor(item.textColor);
            paint.setTextSize(item.textSize);
            paint.setFakeBoldText(item.bold);
            Paint.FontMetrics metrics = paint.getFontMetrics();
            float textWidth = paint.measureText(text, start, end);
            canvas.drawText(text, start, end, x + radius - textWidth / 2,
                    centerY - (metrics.ascent + metrics.descent) / 2, paint);
            // The paint is shared with the rest of the text, so its colour and size are put back
            // afterwards. Fake bold is reset to false, not to its earlier value.
            paint.setColor(oldColor);
            paint.setTextSize(oldSize);
            paint.setFakeBoldText(false);
        }
    }
}

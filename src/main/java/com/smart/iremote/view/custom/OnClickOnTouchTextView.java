/*
 * TextView that sets a bundled Quicksand font from the XML textStyle attribute and consumes every
 * touch event itself. The font comes through FontCache. onTouchEvent only logs down and up actions
 * and returns true without calling super, so the usual TextView touch handling, including firing a
 * click listener, does not run from touches.
 */
package com.smart.iremote.view.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public class OnClickOnTouchTextView extends TextView {
    public OnClickOnTouchTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        applyTypeface(context, attrs);
    }

    private void applyTypeface(final Context context, final AttributeSet attrs) {
        // Reads android:textStyle as an int, NORMAL when absent; attrs is dereferenced here, so it
        // must be non-null.
        final int textStyle = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textStyle", Typeface.NORMAL);
        setTypeface(selectTypeface(context, textStyle));
    }

    /**
     * Picks the bundled font for the given text style.
     *
     * @param context   The current Context
     * @param textStyle The textStyle of the current font
     * @return typeface The selected typeface
     */
    private Typeface selectTypeface(final Context context, final int textStyle) {
        // Only an exact BOLD match picks the bold file; BOLD_ITALIC, ITALIC and NORMAL all get the
        // medium file.
        if (textStyle == Typeface.BOLD) { // bold
            return FontCache.getTypeface("Quicksand-Bold.ttf", context);
        } else { // regular
            return FontCache.getTypeface("Quicksand-Medium.ttf", context);
        }
    }


    public OnClickOnTouchTextView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        applyTypeface(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        System.currentTimeMillis();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            Log.e("TAG", "ACTION_DOWN: ");
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            Log.e("TAG", "ACTION_UP: ");
        }
        // Returning true claims the whole gesture, so the later move and up events keep arriving
        // here.
        return true;
    }
}

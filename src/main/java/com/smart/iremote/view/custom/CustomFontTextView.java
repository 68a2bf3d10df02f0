package com.smart.iremote.view.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public class CustomFontTextView extends TextView {
    /**
     * attrs must be non-null because the textStyle attribute is read from it.
     */
    public CustomFontTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        applyTypeface(context, attrs);
    }

    private void applyTypeface(final Context context, final AttributeSet attrs) {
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
        // Only plain bold gets the bold font; bold-italic, italic and normal all get
        // Quicksand-Medium. If the asset fails to load, FontCache returns null and that null goes
        // to setTypeface.
        if (textStyle == Typeface.BOLD) { // bold
            return FontCache.getTypeface("Quicksand-Bold.ttf", context);
        } else { // regular
            return FontCache.getTypeface("Quicksand-Medium.ttf", context);
        }
    }

    public CustomFontTextView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        applyTypeface(context, attrs);
    }

}

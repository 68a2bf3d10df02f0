/*
 * Holds two kinds of helpers. One uses reflection to clear InputMethodManager fields that still
 * hold a view of a given context. The others apply relative text sizes to parts of a string and
 * then put it in a TextView.
 */
package com.smart.iremote.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import java.lang.reflect.Field;

public class AmcUtil {

    /**
     * Non-public InputMethodManager field names, read by reflection; a name absent on the running
     * platform throws inside the loop.
     */
    private final static String[] inputMethodManagerHandleName = {
            "mCurRootView",
            "mServedView",
            "mNextServedView",
    };

    /**
     * Clears the InputMethodManager's view references that still point to the given context.
     */
    public static void fixInputMethodManagerLeak(Context destContext) {
        if (destContext == null) {
            return;
        }

        InputMethodManager imm = (InputMethodManager) destContext.getSystemService(Context.INPUT_METHOD_SERVICE);

        if (imm == null) {
            return;
        }

        // Names are checked in order: a null or non-View value is passed over, and a view of
        // destContext is cleared. The first view of another context ends the method, leaving later
        // names unchecked.
        for (String name : inputMethodManagerHandleName) {
            try {
                Field field = imm.getClass().getDeclaredField(name);


                if (!field.isAccessible()) {
                    field.setAccessible(true);
                }

                Object obj_get = field.get(imm);
                if (obj_get != null && obj_get instanceof View) {
                    View mServedView = (View) obj_get;

                    if (mServedView.getContext() == destContext) {
                        field.set(imm, null);
                    } else {
                        return;
                    }
                }
            } catch (Throwable t) {
                // Any reflection failure is printed, and the loop goes on with the next name.
                t.printStackTrace();
            }
        }
    }

    /**
     * Characters from 1 up to index get 1.4 times size, and the text after index is reduced. str
     * must be non-empty and index must lie within 1..str.length(), or setSpan rejects the range.
     */
    public static void setSpan(TextView tv, String str, int index) {
        SpannableString spannableString = new SpannableString(str);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.9f);
        RelativeSizeSpan largeSpan = new RelativeSizeSpan(1.4f);
        RelativeSizeSpan smallSpan = new RelativeSizeSpan(0.8f);
        spannableString.setSpan(sizeSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(largeSpan, 1, index, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Example with five characters: index 3 gives 4 > 3, so characters 3–4 take 0.9 and the
        // last one 0.8; index 4 or 5 puts the whole rest at 0.8.
        if (str.length() - 1 > index) {
            spannableString.setSpan(sizeSpan, index, str.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(smallSpan, str.length() - 1, str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            spannableString.setSpan(smallSpan, index, str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        tv.setText(spannableString);
    }

    /**
     * Splits str at index, with text before it at 1.4 times and the rest at 0.8; for example,
     * "25°C" with index 2 enlarges "25" and shrinks "°C".
     */
    public static void setSpanView(TextView tv, String str, int index) {
        SpannableString spannableString = new SpannableString(str);
        RelativeSizeSpan largeSpan = new RelativeSizeSpan(1.4f);
        RelativeSizeSpan smallSpan = new RelativeSizeSpan(0.8f);
        spannableString.setSpan(largeSpan, 0, index, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(smallSpan, index, str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv.setText(spannableString);
    }
}

/*
 * Rejects an edit whose inserted text equals a single space by returning an empty string; any
 * other input is kept, as null accepts it unchanged.
 */
package com.smart.iremote.view.custom;

import android.text.InputFilter;
import android.text.Spanned;

public class SpaceInputFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (source.equals(" ")) {
            return "";
        }
        return null;
    }
}

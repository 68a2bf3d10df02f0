/*
 * Loads typefaces from the app assets by file name and keeps them in a static map, so each font
 * file is read once per process. A failed load returns null and caches nothing, so the next call
 * for that name tries again.
 */
package com.smart.iremote.view.custom;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

public class FontCache {

    private static HashMap<String, Typeface> typefaces = new HashMap<String, Typeface>();

    public static Typeface getTypeface(String fontFileName, Context context) {
        Typeface tf = typefaces.get(fontFileName);

        if (tf == null) {
            try {
                tf = Typeface.createFromAsset(context.getAssets(), fontFileName);
            } catch (Exception e) {
                return null;
            }

            typefaces.put(fontFileName, tf);
        }

        return tf;
    }

}

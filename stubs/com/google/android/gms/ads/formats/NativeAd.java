// Stand-in for Google Mobile Ads' formats.NativeAd and its Image (the code's NativeAd.b_2 / formats.a_2.b_2):
// getDrawable(), getUri().
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;
import android.net.Uri;

public abstract class NativeAd {

    public abstract static class Image {

        public abstract Drawable getDrawable();

        public abstract Uri getUri();
    }
}

// Stand-in for Google Mobile Ads' formats.MediaView: an empty container (the blank ad has no media).
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {

    public MediaView(Context context) {
        super(context);
    }
}

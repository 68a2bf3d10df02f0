// Stand-in for Facebook Audience Network's MediaView: an empty container (the blank ad has no media).
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

public class MediaView extends RelativeLayout {

    public MediaView(Context context) {
        super(context);
    }
}

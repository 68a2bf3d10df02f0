// Stand-in for Facebook Audience Network's AdIconView: an empty icon container.
package com.facebook.ads;

import android.content.Context;

public class AdIconView extends MediaView {

    public AdIconView(Context context) {
        super(context);
    }
}

// Stand-in for the maker's base library com.amber.lib.statistical.firebase.extra.DefaultEventController (not served): decides which events FirebaseEvent sends.
package com.amber.lib.statistical.firebase.extra;

import android.content.Context;

public interface DefaultEventController {

    boolean needSend(Context context, String eventName);
}

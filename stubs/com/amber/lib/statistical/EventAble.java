// Stand-in for the maker's base library (com.amber.lib.statistical, not served): an event sink that StatisticalManager sends to.
package com.amber.lib.statistical;

import android.content.Context;

import java.util.Map;

public interface EventAble {

    /** The sink's type bit, as used by StatisticalManager.sendEvent and addDefaultType. */
    int getEventType();

    void sendEvent(Context context, String eventName, Map<String, String> params);
}

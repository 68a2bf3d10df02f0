/*
 * Registers two event senders, Firebase and Facebook, with the shared StatisticalManager, and adds
 * a default type flag for each (4 and 16). The Firebase controller's needSend answers true for
 * every context and event name, so no event is held back at that stage.
 */
package com.smart.iremote.analytics;

import android.content.Context;

import com.amber.lib.statistical.StatisticalManager;
import com.amber.lib.statistical.facebook.FacebookEvent;
import com.amber.lib.statistical.firebase.FirebaseEvent;
import com.amber.lib.statistical.firebase.extra.DefaultEventController;

public class AnalyticsInitializer {
    public static void initAnalytics() {
        FirebaseEvent firebaseEvent = FirebaseEvent.getInstance();
        firebaseEvent.setDefaultEventController(
                new DefaultEventController() {
                    @Override
                    public boolean needSend(Context context, String eventName) {
                        return true;
                    }
                });
        StatisticalManager.getInstance().addEventAble(firebaseEvent);
        StatisticalManager.getInstance().addDefaultType(4);

        FacebookEvent facebookEvent = FacebookEvent.getInstance();
        facebookEvent.init("YOUR_FACEBOOK_APP_ID");
        // Runs after init, and the Facebook sender is registered with the manager only after both
        // calls have returned.
        FacebookEvent.getInstance().sendAnalysisByDeepLink();
        StatisticalManager.getInstance().addEventAble(facebookEvent);
        StatisticalManager.getInstance().addDefaultType(16);
    }
}

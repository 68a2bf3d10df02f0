/*
 * Runs the Audience Network init with at most one in flight and fans its result out to every
 * request that was waiting. The two flags and the listener list are shared state: a call after
 * success is answered at once, a call during init joins the list, and the first call starts the
 * SDK. After a failure both flags are false, so the next call starts init again.
 */
package com.admob.mediation.facebook;

import android.content.Context;

import com.facebook.ads.AudienceNetworkAds;

import java.util.ArrayList;
import java.util.List;

/**
 * Initializes the Audience Network once; requests that arrive meanwhile wait for the result.
 */
final class FacebookInitializer implements AudienceNetworkAds.InitListener {

    interface InitListener {
        void onInitSuccess();

        void onInitError(String errorMessage);
    }

    private static final FacebookInitializer INSTANCE = new FacebookInitializer();

    private boolean isInitializing;
    private boolean isInitialized;
    private final List<InitListener> listeners = new ArrayList<>();

    private FacebookInitializer() {
    }

    static FacebookInitializer getInstance() {
        return INSTANCE;
    }

    void initialize(Context context, String placementId, InitListener listener) {
        if (isInitialized) {
            listener.onInitSuccess();
            return;
        }
        listeners.add(listener);
        if (isInitializing) {
            return;
        }
        isInitializing = true;
        AudienceNetworkAds.buildInitSettings(context)
                .withInitListener(this)
                .initialize();
    }

    @Override
    public void onInitialized(AudienceNetworkAds.InitResult result) {
        isInitializing = false;
        isInitialized = result.isSuccess();
        // The list is copied and cleared before any callback runs, so a listener that calls
        // initialize again is not added to the loop being walked.
        List<InitListener> waiting = new ArrayList<>(listeners);
        listeners.clear();
        for (InitListener listener : waiting) {
            if (isInitialized) {
                listener.onInitSuccess();
            } else {
                listener.onInitError(result.getMessage());
            }
        }
    }
}

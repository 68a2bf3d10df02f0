/*
 * Turns ad lifecycle events into calls on the controller of any ad or event that implements
 * AdControllerProvider. Start calls start, click and load call complete, failure calls fail, and
 * pause and resume call pause and resume(false). AdItem2 ads are skipped for start, click, pause
 * and resume, but load and failure events are not filtered that way. The impressionStarted flag is
 * set by onAdStart and gates onRequestResult.
 */
package com.dorroto.sdk.amberadsdk.event.impl;

import com.dorroto.sdk.amberadsdk.ad.AdControllerProvider;
import com.dorroto.sdk.amberadsdk.ad.error.AdError2;
import com.dorroto.sdk.amberadsdk.ad.core.Ad;
import com.dorroto.sdk.amberadsdk.ad.core.AdBaseEvent;
import com.dorroto.sdk.amberadsdk.ad.model.AdItem2;
import com.dorroto.sdk.amberadsdk.event.core.AdEventBase;

class AdEventForwarder extends AdEventBase {
    /**
     * Volatile so that a value set in onAdStart on one thread is seen by onRequestResult on
     * another. Nothing in this class resets it to false.
     */
    private volatile boolean impressionStarted;

    private boolean isNativeEvent(Ad ad) {
        return ad instanceof AdItem2;
    }

    @Override
    public void onAdStart(Ad ad) {
        // Set before the AdItem2 check, so an AdItem2 start also opens the gate used by
        // onRequestResult.
        impressionStarted = true;
        if (isNativeEvent(ad)) {
            return;
        }
        if (ad instanceof AdControllerProvider) {
            AdControllerProvider controllerProvider = (AdControllerProvider) ad;
            controllerProvider.getController().start();
        }
    }

    @Override
    public void onAdClick(Ad ad) {
        if (isNativeEvent(ad)) {
            return;
        }
        if (ad instanceof AdControllerProvider) {
            AdControllerProvider controllerProvider = (AdControllerProvider) ad;
            // A click completes the controller, the same as a load does.
            controllerProvider.getController().complete();
        }
    }

    @Override
    public void onRequestResult(AdError2 error) {
        // Request results that arrive before any onAdStart are ignored.
        if (!impressionStarted) {
            return;
        }
        boolean isNative = error.getSource() instanceof AdControllerProvider;
    }

    @Override
    public void onAdLoad(AdBaseEvent event) {
        if (event instanceof AdControllerProvider) {
            AdControllerProvider controllerProvider = (AdControllerProvider) event;
            controllerProvider.getController().complete();
        }
    }

    @Override
    public void onAdFailed(AdBaseEvent event) {
        if (event instanceof AdControllerProvider) {
            AdControllerProvider controllerProvider = (AdControllerProvider) event;
            controllerProvider.getController().fail();
        }
    }

    @Override
    public void onAdPause(Ad ad) {
        if (isNativeEvent(ad)) {
            return;
        }
        if (ad instanceof AdControllerProvider) {
            ((AdControllerProvider) ad).getController().pause();
        }
    }

    @Override
    public void onAdResume(Ad ad) {
        if (isNativeEvent(ad)) {
            return;
        }
        if (ad instanceof AdControllerProvider) {
            AdControllerProvider controllerProvider = (AdControllerProvider) ad;
            // Resume always passes false from here.
            controllerProvider.getController().resume(false);
        }
    }
}

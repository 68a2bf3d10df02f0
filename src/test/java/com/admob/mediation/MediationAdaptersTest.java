/*
 * Runs the ad mediation custom events under Robolectric against one Events recorder, which logs
 * every listener callback as a short string. Each test then asserts the exact ordered log.
 * Adapters are created by class name through reflection, and calls run on a real Activity. idle()
 * drains the main looper between steps so callbacks posted there are logged before each assertion.
 */
package com.admob.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;

import com.admob.mediation.facebook.FacebookAdapter;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.google.android.gms.ads.mediation.customevent.CustomEventBanner;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitial;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener;
import com.google.android.gms.ads.mediation.customevent.CustomEventNativeListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Drives the custom events the way AdMob's mediation calls them: request, then show for an
 * interstitial, with the events each reports to its mediation listener.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MediationAdaptersTest {

    /**
     * JUnit builds a new test instance for each test, so each test gets its own resumed Activity
     * and an empty event log.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final Events events = new Events();

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Mediation creates a custom event from the class name set in the AdMob console.
     */
    private static <T> T byName(String className) throws Exception {
        // The cast is unchecked, so a class of the wrong type fails only where the result is
        // assigned. The class also needs a no-argument constructor, or getDeclaredConstructor
        // throws.
        return (T) Class.forName(className).getDeclaredConstructor().newInstance();
    }

    @Test
    public void facebookInterstitialLoadsShowsAndCloses() throws Exception {
        CustomEventInterstitial adapter = byName("com.admob.mediation.facebook.FacebookAdapter");
        // The string is the server parameter; the mediation request and the extras bundle are
        // passed as null.
        adapter.requestInterstitialAd(activity, events, "fb_placement", null, null);
        idle();
        assertEquals(Arrays.asList("loaded"), events.events);

        adapter.showInterstitial();
        idle();
        // Showing must append open and then close, in that order, with no click, impression or
        // leave events.
        assertEquals(Arrays.asList("loaded", "opened", "closed"), events.events);
    }

    @Test
    public void facebookRequestWithoutPlacementFailsWithInvalidRequest() {
        // Constructed directly rather than by name. With an empty placement, the only callback
        // expected is a single failure with code 1, and no load.
        new FacebookAdapter().requestNativeAd(activity, events, "", null, null);
        idle();
        assertEquals(Arrays.asList("failed 1"), events.events);
    }

    @Test
    public void admobBannerHandsItsViewToMediation() throws Exception {
        CustomEventBanner adapter = byName("com.admob.mediation.admob.AdmobAdapter");
        // The server parameter is a JSON object with app_id and unit_id, and the size is an
        // anchored adaptive banner for a 320 dp width.
        adapter.requestBannerAd(activity, events,
                "{\"app_id\":\"ca-app-pub-3940256099942544\",\"unit_id\":\"ca-app-pub-3940256099942544/6300978111\"}",
                AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, 320), null, null);
        idle();
        assertEquals(Arrays.asList("loaded"), events.events);
        // The banner's view arrives only through onAdLoaded(View), which is the overload that
        // Events stores.
        assertNotNull(events.view);
    }

    /**
     * Implements the banner, interstitial and native listener interfaces so one recorder serves
     * every test. All three onAdLoaded overloads log the same "loaded", and only the banner
     * overload keeps the view.
     */
    static class Events implements CustomEventBannerListener, CustomEventInterstitialListener,
            CustomEventNativeListener {
        final List<String> events = new ArrayList<>();
        View view;

        @Override
        public void onAdLoaded(View view) {
            events.add("loaded");
            this.view = view;
        }

        @Override
        public void onAdLoaded(UnifiedNativeAdMapper mapper) {
            events.add("loaded");
        }

        @Override
        public void onAdLoaded() {
            events.add("loaded");
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            events.add("failed " + errorCode);
        }

        @Override
        public void onAdLeftApplication() {
            events.add("left");
        }

        @Override
        public void onAdOpened() {
            events.add("opened");
        }

        @Override
        public void onAdClicked() {
            events.add("clicked");
        }

        @Override
        public void onAdClosed() {
            events.add("closed");
        }

        @Override
        public void onAdImpression() {
            events.add("impression");
        }
    }
}

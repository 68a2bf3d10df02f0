/*
 * Drives each ad format the SDK creates under Robolectric: banners, natives, rewarded videos, a
 * parallel multi-ad and the interstitial preload pool, each against a fresh SDK built before every
 * test. Nodes come from the platform creators the SDK registered, or are built directly. Each node
 * is wired to a SingleResultAdapter or ParallelAdapter that reports to one shared Recorder, and is
 * then loaded. The main looper is idled before any assertion, because load results are posted to
 * it. The Recorder is also the request config, so its event list shows the whole callback order,
 * and views are taken from its most recently loaded ad.
 */
package com.dorroto.sdk.amberadsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amber.lib.statistical.EventAble;
import com.amber.lib.statistical.StatisticalManager;
import com.dorroto.sdk.amberadsdk.ad.base.AdViewProvider;
import com.dorroto.sdk.amberadsdk.ad.chain.AdChainNode;
import com.dorroto.sdk.amberadsdk.ad.config.listener.AdConfigType1;
import com.dorroto.sdk.amberadsdk.ad.core.Ad;
import com.dorroto.sdk.amberadsdk.ad.error.AdError2;
import com.dorroto.sdk.amberadsdk.ad.listener.base.AdLoadListener;
import com.dorroto.sdk.amberadsdk.ad.listener.nativead.NativeAdListener2;
import com.dorroto.sdk.amberadsdk.ad.loader.listener.AdConfigType2;
import com.dorroto.sdk.amberadsdk.ad.parallel.ParallelAdapter;
import com.dorroto.sdk.amberadsdk.avazu.AvazuBannerLoader;
import com.dorroto.sdk.amberadsdk.cache2.AdManagerWrapper;
import com.dorroto.sdk.amberadsdk.controller.adapter.SingleResultAdapter;
import com.dorroto.sdk.amberadsdk.data.FlowAdData;
import com.dorroto.sdk.amberadsdk.flow.FlowBannerLoader;
import com.dorroto.sdk.amberadsdk.nativead.flow.FlowNativeAdLoader;
import com.dorroto.sdk.amberadsdk.nativeads.AvazuNativeAdLoader;
import com.dorroto.sdk.amberadsdk.preload.InterstitialPreloader;
import com.dorroto.sdk.amberadsdk.view.AdViewWrapper;
import com.dorroto.sdk.amberadsdk.view.binder.ViewBinder;
import com.facebook.ads.MediaView;
import com.google.gson.Gson;
import com.smart.iremote.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdFormatsTest {

    private Activity activity;
    /**
     * JUnit builds a new test instance for every test method, so this recorder and its event list
     * start empty each time.
     */
    private final Recorder recorder = new Recorder();

    @Before
    public void setUp() throws Exception {
        // Resets the SDK singletons and initialises the SDK with test ads and two platform
        // creators. This has to happen before any node is created, so that create() finds this
        // run's creators.
        SdkTestSupport.freshSdk(true);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Names the placement after the step, e.g. step 1 gives "placement_1", so nodes in one test
     * get distinct placements.
     */
    private AdChainNode create(int platformId, AdRequestParams params, int adType, int step) {
        return create(platformId, params, adType, step, "placement_" + step);
    }

    /**
     * Fills the fields a node needs and hands the params to the creator registered under
     * platformId. Only adType and adStep vary with the caller; the app ids, unit and load method
     * are the same for every node here.
     */
    private AdChainNode create(int platformId, AdRequestParams params, int adType, int step,
                               String placementId) {
        params.adType = adType;
        params.adStep = step;
        params.loadMethod = 1;
        params.amberAppId = "YOUR_AMBER_APP_ID";
        params.appId = "platform_app_id";
        params.amberPlacementId = "format_unit";
        params.placementId = placementId;
        // The recorder goes in as the config, so callbacks the node makes through its config land
        // in the same event list as those from the listener added later.
        params.config = recorder;
        return AmberAdSdk.getInstance().getAdPlatformCreators().get(platformId).createAd(activity, params);
    }

    /**
     * Banners are ad type 2 with bannerInfo 1001; the platform 50002 banner test checks that
     * getBannerSize() reports this same 1001.
     */
    private AdChainNode banner(int platformId, int step) {
        AdRequestParamsExtendedB params = new AdRequestParamsExtendedB();
        params.bannerInfo = 1001;
        return create(platformId, params, 2, step);
    }

    /**
     * Runs the tasks already due on the paused main looper without moving its clock. Load
     * callbacks are posted there, so an assertion made before this would see no events.
     */
    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void admobBannerLoadsIntoAWrappedViewThatReportsHowLongItWasVisible() {
        // Collects each statistics event as its name plus its ad_platform value, e.g.
        // "_ad_impression_duration 50002".
        final List<String> sent = new ArrayList<>();
        StatisticalManager.getInstance().addEventAble(new EventAble() {
            @Override
            public int getEventType() {
                return 16;
            }

            @Override
            public void sendEvent(Context context, String eventName, Map<String, String> params) {
                sent.add(eventName + " " + params.get("ad_platform"));
            }
        });
        // Step 0 on platform 50002, so the placement is "placement_0".
        AdChainNode node = banner(50002, 0);
        node.addListener(new SingleResultAdapter(recorder));
        node.loadAd();
        idle();

        assertEquals(Arrays.asList("request", "loaded"), recorder.events);
        // getView(null) returns an AdViewWrapper around the banner rather than the bare banner.
        // The duration event below is checked on this wrapper.
        View view = ((AdViewProvider) recorder.loaded).getView(null);
        assertTrue(view instanceof AdViewWrapper);
        assertEquals(1001, ((AdViewProvider) recorder.loaded).getBannerSize());

        activity.setContentView(view);
        // The view stays attached for three seconds of looper time and is then detached. The
        // duration event is expected only after both steps have happened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        ((ViewGroup) view.getParent()).removeView(view);

        assertTrue(sent.contains("_ad_impression_duration 50002"));
    }

    @Test
    public void admobNativeRendersIntoTheBinderTemplateAndCountsItsImpression() {
        AdRequestParamsExtended params = new AdRequestParamsExtended();
        // The binder maps each native slot to a view id in the bundled layout; the title slot is
        // checked in the rendered view below.
        params.nativeInfo = new ViewBinder.Builder(R.layout._default_flow_banner_ad_layout_250)
                .setTitleId(R.id.mFlowBannerTitleTv)
                .setBodyId(R.id.mFlowBannerDescTv)
                .setCtaId(R.id.mFlowBannerCtaTv)
                .setIconId(R.id.mFlowBannerIconIv)
                .setMediaId(R.id.mFlowBannerMainIv)
                .build();
        AdChainNode node = create(50002, params, 1, 0);
        node.addListener(new SingleResultAdapter(recorder));
        node.loadAd();
        idle();

        assertEquals(Arrays.asList("request", "loaded"), recorder.events);
        ViewGroup container = activity.findViewById(android.R.id.content);
        // Unlike the banner calls, the native's getView is given the activity's content frame as
        // its parent argument.
        View view = ((NativeAdListener2) recorder.loaded).getView(container);
        assertTrue(view instanceof AdViewWrapper);
        assertTrue(view.findViewById(R.id.mFlowBannerTitleTv) instanceof TextView);

        activity.setContentView(view);
        // Two seconds of looper time with the view attached are enough for the impression
        // callback. It is appended after "loaded", with no second request.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(Arrays.asList("request", "loaded", "impression"), recorder.events);
    }

    @Test
    public void multiAdShowsTheBestBannerInOneContainer() {
        // Two banner nodes at steps 0 and 1, so their placements are "placement_0" and
        // "placement_1". They go in a mutable list handed to the adapter.
        List<AdChainNode> nodes = new ArrayList<>(Arrays.asList(banner(50002, 0), banner(50002, 1)));
        ParallelAdapter parallel = new ParallelAdapter(activity, nodes, 3, 2, "format_unit",
                "YOUR_AMBER_APP_ID", 1001, 0, recorder);
        // The adapter is registered on each node before that node loads, so no result arrives
        // before it is listening.
        for (AdChainNode node : nodes) {
            node.addListener(parallel);
            node.loadAd();
        }
        idle();

        // Two nodes load, yet the recorder sees one "loaded": the adapter reports a single
        // combined ad.
        assertEquals(1, Collections.frequency(recorder.events, "loaded"));
        // The combined ad's view is a container holding exactly one wrapped banner.
        ViewGroup container = (ViewGroup) ((NativeAdListener2) recorder.loaded).getView(null);
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof AdViewWrapper);
        assertTrue(parallel.isExhausted());
    }

    @Test
    public void admobRewardedVideoLoads() {
        // Ad type 4 with plain params. The class-name check shows which ad class the creator
        // returned for that type.
        AdChainNode node = create(50002, new AdRequestParams(), 4, 0);
        node.addListener(new SingleResultAdapter(recorder));
        node.loadAd();
        idle();

        assertEquals(Arrays.asList("request", "loaded"), recorder.events);
        assertEquals("AdMobRewardedVideoAd", recorder.loaded.getClass().getSimpleName());
    }

    @Test
    public void facebookBannerRewardedAndNativeLoadAndTheNativeTakesItsMediaAndIconSlots() {
        AdRequestParamsExtended nativeParams = new AdRequestParamsExtended();
        nativeParams.nativeInfo = new ViewBinder.Builder(R.layout._default_flow_banner_ad_layout_250)
                .setTitleId(R.id.mFlowBannerTitleTv).setMediaId(R.id.mFlowBannerMainIv)
                .setIconId(R.id.mFlowBannerIconIv).build();
        // Three platform 50001 nodes, at steps 0, 2 and 1. Each one loads and is idled before the
        // next, so the events come as request/loaded pairs, and recorder.loaded ends as the
        // native, the last node in the array.
        AdChainNode[] nodes = {banner(50001, 0), create(50001, new AdRequestParams(), 4, 2),
                create(50001, nativeParams, 1, 1)};
        for (AdChainNode node : nodes) {
            node.addListener(new SingleResultAdapter(recorder));
            node.loadAd();
            idle();
        }

        assertEquals(Arrays.asList("request", "loaded", "request", "loaded", "request", "loaded"), recorder.events);
        View view = ((NativeAdListener2) recorder.loaded).getView(activity.findViewById(android.R.id.content));
        // After rendering, both the media and the icon slots hold MediaView instances.
        assertTrue(view.findViewById(R.id.mFlowBannerMainIv) instanceof MediaView);
        assertTrue(view.findViewById(R.id.mFlowBannerIconIv) instanceof MediaView);
    }

    @Test
    public void avazuAndFlowBannersAndNativesLoadAndFlowClicksOpenTheStoreWithTheCampaign() {
        // Only title and CTA are bound. The Flow loaders take their title and CTA text from the
        // FlowAdData below.
        ViewBinder binder = new ViewBinder.Builder(R.layout._default_flow_banner_ad_layout_250)
                .setTitleId(R.id.mFlowBannerTitleTv).setCtaId(R.id.mFlowBannerCtaTv).build();
        // Flow data with a store link and a referrer campaign. The expected click target below is
        // that link with "&referrer=flow_campaign" appended.
        FlowAdData flow = new Gson().fromJson("{\"jump_link\":\"market://details?id=com.example\","
                + "\"referrer_campaign\":\"flow_campaign\","
                + "\"msg\":{\"default\":{\"title\":\"Flow title\",\"call_to_action\":\"Open\"}}}",
                FlowAdData.class);
        ViewGroup container = activity.findViewById(android.R.id.content);
        List<View> views = new ArrayList<>();
        // Four loaders built directly at steps 0 to 3, without going through the platform
        // creators. Each gets the recorder as its config.
        AdChainNode[] loaders = {
                new AvazuBannerLoader(activity, 0, 1, "YOUR_AMBER_APP_ID", "format_unit", "app", "p", 1001, recorder),
                new FlowBannerLoader(activity, 1, 1, "YOUR_AMBER_APP_ID", "format_unit", "app", "p", 1003, recorder, flow),
                new AvazuNativeAdLoader(activity, 2, 1, "YOUR_AMBER_APP_ID", "format_unit", "app", "p", binder, recorder),
                new FlowNativeAdLoader(activity, 3, 1, "YOUR_AMBER_APP_ID", "format_unit", "app", "p", binder, recorder, flow)};
        for (AdChainNode loader : loaders) {
            loader.addListener(new SingleResultAdapter(recorder));
            loader.loadAd();
            idle();
            // Banners give their view without a parent, while natives are given the content frame.
            // recorder.loaded is the current loader's ad only because each loader is idled before
            // its view is taken.
            views.add(recorder.loaded instanceof AdViewProvider
                    ? ((AdViewProvider) recorder.loaded).getView(null)
                    : ((NativeAdListener2) recorder.loaded).getView(container));
        }

        // the flow native ad has its data already, so it makes no request
        assertEquals(Arrays.asList("request", "loaded", "request", "loaded", "request", "loaded", "loaded"),
                recorder.events);
        for (View view : views) {
            assertTrue(view instanceof AdViewWrapper);
        }
        // Index 3 is the Flow native; its title comes from the JSON "msg.default.title".
        TextView flowTitle = views.get(3).findViewById(R.id.mFlowBannerTitleTv);
        assertEquals("Flow title", flowTitle.getText().toString());
        // One click on the Flow banner's CTA view and one on the whole Flow native view. Each is
        // expected to start one activity.
        views.get(1).findViewById(R.id.mFlowBannerCtaTv).performClick();
        views.get(3).performClick();
        idle();
        // Both started intents are read in turn, and each must carry the same link with the
        // campaign appended as the referrer.
        for (int i = 0; i < 2; i++) {
            assertEquals("market://details?id=com.example&referrer=flow_campaign",
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        }
        // Indexes 7 and 8 are the two entries right after the seven load events, so the two clicks
        // must follow the loads directly.
        assertEquals(Arrays.asList("click", "click"), recorder.events.subList(7, 9));
    }

    @Test
    public void aManagerIsServedFromTheStartedPreloadPool() {
        // The preloader is a process-wide singleton. SdkTestSupport.clear() stops it and drops its
        // instance, so a pool started here does not carry into later tests.
        InterstitialPreloader pool = InterstitialPreloader.getInstance();
        pool.setPlacement("YOUR_AMBER_APP_ID", "YOUR_SPLASH_AD_UNIT_ID");
        pool.startWork();
        idle();
        // The pool holds an ad only once idle() has run its load.
        assertTrue(pool.hasAd(activity));

        SdkTestSupport.Events events = new SdkTestSupport.Events();
        // Same app and unit as the pool, so the callback gets "loaded" with no "request": the ad
        // comes from the pool.
        new AdManagerWrapper(activity, "YOUR_AMBER_APP_ID", "YOUR_SPLASH_AD_UNIT_ID", events).load();
        idle();

        assertEquals(Collections.singletonList("loaded"), events.events);
        assertTrue(events.loaded.isReady());
    }

    /**
     * Records the events of every listener type, e.g. "request", "loaded".
     */
    static class Recorder implements AdConfigType1<Ad>, AdConfigType2<Ad>, AdLoadListener<Ad> {
        /**
         * Every callback appends its name here, in call order.
         */
        final List<String> events = new ArrayList<>();
        /**
         * The ad from the most recent onAdLoaded; each later load overwrites it.
         */
        Ad loaded;

        @Override
        public void onAdRequest(Ad ad) {
            events.add("request");
        }

        @Override
        public void onAdLoaded(Ad ad) {
            events.add("loaded");
            loaded = ad;
        }

        @Override
        public void onAdFailed(AdError2 error) {
            events.add("failed");
        }

        @Override
        public void onAdClosed(Ad ad) {
            events.add("closed");
        }

        @Override
        public void onAdClicked(Ad ad) {
            events.add("click");
        }

        @Override
        public void onAdImpression(Ad ad) {
            events.add("impression");
        }

        @Override
        public void onAdShown(Ad ad) {
            events.add("shown");
        }

        @Override
        public void onRewarded(Ad ad) {
            events.add("rewarded");
        }

        @Override
        public void onVideoCompleted(Ad ad) {
            events.add("completed");
        }
    }
}

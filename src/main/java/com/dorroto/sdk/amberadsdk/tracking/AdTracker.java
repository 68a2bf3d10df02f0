/*
 * Decides whether ad tracking may run on this device and, when it may, builds impression records
 * for sampled ads and hands them to d_2.g. configure sets a block threshold and a sampling rate.
 * checkBlockStatus passes a request to d_2.f and stores the outcome delivered to PixalateCallback
 * in a shared flag. trackAd reads that flag and the sampling rate before building anything. The
 * single instance is created when the class loads, so GlobalConfig must already hold the
 * application context by then.
 */
package com.dorroto.sdk.amberadsdk.tracking;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.amber.lib.config.GlobalConfig;
import com.amber.lib.statistical.StatisticalManager;
import com.amber.lib.tools.MD5Util;
import com.dorroto.sdk.amberadsdk.AmberAdSdk;
import com.dorroto.sdk.amberadsdk.AmberAdSdkImpl;
import com.dorroto.sdk.amberadsdk.data.AdRequestData;
import com.dorroto.sdk.amberadsdk.data.PixalateConfig;
import com.dorroto.sdk.amberadsdk.ad.base.AdViewProvider;
import com.dorroto.sdk.amberadsdk.ad.core.Ad;
import com.dorroto.sdk.amberadsdk.ad.core.AdBaseEvent;
import com.dorroto.sdk.amberadsdk.ad.core.AdItem;
import com.dorroto.sdk.amberadsdk.ad.listener.AdDataListener;
import com.dorroto.sdk.amberadsdk.ad.model.AdItem2;
import com.dorroto.sdk.amberadsdk.impression.AdAppInfo;
import com.dorroto.sdk.amberadsdk.tracking2.EventTracker;
import com.dorroto.sdk.amberadsdk.utils.DeviceUtils;

import d.e.a.d_2;

import java.util.Map;
import java.util.Random;

public class AdTracker {

    public interface ResultCallback {
        void onResult(boolean blocked);
    }

    private static final AdTracker INSTANCE = new AdTracker();

    /**
     * True only when the last configure call got a threshold within [0.1, 1]; it decides whether
     * checkBlockStatus runs a real check.
     */
    private boolean enabled;
    private double threshold;
    private float samplingRate;
    private Context context;
    private Random random = new Random();
    /**
     * Holds the last outcome seen by checkBlockStatus. It is false until the first result arrives,
     * and while it is true trackAd sends nothing.
     */
    private boolean blocked;

    /**
     * Runs once during class initialisation. The context captured here is the one GlobalConfig
     * holds at that moment and is reused for every later call, and the d_2 log level is fixed from
     * the test-ad flag at the same point.
     */
    private AdTracker(){
        this.context = GlobalConfig.getInstance().getGlobalContext();
        d_2.h(AmberAdSdk.getInstance().isTestAd() ? d_2.b_2.DEBUG : d_2.b_2.NONE);
    }

    /**
     * Falls back from the Android ID to the backup ID, and then to the literal "NULL" when both
     * are empty, so callers always get a non-empty string.
     */
    private String getDeviceId() {
        String androidId = DeviceUtils.getAndroidId(context);
        if (TextUtils.isEmpty(androidId)) {
            androidId = DeviceUtils.getBackupDeviceId(context);
        }
        if (TextUtils.isEmpty(androidId)) {
            androidId = "NULL";
        }
        return androidId;
    }

    public static AdTracker getInstance() {
        return INSTANCE;
    }

    /**
     * Out-of-range values are normalised rather than rejected. configure(0.05, 0.3) leaves
     * blocking off with threshold 1 and rate 0.3, while configure(0.5, 1.5) turns blocking on at
     * 0.5 with rate 0. When blocking and sampling are both off, d_2.e is not called at all.
     */
    public void configure(double threshold, float samplingRate) {
        enabled = threshold >= 0.1 && threshold <= 1;
        this.threshold = enabled ? threshold : 1;
        this.samplingRate = samplingRate < 0 || samplingRate > 1 ? 0f : samplingRate;
        if (enabled || this.samplingRate > 0f) {
            d.e.a.e_2.a_2 builder = new d.e.a.e_2.a_2("PIXALATE_KEY_PLACEHOLDER", "PIXALATE_SECRET_PLACEHOLDER");
            builder.b(this.threshold);
            d_2.e(builder.a());
        }
    }

    /**
     * Does nothing when the response or its configure section is null. A missing tracker section
     * passes 0.0 and 0.0F instead of its values.
     */
    public static void applyPixalateConfig(AdRequestData mAdRequestData) {
        if (mAdRequestData == null || mAdRequestData.getConfigure() == null) {
            return;
        }
        PixalateConfig pixalateConfig = mAdRequestData.getConfigure().getPixalateConfig();
        AmberAdSdk.getInstance().setPixalateThreshold(pixalateConfig == null ? 0.0 : pixalateConfig.getBlockThreshold(),
                pixalateConfig == null ? 0.0F : pixalateConfig.getUploadImpressionThreshold());
    }


    /**
     * nextInt(100)+1 is uniform over 1..100. A rate of 0.25 therefore passes for draws 1 to 25,
     * about one call in four, and a rate of 1 always passes.
     */
    private boolean shouldSample() {
        if (samplingRate==0) {
            return false;
        }
        return random.nextInt(100)+1 <= 100 * samplingRate;
    }

    /**
     * The proxy writes the outcome into blocked before forwarding it, so isBlocked matches what
     * the caller is told. When blocking is off, the callback runs at once on the calling thread
     * with false. Otherwise the outcome comes through PixalateCallback, and needReport decides
     * whether it is also reported as an event.
     */
    public void checkBlockStatus(ResultCallback callback, boolean needReport) {
        ResultCallback proxy = new ResultCallback() {
            @Override
            public void onResult(boolean blocked) {
                AdTracker.this.blocked = blocked;
                if (callback != null) {
                    callback.onResult(blocked);
                }
            }
        };
        if (enabled) {
            d.e.a.a_2.a_3 builder = new d.e.a.a_2.a_3();
            builder.b(getDeviceId());
            String ua = AmberAdSdkImpl.getInnerInstance().getUserAgent();
            // The user agent is attached only when non-empty, while the device ID is always set.
            if (!TextUtils.isEmpty(ua)) {
                builder.c(ua);
            }
            d.e.a.a_2 amberPixalateBlockerReq = builder.a();
            d_2.f(amberPixalateBlockerReq, new PixalateCallback(proxy, needReport));
        } else {
            proxy.onResult(false); // not blocked default
        }
    }

    public boolean isBlocked() {
        return blocked;
    }

    public void trackAd(Ad ad) {
        // Nothing is built when the device was reported blocked or when this call is not sampled.
        if (blocked || !shouldSample()) {
            return;
        }
        boolean adtag = ad instanceof AdBaseEvent;
        String deviceId = getDeviceId();
        String imp = "";
        // Branch order matters, because an ad matching several types takes only the first matching
        // branch. Banner sizes other than 1001 and 1003 leave imp empty, and an ad matching no
        // type is also sent with an empty imp.
        if (ad instanceof AdItem2) {
            switch (((AdItem2)ad).getBannerSize()) {
                case 1001:
                    imp = "320x50";
                    break;
                case 1003:
                    imp = "300x250";
                    break;
            }
        } else if (ad instanceof AdDataListener) {
            imp = "300x250";
        } else if (ad instanceof AdViewProvider){
            switch (((AdViewProvider)ad).getBannerSize()) {
                case 1001:
                    imp = "320x50";
                    break;
                case 1003:
                    imp = "300x250";
                    break;
            }
        } else if (ad instanceof AdItem || ad instanceof AdBaseEvent) {
            imp = "320x480";
        }

        d.e.a.c_2.a_2 builder = new d.e.a.c_2.a_2("amw");
        builder.c("kv18", context.getPackageName()); // package_name;
        builder.c("kv25", context.getPackageName()); // package_name
        builder.c("caid", ad.getAdUnitId()); // caid
        builder.c("kv1", imp); // imp
        builder.c("kv19", deviceId); // did
        builder.c("kv28", Build.MODEL);
        // Hashes the current time in milliseconds joined to the device ID, so calls made in
        // different milliseconds get different values.
        builder.c("kv11", MD5Util.MD5(System.currentTimeMillis() + deviceId));
        builder.c("kv12", ad.getLayoutType());
        builder.c("paid", String.valueOf(ad.getPlatformId()));
        builder.c("kv7", ad.getPlacementId());
        builder.c("kv3", deviceId); // did
        builder.b(adtag);
        builder.c("kv44", "autoplay");
        d.e.a.c_2 amberPixalateLogReq = builder.a();
        d_2.g(amberPixalateLogReq);
    }

    /**
     * Turns the block-check outcome into a boolean. a() and b() both pass false, so an error
     * counts as not blocked, and c() passes true. Each first reports "allow", "block" or "error"
     * when shouldReport is set.
     */
    private class PixalateCallback implements d.e.a.b_2 {

        private ResultCallback callback;
        private boolean shouldReport;

        public PixalateCallback(ResultCallback listener, boolean shouldReport) {
            this.callback = listener;
            this.shouldReport = shouldReport;
        }

        /**
         * Sends the same common-parameter map, with block_status added, to both StatisticalManager
         * and EventTracker. Nothing is sent when shouldReport is false.
         */
        private void reportBlockStatus(boolean shouldReport, String blockStatus){
            if (shouldReport) {
                Map params = AdAppInfo.getCommonParams(context);
                params.put("block_status", blockStatus);
                StatisticalManager.getInstance().sendEvent(context, 16, "ad_pixalate_block_status", params);
                EventTracker.getInstance().reportEvent(context, 32, "ad_pixalate_block_status", params);
            }
        }

        // Request allowed
        @Override
        public void a() {
            reportBlockStatus(shouldReport, "allow");
            if (callback != null) {
                callback.onResult(false);
            }
        }

        // Request blocked
        @Override
        public void c() {
            reportBlockStatus(shouldReport, "block");
            if (callback != null) {
                callback.onResult(true);
            }
        }

        // Request failed
        @Override
        public void b(int i, String describe) {
            reportBlockStatus(shouldReport, "error");
            if (callback != null) {
                callback.onResult(false);
            }
        }
    }


}

/*
 * Shows an animated splash screen, then sends the user to the guide pages on first open or to the
 * main screen afterwards, sometimes with a splash ad in between. onCreate sends an open event and
 * starts an ad request only when the first-open flag is already false. It then calls showSplash,
 * which opens the database on a worker thread and plays the GIF through loadGif. loadGif adds up
 * the GIF's frame delays and calls jumpToNext once playback should have ended, while the ad
 * callbacks may show the ad and finish the activity earlier. The adShown flag decides which path
 * opens MainActivity: jumpToNext skips it once an ad was shown, and onAdClose opens it instead.
 */
package com.smart.iremote;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import butterknife.BindView;

import com.amber.lib.statistical.StatisticalManager;
import com.dorroto.sdk.amberadsdk.cache2.AdManagerWrapper;
import com.dorroto.sdk.amberadsdk.interstitial.base.AdCacheEntry;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.smart.iremote.base.ActionNoBarAct;
import com.smart.iremote.utils.SPUtils;
import com.smart.iremote.utils.dbUtils.DbOpenHelper;
import com.smart.iremote.view.activity.MainActivity;
import com.smart.iremote.view.activity.guide.GuidePageFirstActivity;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class SplashActivity extends ActionNoBarAct {
    @BindView(R.id.iv_splash)
    ImageView iv_splash;

    private AdManagerWrapper adLoader;
    private AdCacheEntry loadedAd;
    /**
     * Bound to the main looper, so the delayed ad display runs on the UI thread, where finish()
     * and isFinishing() are also called.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set in onCreate right after the ad request starts, and stays zero when no ad was requested.
     */
    private long startTime;
    private long loadedTime;
    private long elapsedTime;
    /**
     * Used as a flag: 1 once the splash ad has been shown, otherwise 0, which is also its default
     * on first open when no ad is requested.
     */
    private long adShown;


    private void showSplash() {
        initDatabaseAsync();
        loadGif(SplashActivity.this, R.drawable.gif_splash, iv_splash, () -> jumpToNext());

    }

    /**
     * Finishes the splash before starting the next screen; the launch below still happens, because
     * finish() only schedules the activity's teardown.
     */
    private void jumpToNext() {
        finish();
        // The key defaults to true, so a fresh install with no stored value goes to the guide.
        if (SPUtils.getBoolean("IS_FIRST_OPEN", true)) {
            GuidePageFirstActivity.launch(this);
        } else {
            // When the ad was shown, the main screen is opened once the ad is closed
            if (adShown != 1) {
                MainActivity.start(this);
            }
        }
    }

    private void openDatabase2() {
        DbOpenHelper dbOpenHelper = new DbOpenHelper(this);
        dbOpenHelper.openDatabase(true);
    }

    /**
     * Destroys any earlier wrapper before the field is overwritten by the new request.
     */
    private void loadAd() {
        if (adLoader != null) {
            Log.e("Ads", "has listener");
            adLoader.destroy();
        }
        adLoader = new AdManagerWrapper(this, "YOUR_AMBER_APP_ID", "YOUR_SPLASH_AD_UNIT_ID", new com.dorroto.sdk.amberadsdk.interstitial.base.AdCacheCallback() {
            @Override
            public void onError(String adError) {
                Log.e("Ads", "onError：" + adError);
            }

            @Override
            public void onAdLoaded(AdCacheEntry adCacheEntry) {
                Log.e("Ads", "onAdLoaded " + adCacheEntry.isReady());
                loadedAd = adCacheEntry;
                loadedTime = System.currentTimeMillis();
                // Measured from startTime, which onCreate records when the request starts.
                elapsedTime = loadedTime - startTime;
                // Show the ad only if it loaded within 8 s, but not before 4 s have passed
                if (loadedAd != null && loadedAd.isReady() && elapsedTime < 8000) {
                    // Example: a load after 2500 ms posts the display 1500 ms later, at the 4 s
                    // mark. A load after 5000 ms shows at once, and one after 9000 ms is dropped,
                    // leaving navigation to jumpToNext alone.
                    if (elapsedTime < 4000) {
                        handler.postDelayed(() -> onAdTimeout(), 4000 - elapsedTime);
                    } else {
                        onAdTimeout();
                    }
                }
            }

            // Runs at most once per load. It calls finish() itself, so a later jumpToNext only
            // finishes again and skips MainActivity. Once jumpToNext has finished the splash and
            // opened MainActivity, the ad is not shown.
            private void onAdTimeout() {
                // Stops a posted display from running after jumpToNext has already finished the
                // activity.
                if (isFinishing()) {
                    return;
                }
                Log.e("Ads", "on time");
                loadedAd.show();
                // Set before finish(), so a jumpToNext that comes later leaves MainActivity to
                // onAdClose.
                adShown = 1;
                StatisticalManager.getInstance().sendAllEvent(SplashActivity.this, "ad_start_imp");
                finish();

            }

            @Override
            public void onAdClose(AdCacheEntry adCacheEntry) {
                Log.e("Ads", "onAdClose");
                // Opens the main screen in place of jumpToNext, which skipped it because adShown
                // is 1.
                MainActivity.start(SplashActivity.this);
            }

            @Override
            public void onAdClicked(AdCacheEntry adCacheEntry) {
                Log.e("Ads", "onAdClicked");
            }

            @Override
            public void onLoggingImpression(AdCacheEntry adCacheEntry) {
                Log.e("Ads", "onLoggingImpression");
            }

            @Override
            public void onAdRequest(AdCacheEntry adCacheEntry) {
                Log.e("Ads", "onAdRequest 321" + adCacheEntry.getRequestInfo());
            }
        });
        // The result arrives through the callbacks above.
        adLoader.load();
    }

    /**
     * Loads a GIF into img and calls listener once playback is expected to end. The wait is worked
     * out in onResourceReady from the frame delays, not from any end-of-animation event.
     */
    public static void loadGif(Context context, Object str, ImageView img, final OnFinishedListener listener) {
        Glide.with(context)
                .asGif()
                .load(str)
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        // Returning false lets Glide handle the failure as usual. The listener is
                        // then never called from here, so nothing schedules jumpToNext.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {

                        // Reach Glide's internal GifDecoder to sum up the frame delays of the GIF
                        try {
                            // Walks GifDrawable.state, GifState.frameLoader and
                            // GifFrameLoader.gifDecoder by reflection, because the decoder that
                            // holds the per-frame delays is private.
                            Field mWidthF = GifDrawable.class.getDeclaredField("state");
                            mWidthF.setAccessible(true);
                            Object mState = mWidthF.get(resource);

                            Field frameLoaderF = Class.forName("com.bumptech.glide.load.resource.gif.GifDrawable$GifState")
                                    .getDeclaredField("frameLoader");
                            frameLoaderF.setAccessible(true);
                            Object frameLoader = frameLoaderF.get(mState);

                            Field gifDecoderF = Class.forName("com.bumptech.glide.load.resource.gif.GifFrameLoader")
                                    .getDeclaredField("gifDecoder");
                            gifDecoderF.setAccessible(true);
                            Object gifDecoder = gifDecoderF.get(frameLoader);

                            Class<?> gifDecoderC = Class.forName("com.bumptech.glide.gifdecoder.GifDecoder");
                            Method getDelayM = gifDecoderC.getDeclaredMethod("getDelay", int.class);
                            getDelayM.setAccessible(true);

                            // Plays the animation once on first open and twice afterwards; the
                            // delay posted below is scaled to match.
                            if (SPUtils.getBoolean("IS_FIRST_OPEN", true)) {
                                resource.setLoopCount(1);
                            } else {
                                resource.setLoopCount(2);
                            }
                            int ttt = 0;
                            int frameCount = resource.getFrameCount();
                            // Adds each frame's delay in milliseconds; for example, 20 frames of
                            // 100 ms give ttt = 2000.
                            for (int i = 0; i < frameCount; i++) {
                                ttt += (int) getDelayM.invoke(gifDecoder, i);
                            }

                            if (SPUtils.getBoolean("IS_FIRST_OPEN", true)) {
                                img.postDelayed(() -> {
                                    if (listener != null) {
                                        listener.onFinished();
                                    }
                                }, ttt);
                            } else {
                                // Two loops, so with ttt = 2000 the listener runs after 4000 ms.
                                img.postDelayed(() -> {
                                    if (listener != null) {
                                        listener.onFinished();
                                    }
                                }, 2 * ttt);
                            }

                        } catch (NoSuchFieldException | ClassNotFoundException | IllegalAccessException | NoSuchMethodException | InvocationTargetException e) {
                            // Any reflection failure only prints the stack trace; no delay is
                            // posted, so the listener is not called.
                            e.printStackTrace();
                        }

                        // Returning false lets Glide still set the drawable on img and start it.
                        return false;
                    }
                })
                .into(img);
    }

    /**
     * Opens the database on a new thread so the GIF starts without waiting for it; nothing here
     * waits for that thread to finish.
     */
    private void initDatabaseAsync() {
        new Thread(() -> {
            openDatabase2();
        }).start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The open event is sent before super.onCreate and is tagged as coming from the icon.
        Map<String, String> params = new HashMap<>();
        params.put("from", "icon");
        StatisticalManager.getInstance().sendAllEvent(this, "app_open", params);
        Log.e("stat", "app_open");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_layout);
        // Ads are requested only on later opens. On first open adShown keeps its default 0, and
        // jumpToNext goes to the guide.
        if (!SPUtils.getBoolean("IS_FIRST_OPEN", true)) {
            loadAd();
            startTime = System.currentTimeMillis();
            adShown = 0;
        }
        showSplash();
    }

    /**
     * Callback that loadGif fires once the computed playback time has passed.
     */
    public interface OnFinishedListener {
        void onFinished();
    }
}

/*
 * Checks two SDK helpers under Robolectric. The image loader must put a drawable into an
 * ImageView. The integration checker must toast when AdMobAdPlatformCreator is on the test class
 * path but only FacebookAdapter is registered, and must stay quiet when both creators are. Both
 * checker tests mark the application debuggable before init. The image test alternates idling the
 * looper with real-time sleeps until a drawable appears.
 */
package com.dorroto.sdk.amberadsdk;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dorroto.sdk.amberadsdk.facebook.FacebookAdapter;
import com.dorroto.sdk.amberadsdk.imageloader.ImageLoader;
import com.dorroto.sdk.amberadsdk.imageloader.ImageOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SdkToolsTest {

    @Test
    public void imageLoaderShowsAnImageThroughTheRegisteredGlideEngine() throws Exception {
        SdkTestSupport.freshSdk(true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImageView imageView = new ImageView(activity);
        activity.setContentView(imageView, new FrameLayout.LayoutParams(40, 40));

        Bitmap icon = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        // The bitmap itself is the source. The border option is width 2 in opaque red, 0xFFFF0000
        // read as ARGB.
        ImageLoader.INSTANCE.displayWithOptions(imageView, imageView, icon,
                new ImageOptions().setBorder(2, 0xFFFF0000));
        // Up to 200 rounds of idle plus a 10 ms sleep, about two seconds, stopping as soon as a
        // drawable is set.
        for (int i = 0; i < 200 && imageView.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertNotNull(imageView.getDrawable());
    }

    @Test
    public void checkerWarnsOfAnIntegratedPlatformThatIsNotConfigured() throws Exception {
        // reset alone, not freshSdk, so only FacebookAdapter gets registered even though
        // AdMobAdPlatformCreator is on the class path.
        SdkTestSupport.reset();
        // The debuggable flag is set on this test's application before initSDK runs.
        RuntimeEnvironment.getApplication().getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        AmberAdSdk.InitConfig.Builder builder = new AmberAdSdk.InitConfig.Builder("YOUR_AMBER_APP_ID", true);
        builder.addPlatformCreator(new FacebookAdapter());
        AmberAdSdk.getInstance().initSDK(builder.build());
        shadowOf(Looper.getMainLooper()).idle();

        // The latest toast must name admob, the platform that was left out.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("admob"));
    }

    @Test
    public void checkerIsQuietWhenEveryIntegratedPlatformIsConfigured() throws Exception {
        // The flag is set before freshSdk registers both creators, so no toast is expected.
        RuntimeEnvironment.getApplication().getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        SdkTestSupport.freshSdk(true);
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(ShadowToast.getLatestToast());
    }
}

/*
 * Checks that initSDK marks the SDK initialised with test ads, registers the two platform creators
 * by id, keeps the default manager factory and a first-open time, and asks the local server for
 * the config list with the app id. The test polls the server's request log in real time instead of
 * idling the looper. tearDown clears the SDK singletons for later tests.
 */
package com.dorroto.sdk.amberadsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dorroto.sdk.amberadsdk.cache2.DefaultAdManagerFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.HashSet;

import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AmberAdSdkTest {

    @After
    public void tearDown() throws Exception {
        SdkTestSupport.clear();
    }

    @Test
    public void initKeepsTheConfigAndFetchesTheRemoteConfig() throws Exception {
        SdkTestSupport.freshSdk(true);
        AmberAdSdkImpl sdk = AmberAdSdkImpl.getInnerInstance();

        assertTrue(sdk.hasInit());
        assertTrue(sdk.isTestAd());
        // Ids 50002 and 50001 are those of AdmobAdSdk and FacebookAdapter, the two creators
        // freshSdk adds.
        assertEquals(new HashSet<>(Arrays.asList(50002, 50001)), sdk.getAdPlatformCreators().keySet());
        assertSame(DefaultAdManagerFactory.getInstance(), sdk.getAdManagerFactory());
        assertTrue(sdk.getFirstOpenTime() > 0);
        LocalServer.Request request = awaitRequest("/Api/getConfigList");
        assertEquals("YOUR_AMBER_APP_ID", request.params.get("app_id"));
    }

    /**
     * Polls up to 100 times, 50 ms apart (about five seconds), and returns the first logged
     * request whose path starts with the given prefix, so any query string after the path still
     * matches.
     */
    private static LocalServer.Request awaitRequest(String path) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            for (LocalServer.Request request : SdkTestSupport.server.requests()) {
                if (request.path.startsWith(path)) {
                    return request;
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no request to " + path);
    }
}

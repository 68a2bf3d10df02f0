package com.smart.iremote.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import com.smart.iremote.R;
import com.smart.iremote.utils.FileUtils;

import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DownloadDbActivityTest {

    @Test
    public void sizeOfTheExtraDatabaseIsAskedFromTheConfiguredServer() throws Exception {
        LocalServer server = new LocalServer(new File("."));
        System.setProperty("iremote.server.url", server.start(0));
        try {
            DownloadDbActivity activity = Robolectric.buildActivity(DownloadDbActivity.class).setup().get();
            TextView hint = activity.findViewById(R.id.tv_progress_value);
            long size = new File("stubs/localserver/files/irext_other.db").length();
            String expected = activity.getString(R.string.download_start, FileUtils.getPrintSize(size));
            for (int i = 0; i < 100 && !expected.contentEquals(hint.getText()); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(expected, hint.getText().toString());
            assertTrue(server.requests().get(0).path.endsWith("/irext_other.db"));
        } finally {
            System.clearProperty("iremote.server.url");
            server.stop();
        }
    }
}

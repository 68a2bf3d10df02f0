// Host set-up for every test run (surefire runs it once per JVM, before any test): starts the local server that
// stands in for the maker's endpoints and the download host, and points the app at it (iremote.server.url).
// The app keeps its databases and IR files at device paths (/data/data/<package>, /sdcard/irext) that are
// real folders on this host, so the run starts without what an earlier run left there.
package com.smart.iremote.host;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

import java.io.File;

import localserver.LocalServer;

public class HostListener extends RunListener {
    private static LocalServer server;

    @Override
    public void testRunStarted(Description description) throws Exception {
        delete(new File("/data/data/com.smart.iremote"));
        delete(new File("/sdcard/irext"));
        if (server == null) {
            server = new LocalServer();
            System.setProperty("iremote.server.url", server.start(0));
        }
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}

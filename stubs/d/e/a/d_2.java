// Stand-in for the Pixalate blocker client (kept under the name the code imports, d.e.a.*): no network.
// h(level) sets the log level, e(config) initializes, f(request, listener) answers the block status on
// the main looper (allowed, as no fraud score can be had here), g(impression) logs the impression.
package d.e.a;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class d_2 {

    private static final String TAG = "PixalateBlocker";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static b_2 logLevel = b_2.NONE;
    private static e_2 config;

    public enum b_2 {
        DEBUG, NONE
    }

    private d_2() {
    }

    public static void h(b_2 level) {
        logLevel = level;
    }

    public static void e(e_2 blockerConfig) {
        config = blockerConfig;
        log("initialized, threshold " + blockerConfig.threshold);
    }

    public static void f(final a_2 request, final d.e.a.b_2 listener) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (config == null) {
                    listener.b(-1, "blocker not initialized");
                    return;
                }
                log("block status for " + request.deviceId + ": allowed");
                listener.a();
            }
        });
    }

    public static void g(c_2 impression) {
        log("impression " + impression.partnerId + " " + impression.params);
    }

    private static void log(String message) {
        if (logLevel == b_2.DEBUG) {
            Log.d(TAG, message);
        }
    }
}

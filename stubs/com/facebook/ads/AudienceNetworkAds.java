// Stand-in for Facebook Audience Network's AudienceNetworkAds: no network; initialize() reports success
// to the init listener on the main looper.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class AudienceNetworkAds {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AudienceNetworkAds() {
    }

    public static InitSettingsBuilder buildInitSettings(Context context) {
        return new InitSettingsBuilder();
    }

    public interface InitListener {

        void onInitialized(InitResult result);
    }

    public interface InitResult {

        boolean isSuccess();

        String getMessage();
    }

    public static final class InitSettingsBuilder {

        private InitListener initListener;

        public InitSettingsBuilder withInitListener(InitListener initListener) {
            this.initListener = initListener;
            return this;
        }

        /**
         * Audience Network initializes even with no listener set; this stub then does nothing, and
         * otherwise always reports success.
         */
        public void initialize() {
            final InitListener listener = initListener;
            if (listener == null) {
                return;
            }
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    listener.onInitialized(new InitResult() {
                        @Override
                        public boolean isSuccess() {
                            return true;
                        }

                        @Override
                        public String getMessage() {
                            return "Initialized without network";
                        }
                    });
                }
            });
        }
    }
}

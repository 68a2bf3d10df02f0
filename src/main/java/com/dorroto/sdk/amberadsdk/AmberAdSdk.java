package com.dorroto.sdk.amberadsdk;

import com.dorroto.sdk.amberadsdk.cache2.AdManagerFactory;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The SDK's entry: init with the app id, the test flag and the platforms, then managers per
 * placement from the manager factory.
 */
public abstract class AmberAdSdk {

    public static AmberAdSdk getInstance() {
        return AmberAdSdkImpl.getInnerInstance();
    }

    public abstract void initSDK(InitConfig config);

    public abstract boolean isTestAd();

    public abstract int getAdChoicesPlacement();

    public abstract AdManagerFactory getAdManagerFactory();

    /**
     * Keyed by platform id.
     */
    public abstract Map<Integer, AdPlatformCreator> getAdPlatformCreators();

    public abstract long getFirstOpenTime();

    public abstract void setPixalateThreshold(double blockThreshold, float uploadImpressionThreshold);

    public abstract void setAmberAdBlockerCanUse(boolean canUse);

    /**
     * The init config: the amber app id, test mode and the platform creators.
     */
    public static class InitConfig {
        final String amberAppId;
        final boolean testAd;
        final Map<Integer, AdPlatformCreator> creators;

        InitConfig(String amberAppId, boolean testAd, Map<Integer, AdPlatformCreator> creators) {
            this.amberAppId = amberAppId;
            this.testAd = testAd;
            this.creators = creators;
        }

        /**
         * Builder of the init config.
         */
        public static class Builder {
            private final String amberAppId;
            private final boolean testAd;
            private final Map<Integer, AdPlatformCreator> creators = new LinkedHashMap<>();

            public Builder(String amberAppId, boolean testAd) {
                this.amberAppId = amberAppId;
                this.testAd = testAd;
            }

            /**
             * Adds a platform; a later creator of the same platform id replaces the earlier one.
             */
            public Builder addPlatformCreator(AdPlatformCreator creator) {
                if (creator != null) {
                    creators.put(creator.getPlatformId(), creator);
                }
                return this;
            }

            public InitConfig build() {
                return new InitConfig(amberAppId, testAd, new LinkedHashMap<>(creators));
            }
        }
    }
}

/*
 * Carries one chain loader's request as public fields filled in through a fluent builder. The
 * builder writes into a single instance and build() returns that same instance, so setting fields
 * after build() changes params already handed out, and building twice yields one object. The
 * protected constructor that takes a params object lets a subclass builder fill an instance it
 * created itself.
 */
package com.dorroto.sdk.amberadsdk;

import com.dorroto.sdk.amberadsdk.ad.listener.base.AdConfigBase;

/**
 * What a platform needs to build one loader of a chain.
 */
public class AdRequestParams {
    public int adType;
    /**
     * The position in the chain.
     */
    public int adStep;
    public int loadMethod;
    public String amberAppId;
    public String amberPlacementId;
    /**
     * The platform's own app id.
     */
    public String appId;
    /**
     * The platform's own placement id.
     */
    public String placementId;
    public String options;
    public Object extraData;
    public AdConfigBase config;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private final AdRequestParams params;

        protected Builder() {
            this(new AdRequestParams());
        }

        /**
         * Every setter writes straight into this object; nothing is copied or checked at build
         * time.
         */
        protected Builder(AdRequestParams params) {
            this.params = params;
        }

        public Builder setAdType(int adType) {
            params.adType = adType;
            return this;
        }

        /**
         * Stores the chain position into adStep.
         */
        public Builder setApiId(int adStep) {
            params.adStep = adStep;
            return this;
        }

        /**
         * Stores into loadMethod.
         */
        public Builder setRequestType(int loadMethod) {
            params.loadMethod = loadMethod;
            return this;
        }

        /**
         * Stores into amberAppId.
         */
        public Builder setSourceId(String amberAppId) {
            params.amberAppId = amberAppId;
            return this;
        }

        public Builder setAmberPlacementId(String amberPlacementId) {
            params.amberPlacementId = amberPlacementId;
            return this;
        }

        public Builder setAppId(String appId) {
            params.appId = appId;
            return this;
        }

        public Builder setPlacementId(String placementId) {
            params.placementId = placementId;
            return this;
        }

        public Builder setOptions(String options) {
            params.options = options;
            return this;
        }

        public Builder setExtraData(Object extraData) {
            params.extraData = extraData;
            return this;
        }

        /**
         * Stores the given listener in the config field.
         */
        public Builder setListener(AdConfigBase listener) {
            params.config = listener;
            return this;
        }

        public AdRequestParams build() {
            return params;
        }
    }
}

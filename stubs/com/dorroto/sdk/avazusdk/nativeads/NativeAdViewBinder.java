// Stand-in for the Avazu ad SDK's NativeAdViewBinder and its Builder: the layout and the view ids of a native ad.
package com.dorroto.sdk.avazusdk.nativeads;

public final class NativeAdViewBinder {

    final int layoutId;
    final int mainImageId;
    final int iconImageId;
    final int titleId;
    final int textId;
    final int callToActionId;
    final int privacyInformationIconImageId;

    private NativeAdViewBinder(Builder builder) {
        layoutId = builder.layoutId;
        mainImageId = builder.mainImageId;
        iconImageId = builder.iconImageId;
        titleId = builder.titleId;
        textId = builder.textId;
        callToActionId = builder.callToActionId;
        privacyInformationIconImageId = builder.privacyInformationIconImageId;
    }

    public static final class Builder {

        private final int layoutId;
        private int mainImageId;
        private int iconImageId;
        private int titleId;
        private int textId;
        private int callToActionId;
        private int privacyInformationIconImageId;

        public Builder(int layoutId) {
            this.layoutId = layoutId;
        }

        public Builder mainImageId(int mainImageId) {
            this.mainImageId = mainImageId;
            return this;
        }

        public Builder iconImageId(int iconImageId) {
            this.iconImageId = iconImageId;
            return this;
        }

        public Builder titleId(int titleId) {
            this.titleId = titleId;
            return this;
        }

        public Builder textId(int textId) {
            this.textId = textId;
            return this;
        }

        public Builder callToActionId(int callToActionId) {
            this.callToActionId = callToActionId;
            return this;
        }

        public Builder privacyInformationIconImageId(int privacyInformationIconImageId) {
            this.privacyInformationIconImageId = privacyInformationIconImageId;
            return this;
        }

        public NativeAdViewBinder build() {
            return new NativeAdViewBinder(this);
        }
    }
}

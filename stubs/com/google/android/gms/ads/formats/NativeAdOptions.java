// Stand-in for Google Mobile Ads' NativeAdOptions and its Builder (the code's formats.b_2.a_2):
// setAdChoicesPlacement(int), d(boolean) (its letter is kept: which real boolean setter it is is not known), build().
package com.google.android.gms.ads.formats;

public final class NativeAdOptions {

    private final int adChoicesPlacement;
    private final boolean flag;

    private NativeAdOptions(Builder builder) {
        adChoicesPlacement = builder.adChoicesPlacement;
        flag = builder.flag;
    }

    public static final class Builder {

        private int adChoicesPlacement;
        private boolean flag;

        public Builder setAdChoicesPlacement(int adChoicesPlacement) {
            this.adChoicesPlacement = adChoicesPlacement;
            return this;
        }

        public Builder d(boolean flag) {
            this.flag = flag;
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions(this);
        }
    }
}

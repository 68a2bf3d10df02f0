// Stand-in for Google Mobile Ads' NativeMediationAdRequest: isUnifiedNativeAdRequested().
package com.google.android.gms.ads.mediation;

public interface NativeMediationAdRequest extends MediationAdRequest {

    boolean isUnifiedNativeAdRequested();
}

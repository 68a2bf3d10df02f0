// Stand-in for Google Mobile Ads' NativeMediationAdRequest: b() tells whether images may be downloaded.
package com.google.android.gms.ads.mediation;

public interface NativeMediationAdRequest extends MediationAdRequest {

    boolean b();
}

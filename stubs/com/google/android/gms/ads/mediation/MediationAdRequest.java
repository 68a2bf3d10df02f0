// Stand-in for Google Mobile Ads' MediationAdRequest (handed to custom events; used as a type only).
package com.google.android.gms.ads.mediation;

public interface MediationAdRequest {
}

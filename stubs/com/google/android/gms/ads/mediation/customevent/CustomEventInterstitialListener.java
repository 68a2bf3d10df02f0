// Stand-in for Google Mobile Ads' CustomEventInterstitialListener: o() loaded.
package com.google.android.gms.ads.mediation.customevent;

public interface CustomEventInterstitialListener extends CustomEventListener {

    void o();
}

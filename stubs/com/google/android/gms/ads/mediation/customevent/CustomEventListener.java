// Stand-in for Google Mobile Ads' CustomEventListener, with its real method names, which the code calls.
package com.google.android.gms.ads.mediation.customevent;

public interface CustomEventListener {

    void onAdFailedToLoad(int errorCode);

    void onAdLeftApplication();

    void onAdOpened();

    void onAdClicked();

    void onAdClosed();
}

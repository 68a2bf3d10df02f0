// Stand-in for Google Mobile Ads' CustomEventListener, with the names the code calls:
// e left application, n opened, q clicked, r closed.
package com.google.android.gms.ads.mediation.customevent;

public interface CustomEventListener {

    void onAdFailedToLoad(int errorCode);

    void e();

    void n();

    void q();

    void r();
}

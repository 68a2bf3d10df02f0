// Stand-in for Google Mobile Ads' OnPaidEventListener (a blank stand-in ad earns nothing, so it is never called).
package com.google.android.gms.ads;

public interface OnPaidEventListener {

    void onPaidEvent(AdValue adValue);
}

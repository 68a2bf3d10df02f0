// Stand-in for Google Mobile Ads' AdListener, with the method names the code overrides:
// f closed, i impression, j left application, k loaded, l opened, q clicked; h / onAdFailedToLoad failed.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void f() {
    }

    public void i() {
    }

    public void j() {
    }

    public void k() {
    }

    public void l() {
    }

    public void q() {
    }

    public void h(LoadAdError error) {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}

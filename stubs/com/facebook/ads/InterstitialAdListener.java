// Stand-in for Facebook Audience Network's InterstitialAdListener (an AdListener that also hears display and dismiss).
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {

    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}

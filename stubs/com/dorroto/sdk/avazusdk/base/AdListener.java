// Stand-in for the Avazu ad SDK's AdListener.
package com.dorroto.sdk.avazusdk.base;

public interface AdListener {

    void onAdRequest(Ad ad);

    void onAdLoadSuccess(Ad ad);

    void onAdLoadFailure(Ad ad, AdError adError);

    void onAdShow(Ad ad);

    void onAdClicked(Ad ad);

    void onAdClose(Ad ad);
}

// Stand-in for Google Mobile Ads' RewardedVideoAdListener (the code's z.d_2), with the names the code
// overrides: R0 loaded, K opened, N0 started, M0 closed, S0 rewarded, p0 left application, g0 failed.
package com.google.android.gms.ads.reward;

public interface RewardedVideoAdListener {

    void N0();

    void R0();

    void S0(RewardItem rewardItem);

    void g0(int errorCode);

    void K();

    void M0();

    void p0();

    void onRewardedVideoCompleted();
}

// Stand-in for Google Mobile Ads' RewardItem (the code's z.b_2; used as a type only).
package com.google.android.gms.ads.reward;

public interface RewardItem {
}

/* Stand-in for the Google Mobile Ads SDK: what an adapter reports of a rewarded ad, with its reward. */
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface MediationRewardedAdCallback extends MediationAdCallback {
    void onUserEarnedReward(RewardItem reward);
}

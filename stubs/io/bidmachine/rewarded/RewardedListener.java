/* Stand-in for the BidMachine SDK: what a rewarded ad reports, with its reward. */
package io.bidmachine.rewarded;

import io.bidmachine.AdFullscreenListener;

public interface RewardedListener extends AdFullscreenListener<RewardedAd> {
    void onAdRewarded(RewardedAd ad);
}

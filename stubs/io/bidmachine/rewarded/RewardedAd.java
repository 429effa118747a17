/*
 * Stand-in for the BidMachine SDK: a rewarded ad, which loads once BidMachine is initialised;
 * showing it reports it shown, its impression, the reward, and it closed.
 */
package io.bidmachine.rewarded;

import android.content.Context;

import io.bidmachine.BidMachine;

public class RewardedAd {
    private RewardedListener listener;

    public RewardedAd(Context context) {
    }

    public RewardedAd setListener(RewardedListener listener) {
        this.listener = listener;
        return this;
    }

    public void load(RewardedRequest request) {
        BidMachine.load(listener, this);
    }

    public void show() {
        listener.onAdShown(this);
        listener.onAdImpression(this);
        listener.onAdRewarded(this);
        listener.onAdClosed(this, true);
    }
}

/*
 * Stand-in for the BidMachine SDK: an interstitial ad, which loads once BidMachine is initialised;
 * showing it reports it shown, its impression, and it closed.
 */
package io.bidmachine.interstitial;

import android.content.Context;

import io.bidmachine.BidMachine;

public class InterstitialAd {
    private InterstitialListener listener;

    public InterstitialAd(Context context) {
    }

    public InterstitialAd setListener(InterstitialListener listener) {
        this.listener = listener;
        return this;
    }

    public void load(InterstitialRequest request) {
        BidMachine.load(listener, this);
    }

    public void show() {
        listener.onAdShown(this);
        listener.onAdImpression(this);
        listener.onAdClosed(this, true);
    }
}

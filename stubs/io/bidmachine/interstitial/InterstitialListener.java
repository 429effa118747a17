/* Stand-in for the BidMachine SDK: what an interstitial ad reports. */
package io.bidmachine.interstitial;

import io.bidmachine.AdFullscreenListener;

public interface InterstitialListener extends AdFullscreenListener<InterstitialAd> {
}

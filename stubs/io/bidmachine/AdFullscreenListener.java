/* Stand-in for the BidMachine SDK: what a full-screen ad reports while it is shown. */
package io.bidmachine;

public interface AdFullscreenListener<AdT> extends AdListener<AdT> {
    void onAdShown(AdT ad);

    void onAdImpression(AdT ad);

    void onAdClosed(AdT ad, boolean finished);
}

/* Stand-in for the BidMachine SDK: an interstitial request. */
package io.bidmachine.interstitial;

public class InterstitialRequest {
    public static class Builder {
        public InterstitialRequest build() {
            return new InterstitialRequest();
        }
    }
}

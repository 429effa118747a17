/* Stand-in for the BidMachine SDK: a rewarded request. */
package io.bidmachine.rewarded;

public class RewardedRequest {
    public static class Builder {
        public RewardedRequest build() {
            return new RewardedRequest();
        }
    }
}

/* Stand-in for the BidMachine SDK: what every ad reports of its load. */
package io.bidmachine;

import io.bidmachine.utils.BMError;

public interface AdListener<AdT> {
    void onAdLoaded(AdT ad);

    void onAdLoadFailed(AdT ad, BMError error);
}

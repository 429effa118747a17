/*
 * Stand-in for the BidMachine SDK, which no registry here serves: initialising it with a source
 * id finishes at once, and its ads load only once it has been initialised.
 */
package io.bidmachine;

import android.content.Context;
import android.text.TextUtils;

import io.bidmachine.utils.BMError;

public class BidMachine {
    private static String sourceId;

    public static void initialize(Context context, String sourceId, InitializationCallback callback) {
        BidMachine.sourceId = sourceId;
        callback.onInitialized();
    }

    /**
     * Reports the ad loaded once BidMachine has been initialised, else failed.
     */
    public static <AdT> void load(AdListener<AdT> listener, AdT ad) {
        if (TextUtils.isEmpty(sourceId)) {
            listener.onAdLoadFailed(ad, BMError.NOT_INITIALIZED);
        } else {
            listener.onAdLoaded(ad);
        }
    }
}

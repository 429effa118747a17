/*
 * Stand-in for the BidMachine SDK, which no registry here serves: initialising it with a source
 * id finishes at once, and its ads load only once it has been initialised.
 */
package io.bidmachine;

import android.content.Context;
import android.text.TextUtils;

public class BidMachine {
    private static String sourceId;

    public static void initialize(Context context, String sourceId, InitializationCallback callback) {
        BidMachine.sourceId = sourceId;
        callback.onInitialized();
    }

    public static boolean isInitialized() {
        return !TextUtils.isEmpty(sourceId);
    }
}

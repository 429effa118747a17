package com.facebook.internal;

import com.google.android.gms.ads.AdValue;

/**
 * The ad revenue of this process: userEcpm is the mean eCPM (USD) of the paid impressions so far.
 */
public class AdMetrics {
    public static double userEcpm;
    private static double ecpmSum;
    private static int paidCount;

    /**
     * A paid impression of valueMicros is an eCPM of valueMicros / 1000.
     */
    static void onPaidEvent(AdValue value) {
        ecpmSum += value.getValueMicros() / 1000.0;
        paidCount++;
        userEcpm = ecpmSum / paidCount;
    }
}

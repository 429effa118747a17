/* Stand-in for the Google Mobile Ads SDK: its start-up, which here only logs. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {
    public static void initialize(Context context) {
        Log.i("Ads", "MobileAds initialized");
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
    }
}

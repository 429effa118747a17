/* Stand-in for the Google Mobile Ads SDK: its start-up, which here only keeps the request settings. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {
    private static RequestConfiguration requestConfiguration;

    public static void initialize(Context context) {
        Log.i("Ads", "MobileAds initialized");
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }
}

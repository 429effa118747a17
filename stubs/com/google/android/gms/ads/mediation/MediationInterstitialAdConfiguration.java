/* Stand-in for the Google Mobile Ads SDK: an interstitial load request. */
package com.google.android.gms.ads.mediation;

import android.content.Context;

public class MediationInterstitialAdConfiguration extends MediationAdConfiguration {
    public MediationInterstitialAdConfiguration(Context context) {
        super(context);
    }
}

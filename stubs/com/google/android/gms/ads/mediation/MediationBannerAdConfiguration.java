/* Stand-in for the Google Mobile Ads SDK: a banner load request, with the size asked for. */
package com.google.android.gms.ads.mediation;

import android.content.Context;

import com.google.android.gms.ads.AdSize;

public class MediationBannerAdConfiguration extends MediationAdConfiguration {
    private final AdSize adSize;

    public MediationBannerAdConfiguration(Context context, AdSize adSize) {
        super(context);
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }
}

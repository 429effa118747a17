/* Stand-in for the Google Mobile Ads SDK: a rewarded load request. */
package com.google.android.gms.ads.mediation;

import android.content.Context;

public class MediationRewardedAdConfiguration extends MediationAdConfiguration {
    public MediationRewardedAdConfiguration(Context context) {
        super(context);
    }
}

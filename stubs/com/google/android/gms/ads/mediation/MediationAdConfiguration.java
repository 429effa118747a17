/* Stand-in for the Google Mobile Ads SDK: what an adapter gets with a load request. */
package com.google.android.gms.ads.mediation;

import android.content.Context;

public class MediationAdConfiguration {
    private final Context context;

    public MediationAdConfiguration(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}

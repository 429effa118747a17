/* Stand-in for the Google Mobile Ads SDK: what an adapter reports of a loaded ad. */
package com.google.android.gms.ads.mediation;

public interface MediationAdCallback {
    void onAdOpened();

    void reportAdImpression();

    void onAdClosed();
}

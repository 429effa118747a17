/* Stand-in for the Google Mobile Ads SDK: what an adapter reports of an interstitial ad. */
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialAdCallback extends MediationAdCallback {
}

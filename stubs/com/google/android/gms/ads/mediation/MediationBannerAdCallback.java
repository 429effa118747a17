/* Stand-in for the Google Mobile Ads SDK: what an adapter reports of a banner. */
package com.google.android.gms.ads.mediation;

public interface MediationBannerAdCallback extends MediationAdCallback {
}

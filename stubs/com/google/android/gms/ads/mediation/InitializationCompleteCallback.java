/* Stand-in for the Google Mobile Ads SDK: told whether an adapter has initialised. */
package com.google.android.gms.ads.mediation;

public interface InitializationCompleteCallback {
    void onInitializationSucceeded();

    void onInitializationFailed(String error);
}

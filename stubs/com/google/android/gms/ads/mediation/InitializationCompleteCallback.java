/* Stand-in for the Google Mobile Ads SDK: told when an adapter has initialised. */
package com.google.android.gms.ads.mediation;

public interface InitializationCompleteCallback {
    void onInitializationSucceeded();
}

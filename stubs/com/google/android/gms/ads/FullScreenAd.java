/*
 * Stand-in for the Google Mobile Ads SDK (not its API): what its rewarded, interstitial and
 * app-open ads share. A load succeeds for any non-empty ad unit id. Showing reports the ad shown,
 * one paid impression of PRICE_MICROS, the reward where there is one, and the ad dismissed.
 */
package com.google.android.gms.ads;

import android.text.TextUtils;

public abstract class FullScreenAd {
    /** What the stand-in pays for each impression, in micros of US dollars. */
    public static final long PRICE_MICROS = 1500;

    private FullScreenContentCallback contentCallback;
    private OnPaidEventListener paidEventListener;

    protected static <T extends FullScreenAd> void load(String adUnitId, T ad, AdLoadCallback<T> callback) {
        if (TextUtils.isEmpty(adUnitId)) {
            callback.onAdFailedToLoad(new LoadAdError(1, "Invalid ad unit id", "com.google.android.gms.ads"));
        } else {
            callback.onAdLoaded(ad);
        }
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        contentCallback = callback;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        paidEventListener = listener;
    }

    protected void present(Runnable reward) {
        if (contentCallback != null) {
            contentCallback.onAdShowedFullScreenContent();
        }
        if (paidEventListener != null) {
            paidEventListener.onPaidEvent(new AdValue(PRICE_MICROS));
        }
        reward.run();
        if (contentCallback != null) {
            contentCallback.onAdDismissedFullScreenContent();
        }
    }
}

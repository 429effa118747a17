/*
 * Stand-in for the Google Mobile Ads SDK: a banner view. A load succeeds for any non-empty ad unit
 * id and pays for one impression; pause, resume and destroy are written to the log.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener = new AdListener() {
    };
    private OnPaidEventListener paidEventListener;

    public AdView(Context context) {
        super(context);
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        paidEventListener = listener;
    }

    public void loadAd(AdRequest request) {
        if (TextUtils.isEmpty(adUnitId) || adSize == null) {
            adListener.onAdFailedToLoad(new LoadAdError(1, "Invalid ad unit id or size", "com.google.android.gms.ads"));
            return;
        }
        adListener.onAdLoaded();
        if (paidEventListener != null) {
            paidEventListener.onPaidEvent(new AdValue(FullScreenAd.PRICE_MICROS));
        }
    }

    public void pause() {
        Log.i("Ads", "AdView paused: " + adUnitId);
    }

    public void resume() {
        Log.i("Ads", "AdView resumed: " + adUnitId);
    }

    public void destroy() {
        Log.i("Ads", "AdView destroyed: " + adUnitId);
    }
}

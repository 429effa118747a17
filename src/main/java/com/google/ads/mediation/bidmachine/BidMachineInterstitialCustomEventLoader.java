/*
 * Adapts a BidMachine interstitial to the Google mediation interstitial contract. loadAd creates
 * the ad with this object as its listener and requests it with default settings, and BidMachine's
 * load result goes to the mediation callback. onSuccess returns the callback through which the
 * later show, impression and close events are reported, so showAd must follow a successful load.
 */
package com.google.ads.mediation.bidmachine;

import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;

import io.bidmachine.interstitial.InterstitialAd;
import io.bidmachine.interstitial.InterstitialListener;
import io.bidmachine.interstitial.InterstitialRequest;
import io.bidmachine.utils.BMError;

/**
 * Loads a BidMachine interstitial ad and reports its show to the mediation SDK.
 */
public class BidMachineInterstitialCustomEventLoader implements MediationInterstitialAd, InterstitialListener {
    private final MediationInterstitialAdConfiguration configuration;
    private final MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback> callback;
    private InterstitialAd interstitialAd;
    private MediationInterstitialAdCallback interstitialAdCallback;

    public BidMachineInterstitialCustomEventLoader(MediationInterstitialAdConfiguration configuration, MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback> callback) {
        this.configuration = configuration;
        this.callback = callback;
    }

    public void loadAd() {
        // setListener returns the InterstitialAd, so creating the ad and setting its listener
        // chain in one expression.
        interstitialAd = new InterstitialAd(configuration.getContext()).setListener(this);
        interstitialAd.load(new InterstitialRequest.Builder().build());
    }

    @Override
    public void showAd(Context context) {
        interstitialAd.show();
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        // Kept for the show events below; it stays null until this runs.
        interstitialAdCallback = callback.onSuccess(this);
    }

    @Override
    public void onAdLoadFailed(InterstitialAd ad, BMError error) {
        // Uses the banner loader's domain, so every BidMachine failure reports under one domain.
        callback.onFailure(new AdError(error.getCode(), error.getMessage(), BidMachineBannerCustomEventLoader.ERROR_DOMAIN));
    }

    @Override
    public void onAdShown(InterstitialAd ad) {
        // Called once BidMachine has shown the ad.
        interstitialAdCallback.onAdOpened();
    }

    @Override
    public void onAdImpression(InterstitialAd ad) {
        interstitialAdCallback.reportAdImpression();
    }

    @Override
    public void onAdClosed(InterstitialAd ad, boolean finished) {
        // Closed is reported whether or not the ad ran to its end.
        interstitialAdCallback.onAdClosed();
    }
}

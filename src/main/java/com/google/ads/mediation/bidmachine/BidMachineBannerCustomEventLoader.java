/*
 * Adapts a BidMachine banner to the Google mediation banner contract. loadAd maps the requested
 * AdSize to one of three BidMachine sizes, builds a BannerView that reports back to this object,
 * and starts its load. BidMachine's result goes to the mediation callback, where onSuccess hands
 * this object over so the SDK can take the view from getView. The constructor only stores its
 * arguments, so nothing happens until loadAd is called.
 */
package com.google.ads.mediation.bidmachine;

import android.view.View;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;

import io.bidmachine.banner.BannerListener;
import io.bidmachine.banner.BannerRequest;
import io.bidmachine.banner.BannerSize;
import io.bidmachine.banner.BannerView;
import io.bidmachine.utils.BMError;

/**
 * Loads a BidMachine banner of the size that the mediation request asks for: 320x50, 300x250 or
 * 728x90. Any other size fails the load.
 */
public class BidMachineBannerCustomEventLoader implements MediationBannerAd, BannerListener {
    /**
     * Error domain shared by the AdErrors of all three BidMachine loaders.
     */
    static final String ERROR_DOMAIN = "com.google.ads.mediation.bidmachine";

    private final MediationBannerAdConfiguration configuration;
    private final MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> callback;
    private BannerView bannerView;
    private MediationBannerAdCallback bannerAdCallback;

    public BidMachineBannerCustomEventLoader(MediationBannerAdConfiguration configuration, MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> callback) {
        this.configuration = configuration;
        this.callback = callback;
    }

    public void loadAd() {
        AdSize adSize = configuration.getAdSize();
        // Sizes must match one of the exact dp pairs, so an adaptive or 320x100 request fails.
        BannerSize size = bannerSize(adSize.getWidth(), adSize.getHeight());
        if (size == null) {
            // Code 1 marks the size failure; BidMachine's own failures carry BidMachine's codes.
            callback.onFailure(new AdError(1, "Unsupported banner size " + adSize.getWidth() + "x" + adSize.getHeight(), ERROR_DOMAIN));
            return;
        }
        bannerView = new BannerView(configuration.getContext());
        bannerView.setListener(this);
        // The request sets only the size.
        bannerView.load(new BannerRequest.Builder().setSize(size).build());
    }

    private static BannerSize bannerSize(int width, int height) {
        if (width == 320 && height == 50) {
            return BannerSize.Size_320x50;
        }
        if (width == 300 && height == 250) {
            return BannerSize.Size_300x250;
        }
        if (width == 728 && height == 90) {
            return BannerSize.Size_728x90;
        }
        return null;
    }

    @Override
    public View getView() {
        // Null before loadAd, and after a load that failed on size.
        return bannerView;
    }

    @Override
    public void onAdLoaded(BannerView ad) {
        // Success is reported only once BidMachine has loaded, so the view handed over already
        // holds an ad.
        bannerAdCallback = callback.onSuccess(this);
    }

    @Override
    public void onAdLoadFailed(BannerView ad, BMError error) {
        // Passes BidMachine's code and message through unchanged.
        callback.onFailure(new AdError(error.getCode(), error.getMessage(), ERROR_DOMAIN));
    }
}

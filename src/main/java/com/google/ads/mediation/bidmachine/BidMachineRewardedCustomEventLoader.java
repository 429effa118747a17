/*
 * Adapts a BidMachine rewarded ad to the Google mediation rewarded contract. loadAd creates the ad
 * with this object as its listener and requests it with default settings, and BidMachine's load
 * result goes to the mediation callback. onSuccess returns the callback through which open,
 * impression, reward and close are reported, so showAd must follow a successful load.
 */
package com.google.ads.mediation.bidmachine;

import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAd;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;
import com.google.android.gms.ads.rewarded.RewardItem;

import io.bidmachine.rewarded.RewardedAd;
import io.bidmachine.rewarded.RewardedListener;
import io.bidmachine.rewarded.RewardedRequest;
import io.bidmachine.utils.BMError;

/**
 * Loads a BidMachine rewarded ad and reports its show and reward to the mediation SDK.
 */
public class BidMachineRewardedCustomEventLoader implements MediationRewardedAd, RewardedListener {
    private final MediationRewardedAdConfiguration configuration;
    private final MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> callback;
    private RewardedAd rewardedAd;
    private MediationRewardedAdCallback rewardedAdCallback;

    public BidMachineRewardedCustomEventLoader(MediationRewardedAdConfiguration configuration, MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> callback) {
        this.configuration = configuration;
        this.callback = callback;
    }

    public void loadAd() {
        // setListener returns the RewardedAd, so creation and listener setup chain in one
        // expression.
        rewardedAd = new RewardedAd(configuration.getContext()).setListener(this);
        rewardedAd.load(new RewardedRequest.Builder().build());
    }

    @Override
    public void showAd(Context context) {
        rewardedAd.show();
    }

    @Override
    public void onAdLoaded(RewardedAd ad) {
        // Kept for the show and reward events; it stays null until this runs.
        rewardedAdCallback = callback.onSuccess(this);
    }

    @Override
    public void onAdLoadFailed(RewardedAd ad, BMError error) {
        // Same domain as the banner and interstitial loaders.
        callback.onFailure(new AdError(error.getCode(), error.getMessage(), BidMachineBannerCustomEventLoader.ERROR_DOMAIN));
    }

    @Override
    public void onAdShown(RewardedAd ad) {
        rewardedAdCallback.onAdOpened();
    }

    @Override
    public void onAdImpression(RewardedAd ad) {
        rewardedAdCallback.reportAdImpression();
    }

    @Override
    public void onAdRewarded(RewardedAd ad) {
        // BidMachine's reward event carries no type or amount here, so the mediation SDK is given
        // RewardItem.DEFAULT_REWARD.
        rewardedAdCallback.onUserEarnedReward(RewardItem.DEFAULT_REWARD);
    }

    @Override
    public void onAdClosed(RewardedAd ad, boolean finished) {
        // Closed is reported whether or not the video ran to its end.
        rewardedAdCallback.onAdClosed();
    }
}

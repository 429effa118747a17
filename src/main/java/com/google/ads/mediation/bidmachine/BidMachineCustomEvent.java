/*
 * An AdMob mediation adapter for the BidMachine SDK. It reports its SDK and adapter versions by
 * parsing hard-coded version strings. initialize collects BidMachine source ids from each
 * mediation configuration's "parameter" JSON and starts BidMachine with one of them. Each load
 * request builds a new loader of the matching format and starts it at once, keeping it in a field
 * that replaces the previous loader of that format.
 */
package com.google.ads.mediation.bidmachine;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.ads.VersionInfo;
import com.google.android.gms.ads.mediation.Adapter;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;
import com.google.android.gms.ads.mediation.MediationConfiguration;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;
import com.google.android.gms.ads.mediation.MediationRewardedAd;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;

import io.bidmachine.BidMachine;
import io.bidmachine.InitializationCallback;

import java.util.HashSet;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A {@link Adapter} that facilitates mediation between Google AdMob and
 * the BidMachine ad ecosystem.
 */
public class BidMachineCustomEvent extends Adapter {

    private BidMachineBannerCustomEventLoader bidMachineBannerCustomEventLoader;
    private BidMachineInterstitialCustomEventLoader bidMachineInterstitialCustomEventLoader;
    private BidMachineRewardedCustomEventLoader bidMachineRewardedCustomEventLoader;



    /**
     * The dot is escaped because String.split takes a regex, so "2.3.3" splits into 2, 3 and 3.
     */
    @Override
    public VersionInfo getSDKVersionInfo() {
        String versionString = "2.3.3";
        String[] splits = versionString.split("\\.");
        int major = Integer.parseInt(splits[0]);
        int minor = Integer.parseInt(splits[1]);
        int micro = Integer.parseInt(splits[2]);
        return new VersionInfo(major, minor, micro);
    }

    @Override
    public VersionInfo getVersionInfo() {
        String versionString = "2.3.3.29";
        String[] splits = versionString.split("\\.");
        int major = Integer.parseInt(splits[0]);
        int minor = Integer.parseInt(splits[1]);
        int hotFix = Integer.parseInt(splits[2]) * 100 + Integer.parseInt(splits[3]);
        return new VersionInfo(major, minor, hotFix);
    }

    /**
     * Each configuration's server parameters must hold a "parameter" JSON string with a
     * "source_id" key. The HashSet drops duplicate ids.
     */
    @Override
    public void initialize(Context context, InitializationCompleteCallback initializationCompleteCallback, List<MediationConfiguration> list) {
        HashSet<String> listSourceIds = new HashSet<>();
        for (MediationConfiguration configuration : list) {
            Bundle serverParameters = configuration.getServerParameters();
            String sourceId = null;
            // On a JSONException, sourceId stays null, so that configuration is skipped rather
            // than failing the whole initialisation.
            try {
                JSONObject jsonParams = new JSONObject(serverParameters.getString("parameter"));
                sourceId = jsonParams.getString("source_id");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // TextUtils.isEmpty treats both null and "" as missing.
            if (!TextUtils.isEmpty(sourceId)) {
                listSourceIds.add(sourceId);
            }
        }
        // With no usable id, AdMob is told initialisation failed, and BidMachine is never
        // initialised.
        if (listSourceIds.isEmpty()) {
            initializationCompleteCallback.onInitializationFailed("No BidMachine source id");
            return;
        }
        // Only one id is used even when several differ. HashSet iteration order is not defined, so
        // which id wins is not fixed. The callback only reports success, because no failure path
        // is wired here.
        BidMachine.initialize(context, listSourceIds.iterator().next(), new InitializationCallback() {
            @Override
            public void onInitialized() {
                initializationCompleteCallback.onInitializationSucceeded();
            }
        });
    }

    /**
     * A new loader is built per request, and storing it replaces any earlier banner loader in this
     * field.
     */
    @Override
    public void loadBannerAd(final MediationBannerAdConfiguration mediationBannerAdConfiguration, final MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> callback) {
        bidMachineBannerCustomEventLoader = new BidMachineBannerCustomEventLoader(mediationBannerAdConfiguration, callback);
        bidMachineBannerCustomEventLoader.loadAd();
    }

    /**
     * This works like the banner path: one fresh interstitial loader per request, replacing the
     * last one.
     */
    @Override
    public void loadInterstitialAd(final MediationInterstitialAdConfiguration mediationInterstitialAdConfiguration, final MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback> mediationInterstitialAdCallbackMediationAdLoadCallback) {
        bidMachineInterstitialCustomEventLoader = new BidMachineInterstitialCustomEventLoader(mediationInterstitialAdConfiguration, mediationInterstitialAdCallbackMediationAdLoadCallback);
        bidMachineInterstitialCustomEventLoader.loadAd();
    }

    /**
     * This is the same pattern for rewarded ads, where the newest loader overwrites the field.
     */
    @Override
    public void loadRewardedAd(final MediationRewardedAdConfiguration mediationRewardedAdConfiguration, final MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> mediationRewardedAdCallbackMediationAdLoadCallback) {
        bidMachineRewardedCustomEventLoader = new BidMachineRewardedCustomEventLoader(mediationRewardedAdConfiguration, mediationRewardedAdCallbackMediationAdLoadCallback);
        bidMachineRewardedCustomEventLoader.loadAd();
    }
}

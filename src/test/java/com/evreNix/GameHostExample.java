/*
 * Runs one scripted session that calls each public entry point in turn and prints what it returns:
 * the EvreNix ad facade, AudioAdManager, GoogleAgeSignalsManager and the BidMachine mediation
 * adapter. It asserts nothing, so it fails only on an exception, such as when no consent dialog is
 * there to click. The facade part saves the ad config, inits, answers consent and idles the looper
 * before start and any show call. The adapter part initialises before it loads, and shows only
 * what loaded.
 */
package com.evreNix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Looper;

import com.calbetor.lib.base.LocalDataManger;
import com.google.ads.mediation.bidmachine.BidMachineCustomEvent;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationConfiguration;
import com.google.android.gms.ads.mediation.MediationRewardedAd;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.play.agesignals.AgeSignalsResult;
import com.plugin.SDKConfig;
import com.plugin.analytics.AgeSingleResultListener;
import com.plugin.analytics.GoogleAgeSignalsManager;
import com.plugin.test.AudioAdListener;
import com.plugin.test.AudioAdManager;
import com.unity3d.player.MyUnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * Does the hosts' part, which can't run here: what the Unity game does with the library from its
 * activity, and what the Google Mobile Ads SDK does with the mediation adapter. It prints each
 * result. Run it alone: mvn -B test -Dtest=GameHostExample
 */
@RunWith(RobolectricTestRunner.class)
public class GameHostExample {
    @Test
    public void runTheGame() {
        // What the library and the stand-ins write to Android's log is printed too.
        ShadowLog.stream = System.out;
        // The Unity player view becomes the activity's content, so the ad views are added
        // alongside it in the same content frame.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(new MyUnityPlayer(activity));

        // The config is saved before init, which reads it. Every format gets a unit id, so each
        // show call below has an ad to show.
        LocalDataManger.getInstance().saveAdConfig(activity, "{\"rewarded\":\"rewarded-unit\",\"interstitial\":\"interstitial-unit\","
                + "\"open\":\"open-unit\",\"banner\":\"banner-unit\",\"ingame\":\"ingame-unit\",\"constant\":\"daily_bonus=50\"}");
        // Tags and INFO logging are set so that keywords go into ad requests and the library's log
        // lines show up in the printed output.
        SDKConfig config = new SDKConfig.SDKConfigBuilder()
                .setTags(new ArrayList<>(Arrays.asList("Puzzle", "Casual")))
                .setLogLevel(SDKConfig.LOGLEVEL.INFO)
                .setConfigConstantListener(constant -> System.out.println("config constant listener: " + constant))
                .setRewardedAdListener(placement -> System.out.println("reward earned at: " + placement))
                .build();
        EvreNix.init(activity, config);
        // The consent form is answered: ads may be personalised.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the posted consent answer before personalizedAds is read, so the next line prints
        // true.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("personalised ads: " + EvreNix.personalizedAds());
        EvreNix.start();

        System.out.println("rewarded video shown: " + EvreNix.showRewardVideo("daily_chest"));
        System.out.println("interstitial shown: " + EvreNix.showInterstitial("level_end"));
        System.out.println("open ad shown: " + EvreNix.showOpenAds("launch"));
        // showBanner returns nothing, so readiness and the pixel height are printed instead.
        EvreNix.showBanner(EvreNix.ADPOS_BOTTOM);
        System.out.println("banner ready: " + EvreNix.isBannerReady() + ", height: " + EvreNix.getBannerHeight() + " px");
        EvreNix.showInGameAds("300x250", EvreNix.ADPOS_TOP_RIGHT);
        System.out.println("in-game ad ready: " + EvreNix.isInGameAdsReady());
        System.out.println("config constant: " + EvreNix.getConfigConstant());
        System.out.println("user eCPM: " + EvreNix.getAdEcpmFromUser());

        // Both placement ids are non-empty, so both audio formats can become ready; an empty id
        // leaves its format not ready.
        AudioAdManager.init(activity, "odeeo-app-key", "audio-placement", "audio-reward-placement");
        System.out.println("audio ad ready: " + AudioAdManager.isReady() + ", rewarded audio ad ready: " + AudioAdManager.isRewardReady());
        AudioAdManager.showAd(16, 16);
        // The listener is called during the show itself with no looper idling, so its line prints
        // before the next step.
        AudioAdManager.showRewardAd(16, 120, new AudioAdListener() {
            @Override
            public void onRewarded() {
                System.out.println("audio reward earned");
            }
        });

        // init has to come first; a request made without it is answered through onFailure.
        GoogleAgeSignalsManager.init(activity);
        GoogleAgeSignalsManager.requestAgeSingle(new AgeSingleResultListener() {
            @Override
            public void onSuccess(AgeSignalsResult result) {
                System.out.println("age signals: " + result);
            }

            @Override
            public void onFailure(Exception exception) {
                System.out.println("age signals failed: " + exception);
            }
        });

        BidMachineCustomEvent adapter = new BidMachineCustomEvent();
        Bundle serverParameters = new Bundle();
        // The adapter reads its settings as JSON under the parameter key, and a non-empty
        // source_id is what lets initialisation succeed.
        serverParameters.putString("parameter", "{\"source_id\":\"42\"}");
        adapter.initialize(activity, new InitializationCompleteCallback() {
            public void onInitializationSucceeded() {
                System.out.println("BidMachine adapter initialised, version " + adapter.getVersionInfo().getMicroVersion());
            }

            public void onInitializationFailed(String error) {
                System.out.println("BidMachine adapter failed: " + error);
            }
        }, Collections.singletonList(new MediationConfiguration(serverParameters)));
        // A one-element array lets the anonymous load callback hand the ad back, because an inner
        // class can only capture effectively final locals.
        MediationRewardedAd[] loaded = new MediationRewardedAd[1];
        adapter.loadRewardedAd(new MediationRewardedAdConfiguration(activity), new MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback>() {
            @Override
            public MediationRewardedAdCallback onSuccess(MediationRewardedAd ad) {
                loaded[0] = ad;
                // The returned callback receives the ad's events; print without a newline joins
                // them onto one line, which onAdClosed ends.
                return new MediationRewardedAdCallback() {
                    public void onAdOpened() {
                        System.out.print("BidMachine rewarded ad: opened");
                    }

                    public void reportAdImpression() {
                        System.out.print(", impression");
                    }

                    public void onUserEarnedReward(RewardItem reward) {
                        System.out.print(", reward");
                    }

                    public void onAdClosed() {
                        System.out.println(", closed");
                    }
                };
            }

            @Override
            public void onFailure(AdError error) {
                System.out.println("BidMachine rewarded ad failed: " + error.getMessage());
            }
        });
        // Only a successful load fills the slot, so a failed load skips the show.
        if (loaded[0] != null) {
            loaded[0].showAd(activity);
        }
    }
}

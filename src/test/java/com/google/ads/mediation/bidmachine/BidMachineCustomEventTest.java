/*
 * Exercises BidMachineCustomEvent the way the mediation layer calls it: initialise with server
 * parameters, then load rewarded, interstitial or banner ads and show them. One Load object serves
 * as both load callback and ad callback. Each ad event it receives is appended to the shared
 * events list, so a test checks the order of opened, impression, reward and closed. setUp wipes
 * BidMachine's static state, so a load can be tried before any initialisation.
 */
package com.google.ads.mediation.bidmachine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;

import com.evreNix.Statics;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.VersionInfo;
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
import com.google.android.gms.ads.rewarded.RewardItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.bidmachine.BidMachine;
import io.bidmachine.banner.BannerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BidMachineCustomEventTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final BidMachineCustomEvent adapter = new BidMachineCustomEvent();
    private final List<String> events = new ArrayList<>();

    /** What the mediation SDK is told of a load, and then of the loaded ad. */
    class Load<AdT, CallbackT> implements MediationAdLoadCallback<AdT, CallbackT>,
            MediationBannerAdCallback, MediationInterstitialAdCallback, MediationRewardedAdCallback {
        AdT ad;
        AdError error;

        @SuppressWarnings("unchecked")
        public CallbackT onSuccess(AdT loaded) {
            ad = loaded;
            // The cast holds because Load implements all three ad callback interfaces. Whatever
            // CallbackT a test picks, the adapter gets this same object back, and its events land
            // in the events list.
            return (CallbackT) this;
        }

        public void onFailure(AdError failure) {
            error = failure;
        }

        public void onAdOpened() {
            events.add("opened");
        }

        public void reportAdImpression() {
            events.add("impression");
        }

        public void onAdClosed() {
            events.add("closed");
        }

        public void onUserEarnedReward(RewardItem reward) {
            events.add("reward");
        }
    }

    @Before
    public void setUp() throws IllegalAccessException {
        Statics.reset(BidMachine.class);
    }

    private String initialize(String... parameters) {
        // Holds the outcome the callback reports. It stays null if neither callback method has run
        // by the time initialize returns, since it is read straight after the call.
        String[] result = {null};
        List<MediationConfiguration> configurations = new ArrayList<>();
        for (String parameter : parameters) {
            Bundle serverParameters = new Bundle();
            // Each configuration carries one JSON string under the parameter key.
            serverParameters.putString("parameter", parameter);
            configurations.add(new MediationConfiguration(serverParameters));
        }
        adapter.initialize(context, new InitializationCompleteCallback() {
            public void onInitializationSucceeded() {
                result[0] = "initialized";
            }

            public void onInitializationFailed(String error) {
                result[0] = error;
            }
        }, configurations);
        return result[0];
    }

    private void initialize() {
        // This mix of two identical entries and one unparsable entry must still report success.
        assertEquals("initialized", initialize("{\"source_id\":\"7\"}", "{\"source_id\":\"7\"}", "not json"));
    }

    private static String version(VersionInfo info) {
        // Joins major, minor and micro with dots so a whole version compares as one string.
        return info.getMajorVersion() + "." + info.getMinorVersion() + "." + info.getMicroVersion();
    }

    @Test
    public void reportsItsVersions() {
        assertEquals("2.3.3", version(adapter.getSDKVersionInfo()));
        assertEquals("2.3.329", version(adapter.getVersionInfo()));
    }

    @Test
    public void rewardedAdLoadsAndReportsItsShowAndReward() {
        initialize();
        Load<MediationRewardedAd, MediationRewardedAdCallback> load = new Load<>();
        adapter.loadRewardedAd(new MediationRewardedAdConfiguration(context), load);
        // showAd runs the whole ad within the call, so the events list already holds the full
        // callback order.
        load.ad.showAd(context);
        assertEquals(Arrays.asList("opened", "impression", "reward", "closed"), events);
    }

    @Test
    public void interstitialAdLoadsAndReportsItsShow() {
        initialize();
        Load<MediationInterstitialAd, MediationInterstitialAdCallback> load = new Load<>();
        adapter.loadInterstitialAd(new MediationInterstitialAdConfiguration(context), load);
        load.ad.showAd(context);
        assertEquals(Arrays.asList("opened", "impression", "closed"), events);
    }

    @Test
    public void bannerLoadsAsABidMachineBanner() {
        initialize();
        Load<MediationBannerAd, MediationBannerAdCallback> load = new Load<>();
        adapter.loadBannerAd(new MediationBannerAdConfiguration(context, AdSize.MEDIUM_RECTANGLE), load);
        // A medium rectangle loads, and the mediated view is a BidMachine BannerView.
        assertTrue(load.ad.getView() instanceof BannerView);
    }

    @Test
    public void loadsFailForAnUnsupportedSizeOrBeforeInitialisation() {
        // An empty source_id fails initialisation with this message and leaves the SDK
        // uninitialised, so the load that follows fails too.
        assertEquals("No BidMachine source id", initialize("{\"source_id\":\"\"}"));
        Load<MediationRewardedAd, MediationRewardedAdCallback> early = new Load<>();
        adapter.loadRewardedAd(new MediationRewardedAdConfiguration(context), early);
        assertNull(early.ad);
        assertEquals("BidMachine is not initialized", early.error.getMessage());

        initialize();
        Load<MediationBannerAd, MediationBannerAdCallback> banner = new Load<>();
        // 468x60 is not accepted, so the load fails with the size in its message and delivers no
        // ad.
        adapter.loadBannerAd(new MediationBannerAdConfiguration(context, new AdSize(468, 60)), banner);
        assertNull(banner.ad);
        assertEquals("Unsupported banner size 468x60", banner.error.getMessage());
    }
}

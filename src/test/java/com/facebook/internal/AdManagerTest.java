/*
 * Calls AdManager and AdMetrics directly, below the EvreNix facade. It checks how ad requests are
 * built, how paid impressions become the user eCPM, and how the configured log level filters the
 * manager's log lines. setUp wipes both classes' static state, so each case starts with no SDK
 * init, consent answer or impressions.
 */
package com.facebook.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.calbetor.lib.base.LocalDataManger;
import com.evreNix.EvreNix;
import com.evreNix.Statics;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.plugin.SDKConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private Activity activity;

    @Before
    public void setUp() throws IllegalAccessException {
        Statics.reset(AdManager.class, AdMetrics.class);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void requestsCarryTheTagsAndNpaWhileAdsAreNotPersonalised() {
        AdManager.initSdk(activity, new SDKConfig.SDKConfigBuilder()
                .setTags(new ArrayList<>(Arrays.asList("Sports", "", "NEWS"))).build());
        AdManager.setPersonalizedAds(true);
        AdRequest request = AdManager.adRequest();
        // Tags are lower-cased and empty ones dropped, so Sports, empty and NEWS become sports and
        // news; with personalised ads on, no AdMob extras bundle is attached.
        assertEquals(new HashSet<>(Arrays.asList("sports", "news")), request.getKeywords());
        assertNull(request.getNetworkExtrasBundle(AdMobAdapter.class));

        AdManager.setPersonalizedAds(false);
        // Non-personalised requests carry npa set to the string 1 in the AdMob extras.
        assertEquals("1", AdManager.adRequest().getNetworkExtrasBundle(AdMobAdapter.class).getString("npa"));
    }

    @Test
    public void userEcpmIsTheMeanOfThePaidImpressions() {
        AdMetrics.onPaidEvent(new AdValue(2_000_000));
        AdMetrics.onPaidEvent(new AdValue(4_000_000));
        // The mean of 2,000,000 and 4,000,000 micros is 3,000,000, and dividing by 1000 gives
        // 3000. The same scale turns 1500 micros into 1.5 in the facade test.
        assertEquals(3000.0, EvreNix.getAdEcpmFromUser(), 1e-9);
    }

    @Test
    public void logsOnlyAtOrAboveTheConfigLevel() {
        LocalDataManger.getInstance().saveAdConfig(activity, "not json");
        AdManager.initSdk(activity, new SDKConfig.SDKConfigBuilder().build());
        // An unparsable saved config produces no log line at the default level.
        assertTrue(ShadowLog.getLogsForTag("AdManager").isEmpty());

        AdManager.initSdk(activity, new SDKConfig.SDKConfigBuilder().setLogLevel(SDKConfig.LOGLEVEL.ERROR).build());
        assertEquals(1, ShadowLog.getLogsForTag("AdManager").size());
        // At ERROR the parse failure is logged exactly once, and the constant falls back to empty.
        assertEquals("", AdManager.configConstant());
    }
}

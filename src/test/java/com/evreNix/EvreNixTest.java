/*
 * Drives the EvreNix facade end to end under Robolectric. Each case saves an ad config JSON,
 * initialises with an SDKConfig from builder(), answers the consent dialog and starts, then checks
 * readiness, show results, listener calls, view layout and log lines. The listeners set in
 * builder() append to the constants and rewards lists, so a test reads what the library reported
 * straight from those lists. AdManager and AdMetrics hold static state, so setUp wipes it before
 * every case and builds a fresh activity whose content view receives the ad views. startAds keeps
 * the call order save, init, answer, start.
 */
package com.evreNix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.calbetor.lib.base.LocalDataManger;
import com.facebook.internal.AdManager;
import com.facebook.internal.AdMetrics;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.plugin.SDKConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EvreNixTest {
    /**
     * Gives every format an ad unit id plus a constant. The banner id b-1 and in-game id g-1
     * reappear in the lifecycle log lines, and level=3 is what the constant listener and
     * getConfigConstant must return.
     */
    private static final String ALL_UNITS = "{\"rewarded\":\"r-1\",\"interstitial\":\"i-1\",\"open\":\"o-1\","
            + "\"banner\":\"b-1\",\"ingame\":\"g-1\",\"constant\":\"level=3\"}";

    private Activity activity;
    /**
     * Filled by the config-constant listener; a list rather than a flag, so a test can also tell
     * how many times it fired.
     */
    private final List<String> constants = new ArrayList<>();
    /**
     * Placements passed to the rewarded-ad listener, in the order the rewards were granted.
     */
    private final List<String> rewards = new ArrayList<>();

    @Before
    public void setUp() throws IllegalAccessException {
        // Statics.reset sets each non-final static of these classes to its type's default and
        // clears final static collections. Readiness, consent and paid impressions from an earlier
        // case therefore cannot leak in.
        Statics.reset(AdManager.class, AdMetrics.class);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private SDKConfig.SDKConfigBuilder builder() {
        // The method references bind the listeners to this instance's lists; callers may chain
        // more options before startAds calls build.
        return new SDKConfig.SDKConfigBuilder().setConfigConstantListener(constants::add).setRewardedAdListener(rewards::add);
    }

    /** Saves the game's ad config, inits, answers the consent form and starts, as the game does. */
    private void startAds(String adConfig, SDKConfig.SDKConfigBuilder builder) {
        LocalDataManger.getInstance().saveAdConfig(activity, adConfig);
        EvreNix.init(activity, builder.build());
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        // The latest dialog may be one already answered and dismissed by an earlier init in the
        // same test, so it is clicked only while still showing; otherwise start runs with no
        // click.
        if (form != null && form.isShowing()) {
            click(form, AlertDialog.BUTTON_POSITIVE);
        }
        EvreNix.start();
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling the main looper runs whatever the click posted, so the answer is applied before
        // the next assertion or call.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The views over the activity's content: the banner first, then the in-game ad. */
    private ViewGroup content() {
        return activity.findViewById(android.R.id.content);
    }

    private int dp(int value) {
        // Converts dp to pixels with the activity's density, rounded to match the pixel values the
        // assertions compare against; at density 1.5, dp(50) gives 75.
        return Math.round(value * activity.getResources().getDisplayMetrics().density);
    }

    @Test
    public void rewardedVideoRewardsItsPlacementAndLoadsTheNext() {
        startAds(ALL_UNITS, builder());
        assertEquals(Collections.singletonList("level=3"), constants);
        assertEquals("level=3", EvreNix.getConfigConstant());

        assertTrue(EvreNix.isRewardVideoReady());
        assertTrue(EvreNix.showRewardVideo("shop"));
        assertEquals(Collections.singletonList("shop"), rewards);
        // Ready again straight after the show, with no looper idle in between, so the next ad is
        // already loaded when showRewardVideo returns.
        assertTrue(EvreNix.isRewardVideoReady());
        // Every stand-in impression pays 1500 micros, an eCPM of 1.5.
        assertEquals(1.5, EvreNix.getAdEcpmFromUser(), 1e-9);
    }

    @Test
    public void interstitialAndOpenAdShowWhenReady() {
        startAds(ALL_UNITS, builder());
        assertTrue(EvreNix.isInterstitialReady());
        assertTrue(EvreNix.showInterstitial("level_end"));
        assertTrue(EvreNix.isOpenAdsReady());
        assertTrue(EvreNix.showOpenAds("launch"));
        assertTrue(EvreNix.isInterstitialReady());
        // Interstitial and open ads must not call the rewarded listener.
        assertTrue(rewards.isEmpty());
    }

    @Test
    public void openAdShowsOnReturnFromBackgroundOnly() {
        // INFO level is set so that the log line this test looks for is written at all.
        startAds(ALL_UNITS, builder().setLogLevel(SDKConfig.LOGLEVEL.INFO));
        EvreNix.onStart();
        // The first onStart after start has no onStop before it, so it must not show the open ad;
        // only a stop followed by a start counts as a return.
        assertFalse(ShadowLog.getLogsForTag("AdManager").stream().anyMatch(log -> log.msg.equals("show open ad resume")));
        EvreNix.onStop();
        EvreNix.onStart();
        assertTrue(ShadowLog.getLogsForTag("AdManager").stream().anyMatch(log -> log.msg.equals("show open ad resume")));
    }

    @Test
    public void formatsWithoutAdUnitIdAreNeverReady() {
        startAds("{}", builder());
        // The listener still fires, once, with an empty string when the config holds no constant.
        assertEquals(Collections.singletonList(""), constants);
        assertFalse(EvreNix.isRewardVideoReady());
        assertFalse(EvreNix.showRewardVideo("shop"));
        assertFalse(EvreNix.showInterstitial("level_end"));
        assertFalse(EvreNix.showOpenAds("launch"));
        assertFalse(EvreNix.isBannerReady());
        assertFalse(EvreNix.isInGameAdsReady());
        // A banner with no unit id reports a height of 0 rather than a default size.
        assertEquals(0, EvreNix.getBannerHeight());
        assertTrue(rewards.isEmpty());
    }

    @Test
    public void nullActivityLeavesEverythingUninitialised() {
        LocalDataManger.getInstance().saveAdConfig(activity, ALL_UNITS);
        // With a null activity, init makes no listener call and shows no dialog, and every later
        // call answers as if nothing were set up.
        EvreNix.init(null, builder().build());
        EvreNix.start();
        assertTrue(constants.isEmpty());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(EvreNix.isShowForm());
        assertFalse(EvreNix.showRewardVideo("shop"));
        assertFalse(EvreNix.isBannerReady());
        assertEquals("", EvreNix.getConfigConstant());
    }

    @Test
    public void bannerIsPlacedAtItsPositionAndHidden() {
        startAds(ALL_UNITS, builder());
        // The banner view is added to the content during setup and stays hidden until showBanner.
        AdView banner = (AdView) content().getChildAt(0);
        assertTrue(EvreNix.isBannerReady());
        assertEquals(View.GONE, banner.getVisibility());

        EvreNix.showBanner(EvreNix.ADPOS_BOTTOM);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, banner.getLayoutParams().width);
        // Without banner options the fixed 320x50 BANNER size is used, hence the 50 dp height
        // checked next.
        assertSame(AdSize.BANNER, banner.getAdSize());
        assertEquals(dp(50), EvreNix.getBannerHeight());

        EvreNix.hideBanner();
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void bannerOptionsShapeTheBanner() {
        // Adaptive plus fixed width makes the banner span its parent and ask for an ad as wide as
        // the screen in dp; for example, 480 px at density 1.5 gives 320.
        startAds(ALL_UNITS, builder().useAdaptiveBanner().fixBannerWidth());
        AdView banner = (AdView) content().getChildAt(0);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, banner.getLayoutParams().width);
        assertEquals(Math.round(activity.getResources().getDisplayMetrics().widthPixels / activity.getResources().getDisplayMetrics().density),
                banner.getAdSize().getWidth());

        // A fresh activity gives the second setup an empty content view to count children in;
        // static state is not reset in between.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        startAds(ALL_UNITS, builder().setCloseBanner());
        // With setCloseBanner no banner view is added, so the only child is the in-game ad, which
        // stays ready.
        assertEquals(1, content().getChildCount());
        assertFalse(EvreNix.isBannerReady());
        assertEquals(0, EvreNix.getBannerHeight());
        assertTrue(EvreNix.isInGameAdsReady());
    }

    @Test
    public void inGameAdIsLaidOutAtItsSizeAndPosition() {
        startAds(ALL_UNITS, builder());
        AdView inGame = (AdView) content().getChildAt(1);
        assertTrue(EvreNix.isInGameAdsReady());
        assertSame(AdSize.MEDIUM_RECTANGLE, inGame.getAdSize());

        // The size string is read as width x height in dp, which the two dp checks below confirm.
        EvreNix.showInGameAds("300x250", EvreNix.ADPOS_TOP_LEFT);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) inGame.getLayoutParams();
        assertEquals(View.VISIBLE, inGame.getVisibility());
        assertEquals(dp(300), params.width);
        assertEquals(dp(250), params.height);
        assertEquals(Gravity.TOP | Gravity.LEFT, params.gravity);

        EvreNix.hideInGameAds();
        assertEquals(View.GONE, inGame.getVisibility());

        // An unreadable size keeps wrap content, and an unknown position gives no gravity.
        EvreNix.showInGameAds("large", EvreNix.ADPOS_NONE);
        params = (FrameLayout.LayoutParams) inGame.getLayoutParams();
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, params.width);
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, params.height);
        assertEquals(Gravity.NO_GRAVITY, params.gravity);
    }

    @Test
    public void lifecycleReachesBothAdViews() {
        startAds(ALL_UNITS, builder());
        EvreNix.onPause();
        EvreNix.onResume();
        EvreNix.onDestroy();
        List<String> logs = new ArrayList<>();
        ShadowLog.getLogsForTag("Ads").forEach(log -> logs.add(log.msg));
        // Each lifecycle call must reach both views, logged under the Ads tag with the unit id
        // from ALL_UNITS.
        for (String event : new String[]{"paused", "resumed", "destroyed"}) {
            assertTrue(logs.contains("AdView " + event + ": b-1"));
            assertTrue(logs.contains("AdView " + event + ": g-1"));
        }
    }

    @Test
    public void consentFormKeepsItsAnswerUntilReset() {
        // Set up by hand instead of through startAds, so the form can be answered with the
        // negative button and inspected.
        LocalDataManger.getInstance().saveAdConfig(activity, ALL_UNITS);
        EvreNix.init(activity, builder().build());
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(form.isShowing());
        click(form, AlertDialog.BUTTON_NEGATIVE);
        assertFalse(EvreNix.personalizedAds());
        assertFalse(EvreNix.isShowForm());

        // A second init after an answer shows no new dialog: the latest dialog is still the first,
        // dismissed one.
        EvreNix.init(activity, builder().build());
        assertSame(form, ShadowAlertDialog.getLatestAlertDialog());

        // resetForm clears the stored answer and shows a new form at once, without another init.
        EvreNix.resetForm();
        assertTrue(EvreNix.isShowForm());
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(form, again);
        click(again, AlertDialog.BUTTON_POSITIVE);
        assertTrue(EvreNix.personalizedAds());
    }
}

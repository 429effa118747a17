/*
 * Keeps one loaded ad for each full-screen format (rewarded, interstitial, app open) and two
 * AdViews (banner and in-game), all in static state that initSdk resets and fills from the saved
 * JSON ad config, whose keys hold the ad unit ids. The expected order is initSdk, then start to
 * issue the loads, then the is-ready and show calls, with onPause, onResume, onStop, onStart and
 * onDestroy forwarded from the activity's lifecycle. Each show takes the held ad and clears its
 * field, and that ad's dismiss or show-failure callback loads a replacement. Consent is the
 * personalised-ads answer in the Policy preferences file, read again for every request built.
 */
package com.facebook.internal;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.adListener.RewardedVideoListener;
import com.calbetor.lib.base.LocalDataManger;
import com.calbetor.lib.base.SharedPreferencesUtils;
import com.custom.policy.Policy;
import com.evreNix.EvreNix;
import com.facebook.ads.AdSettings;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.plugin.SDKConfig;
import com.plugin.SDKConfig.LOGLEVEL;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Runs the ads behind EvreNix on the Google Mobile Ads SDK. The ad unit ids and the game's config
 * constant come from the ad config that the game saved through LocalDataManger.saveAdConfig.
 * Before initSdk every call does nothing and answers false, 0 or "".
 */
public class AdManager {
    private static final String TAG = "AdManager";
    private static final String POLICY_FILE = "Policy";
    private static final String PERSONALIZED_KEY = "personalized_ads";

    /**
     * Set by initSdk; the methods that test it for null do nothing until then.
     */
    private static Activity activity;
    private static SDKConfig config;
    /**
     * Parsed ad config: the keys rewarded, interstitial, open, banner and ingame hold ad unit ids,
     * and constant holds the game's constant; a missing or empty id skips that format.
     */
    private static JSONObject adConfig;
    /**
     * Each full-screen field holds a loaded ad that has not yet been shown; null means not ready,
     * which is what the is-ready methods test.
     */
    private static RewardedAd rewardedAd;
    private static InterstitialAd interstitialAd;
    private static AppOpenAd openAd;
    private static AdView bannerView;
    private static AdView inGameView;
    /**
     * Every AdView that was added to the content, for the lifecycle forwarding; initSdk empties it
     * and onDestroy destroys each view in it.
     */
    private static final List<AdView> adViews = new ArrayList<>();
    /**
     * AdViews whose load has succeeded; no code removes a view, and contains(null) is false, so a
     * format without a view is never ready.
     */
    private static final Set<AdView> loadedAdViews = new HashSet<>();
    /**
     * Set by onStop and cleared by onStart, so only a start that follows a stop shows the open ad.
     */
    private static boolean inBackground;

    public static void initSdk(Activity context, SDKConfig sdkConfig) {
        activity = context;
        config = sdkConfig;
        // Clears the state of any earlier initSdk, so a second call starts over with no held ads
        // and no views.
        rewardedAd = null;
        interstitialAd = null;
        openAd = null;
        bannerView = null;
        inGameView = null;
        adViews.clear();
        loadedAdViews.clear();
        inBackground = false;
        if (config.isDebug()) {
            // In debug, the config's AdMob and Facebook ids are registered as test device ids
            // before the SDK starts.
            MobileAds.setRequestConfiguration(new RequestConfiguration.Builder()
                    .setTestDeviceIds(Collections.singletonList(config.getAdmobId())).build());
            AdSettings.addTestDevice(config.getFacebookId());
        }
        MobileAds.initialize(activity);
        // The config comes from the game's saved file; when that is missing or empty the object is
        // empty, so every format is skipped and configConstant answers "".
        String savedConfig = LocalDataManger.getInstance().readAdConfig(activity);
        try {
            adConfig = TextUtils.isEmpty(savedConfig) ? new JSONObject() : new JSONObject(savedConfig);
        } catch (JSONException e) {
            log(LOGLEVEL.ERROR, "unreadable ad config: " + e.getMessage());
            adConfig = new JSONObject();
        }
        // The listener hears the constant once per initSdk, after adConfig has been set.
        if (config.getConfigConstantListener() != null) {
            config.getConfigConstantListener().onConfigConstant(configConstant());
        }
    }

    public static String configConstant() {
        // "" before initSdk, and also when the config has no constant key.
        return adConfig == null ? "" : adConfig.optString("constant", "");
    }

    /**
     * Loads each format whose ad unit id is set; the banner not when the config closes it.
     */
    public static void start() {
        // Before initSdk start does nothing.
        if (activity == null) {
            return;
        }
        loadRewardedAd();
        loadInterstitialAd();
        loadOpenAd();
        if (!config.isCloseBanner()) {
            AdSize size = AdSize.BANNER;
            if (config.isUseAdapterBanner()) {
                DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
                // The adaptive banner's width is the screen width in dp: 1080 px at density 3.0
                // gives 360 dp.
                size = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) (metrics.widthPixels / metrics.density));
            }
            // MATCH_PARENT stretches the banner across the screen; showBannerAd keeps this width
            // when it lays the banner out again.
            int width = config.isFixBannerWidth() ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
            bannerView = addAdView("banner", size, width);
        }
        // The in-game view is added even when the banner is closed; like the banner, it stays null
        // without an ad unit id.
        inGameView = addAdView("ingame", AdSize.MEDIUM_RECTANGLE, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Every request carries the config's tags as keywords, and npa=1 while ads may not be
     * personalised.
     */
    static AdRequest adRequest() {
        AdRequest.Builder builder = new AdRequest.Builder();
        for (String tag : config.getTags()) {
            builder.addKeyword(tag);
        }
        // Consent is read again for each request, so a new answer applies from the next load.
        if (!personalizedAds()) {
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        }
        return builder.build();
    }

    private static void loadRewardedAd() {
        // An empty or missing rewarded id skips the load, so isRewardVideoAdReady stays false.
        String adUnitId = adConfig.optString("rewarded", "");
        if (adUnitId.isEmpty()) {
            return;
        }
        RewardedAd.load(activity, adUnitId, adRequest(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                // Paid events feed AdMetrics' running mean eCPM.
                ad.setOnPaidEventListener(AdMetrics::onPaidEvent);
                // Loads a new rewarded ad once this one is dismissed or fails to show, so one ad
                // is kept ready.
                ad.setFullScreenContentCallback(reloadAfterShow("rewarded", AdManager::loadRewardedAd));
                rewardedAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // A failed load is logged and not retried here, so the format stays not ready
                // until start runs again.
                log(LOGLEVEL.WARNING, "rewarded failed to load: " + error.getMessage());
            }
        });
    }

    private static void loadInterstitialAd() {
        String adUnitId = adConfig.optString("interstitial", "");
        if (adUnitId.isEmpty()) {
            return;
        }
        // Same flow as the rewarded load, using the interstitial id.
        InterstitialAd.load(activity, adUnitId, adRequest(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                ad.setOnPaidEventListener(AdMetrics::onPaidEvent);
                ad.setFullScreenContentCallback(reloadAfterShow("interstitial", AdManager::loadInterstitialAd));
                interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                log(LOGLEVEL.WARNING, "interstitial failed to load: " + error.getMessage());
            }
        });
    }

    private static void loadOpenAd() {
        String adUnitId = adConfig.optString("open", "");
        if (adUnitId.isEmpty()) {
            return;
        }
        // Same flow again, using the open id.
        AppOpenAd.load(activity, adUnitId, adRequest(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                ad.setOnPaidEventListener(AdMetrics::onPaidEvent);
                ad.setFullScreenContentCallback(reloadAfterShow("open", AdManager::loadOpenAd));
                openAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                log(LOGLEVEL.WARNING, "open ad failed to load: " + error.getMessage());
            }
        });
    }

    /**
     * A full-screen ad is loaded again once it is dismissed or fails to show.
     */
    private static FullScreenContentCallback reloadAfterShow(String format, Runnable load) {
        return new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                log(LOGLEVEL.DEBUG, format + " dismissed");
                // The show method has already cleared the held field, so this load fills the empty
                // slot.
                load.run();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError error) {
                log(LOGLEVEL.WARNING, format + " failed to show: " + error.getMessage());
                load.run();
            }
        };
    }

    public static boolean isRewardVideoAdReady() {
        return rewardedAd != null;
    }

    public static boolean showRewardVideoAd(String placement) {
        if (!isRewardVideoAdReady()) {
            return false;
        }
        log(LOGLEVEL.INFO, "show rewarded " + placement);
        RewardedAd ad = rewardedAd;
        // Clearing the field before show makes a second call during the show answer false, so the
        // same ad is not shown twice.
        rewardedAd = null;
        // The reward callback passes this call's placement to the config's listener, which is
        // looked up when the reward is earned.
        ad.show(activity, reward -> {
            RewardedVideoListener listener = config.getRewardedVideoListener();
            if (listener != null) {
                listener.onRewarded(placement);
            }
        });
        // true means the show was started, not that a reward was earned.
        return true;
    }

    public static boolean isInterstitialAdReady() {
        return interstitialAd != null;
    }

    public static boolean showInterstitialAd(String placement) {
        if (!isInterstitialAdReady()) {
            return false;
        }
        log(LOGLEVEL.INFO, "show interstitial " + placement);
        InterstitialAd ad = interstitialAd;
        // Cleared before show for the same reason as the rewarded ad.
        interstitialAd = null;
        ad.show(activity);
        return true;
    }

    public static boolean isOpenAdReady() {
        return openAd != null;
    }

    public static boolean showOpenAd(String placement) {
        if (!isOpenAdReady()) {
            return false;
        }
        log(LOGLEVEL.INFO, "show open ad " + placement);
        AppOpenAd ad = openAd;
        // Cleared before show, so onStart cannot show the same open ad twice.
        openAd = null;
        ad.show(activity);
        return true;
    }

    /**
     * An AdView of the format's ad unit, added over the activity's content and hidden until shown.
     */
    private static AdView addAdView(String format, AdSize size, int width) {
        String adUnitId = adConfig.optString(format, "");
        if (adUnitId.isEmpty()) {
            // With no id no view is made, and start stores null for that format.
            return null;
        }
        AdView view = new AdView(activity);
        view.setAdUnitId(adUnitId);
        view.setAdSize(size);
        view.setVisibility(View.GONE);
        view.setOnPaidEventListener(AdMetrics::onPaidEvent);
        view.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Only a successful load marks the view ready for the is-ready checks.
                loadedAdViews.add(view);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                log(LOGLEVEL.WARNING, format + " failed to load: " + error.getMessage());
            }
        });
        // Stacks the view over the activity's layout with the given width and a wrap-content
        // height.
        activity.addContentView(view, new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        adViews.add(view);
        // The load starts at once while the view is hidden, so the ad can be ready before its
        // first show.
        view.loadAd(adRequest());
        return view;
    }

    /**
     * Lays the view out at pos and shows it.
     */
    private static void placeAdView(AdView view, int width, int height, String pos) {
        // New params replace the old ones, so size and gravity are set again on every show.
        view.setLayoutParams(new FrameLayout.LayoutParams(width, height, gravity(pos)));
        view.setVisibility(View.VISIBLE);
    }

    private static int gravity(String pos) {
        // Each EvreNix ADPOS constant maps to a corner or to the centre of an edge; any other pos
        // gives NO_GRAVITY, which leaves the view at the top-left.
        switch (pos) {
            case EvreNix.ADPOS_TOP_LEFT:
                return Gravity.TOP | Gravity.LEFT;
            case EvreNix.ADPOS_TOP:
                return Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            case EvreNix.ADPOS_TOP_RIGHT:
                return Gravity.TOP | Gravity.RIGHT;
            case EvreNix.ADPOS_BOTTOM_LEFT:
                return Gravity.BOTTOM | Gravity.LEFT;
            case EvreNix.ADPOS_BOTTOM:
                return Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            case EvreNix.ADPOS_BOTTOM_RIGHT:
                return Gravity.BOTTOM | Gravity.RIGHT;
            default:
                return Gravity.NO_GRAVITY;
        }
    }

    public static boolean isBannerAdReady() {
        // A null banner is never contained, so this is false when there is no banner.
        return loadedAdViews.contains(bannerView);
    }

    public static void showBannerAd(String pos) {
        if (bannerView != null) {
            // Keeps the width from addAdView (MATCH_PARENT or WRAP_CONTENT) and sets only the
            // height and gravity again; the banner is made visible even if it has not loaded yet.
            placeAdView(bannerView, bannerView.getLayoutParams().width, ViewGroup.LayoutParams.WRAP_CONTENT, pos);
        }
    }

    public static void hideBannerAd() {
        if (bannerView != null) {
            bannerView.setVisibility(View.GONE);
        }
    }

    /**
     * The banner's height in pixels, 0 without a banner.
     */
    public static int bannerHeight() {
        // Taken from the ad size rather than the view, so it answers while the banner is hidden or
        // not loaded; e.g. BANNER's 50 dp at density 3.0 gives 150.
        return bannerView == null ? 0 : bannerView.getAdSize().getHeightInPixels(activity);
    }

    public static boolean isInGameAdsAdReady() {
        return loadedAdViews.contains(inGameView);
    }

    /**
     * Shows the in-game ad at adPos, sized "WIDTHxHEIGHT" in dp; an unreadable size keeps wrap
     * content.
     */
    public static void showInGameAds(String size, String adPos) {
        if (inGameView == null) {
            return;
        }
        int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The separator is a lowercase x only; e.g. "300x250" at density 2.0 gives 600 by 500
        // pixels.
        String[] parts = size.split("x");
        try {
            float density = activity.getResources().getDisplayMetrics().density;
            int widthDp = Integer.parseInt(parts[0].trim());
            int heightDp = Integer.parseInt(parts[1].trim());
            width = Math.round(widthDp * density);
            height = Math.round(heightDp * density);
        } catch (RuntimeException e) {
            log(LOGLEVEL.WARNING, "unreadable in-game ad size: " + size);
        }
        placeAdView(inGameView, width, height, adPos);
    }

    public static void hideInGameAdsInternal() {
        if (inGameView != null) {
            inGameView.setVisibility(View.GONE);
        }
    }

    public static void onPause() {
        // Every AdView ever added is paused, hidden ones included.
        for (AdView view : adViews) {
            view.pause();
        }
    }

    public static void onResume() {
        for (AdView view : adViews) {
            view.resume();
        }
    }

    public static void onDestroy() {
        for (AdView view : adViews) {
            view.destroy();
        }
    }

    public static void onStop() {
        inBackground = true;
    }

    /**
     * On return from the background a ready open ad is shown.
     */
    public static void onStart() {
        if (inBackground) {
            inBackground = false;
            // Shows only if an open ad is ready; otherwise nothing happens until the next return.
            showOpenAd("resume");
        }
    }

    private static SharedPreferencesUtils policyPreferences() {
        // A fresh wrapper for each call gives each write its own editor.
        return new SharedPreferencesUtils(activity, POLICY_FILE);
    }

    /**
     * The stored answer of the consent form, true while there is none.
     */
    public static boolean personalizedAds() {
        if (activity == null) {
            return false;
        }
        String answer = policyPreferences().get(PERSONALIZED_KEY, "");
        // The answer is stored as text: "true" gives true, "" (no answer, or after resetForm)
        // gives true, and "false" or any other text gives false.
        return answer.isEmpty() || Boolean.parseBoolean(answer);
    }

    public static void setPersonalizedAds(boolean value) {
        if (activity == null) {
            return;
        }
        SharedPreferencesUtils preferences = policyPreferences();
        // Stored as the text "true" or "false", so the empty string can mean no answer.
        preferences.put(PERSONALIZED_KEY, String.valueOf(value));
        // commit writes at once, so isShowForm is false right after a button is pressed.
        preferences.commit();
    }

    /**
     * The form is due while no answer is stored.
     */
    public static boolean isShowForm() {
        return activity != null && policyPreferences().get(PERSONALIZED_KEY, "").isEmpty();
    }

    /**
     * Forgets the answer and shows the form again.
     */
    public static void resetForm() {
        if (activity == null) {
            return;
        }
        SharedPreferencesUtils preferences = policyPreferences();
        // Writing "" instead of removing the key makes the form due again, since an empty answer
        // counts as none.
        preferences.put(PERSONALIZED_KEY, "");
        preferences.commit();
        // isShowForm is now true, so Policy.init shows the dialog.
        Policy.init(activity);
    }

    /**
     * Logs at or above the config's log level; NONE logs nothing.
     */
    private static void log(LOGLEVEL level, String message) {
        LOGLEVEL threshold = config.getLogLevel();
        // A null threshold logs nothing; a threshold of value 3 passes levels of value 3 and up,
        // which Log receives as priority 4 and up.
        if (threshold != null && level.getValue() >= threshold.getValue()) {
            // Log's priorities run VERBOSE 2 to ERROR 6, one above the levels' values.
            Log.println(level.getValue() + 1, TAG, message);
        }
    }
}

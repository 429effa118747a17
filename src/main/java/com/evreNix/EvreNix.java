/*
 * A static facade that forwards each ad call for the host app to AdManager, except policy setup,
 * which goes to Policy, and the eCPM value, which is read straight from AdMetrics. init is the
 * only method with logic of its own. It sets up the ad SDK first and then the policy component,
 * using the same Activity for both. Every other method returns AdManager's answer or forwards the
 * call unchanged, including the Activity lifecycle hooks.
 */
package com.evreNix;

import android.app.Activity;

import com.custom.policy.Policy;
import com.facebook.internal.AdManager;
import com.facebook.internal.AdMetrics;
import com.plugin.SDKConfig;

public class EvreNix {
    /**
     * No method here reads these strings. A caller passes one as bannerPos or adPos, and it
     * reaches AdManager exactly as given, so a string not in this list is forwarded too.
     */
    public static final String ADPOS_NONE = "none";
    public static final String ADPOS_TOP_LEFT = "top_left";
    public static final String ADPOS_TOP = "top";
    public static final String ADPOS_TOP_RIGHT = "top_right";
    public static final String ADPOS_BOTTOM_LEFT = "bottom_left";
    public static final String ADPOS_BOTTOM = "bottom";
    public static final String ADPOS_BOTTOM_RIGHT = "bottom_right";

    /**
     * A null Activity makes the method return with neither AdManager nor Policy set up, and the
     * caller gets no signal. Otherwise the ad SDK is initialised before Policy.init runs.
     */
    public static void init(Activity context, SDKConfig sdkConfig) {
        if (context == null) {
            return;
        }
        AdManager.initSdk(context, sdkConfig);
        Policy.init(context);
    }
    public static void start() {
        AdManager.start();
    }
    public static boolean personalizedAds() {
        return AdManager.personalizedAds();
    }
    public static boolean isRewardVideoReady() {
        return AdManager.isRewardVideoAdReady();
    }
    public static boolean showRewardVideo(String placement) {
        return AdManager.showRewardVideoAd(placement);
    }
    public static boolean isInterstitialReady() {
        return AdManager.isInterstitialAdReady();
    }
    public static boolean showInterstitial(String placement) {
        return AdManager.showInterstitialAd(placement);
    }
    public static boolean isBannerReady() {
        return AdManager.isBannerAdReady();
    }
    /**
     * bannerPos is forwarded as is, so it is validated, if at all, by AdManager.
     */
    public static void showBanner(String bannerPos) {
        AdManager.showBannerAd(bannerPos);
    }
    public static void hideBanner() {
        AdManager.hideBannerAd();
    }
    public static int getBannerHeight() {
        return AdManager.bannerHeight();
    }
    public static boolean isOpenAdsReady() {
        return AdManager.isOpenAdReady();
    }
    public static boolean showOpenAds(String placement) {
        return AdManager.showOpenAd(placement);
    }
    /**
     * The lifecycle hooks below forward to AdManager without any checks of their own.
     */
    public static void onPause() {
        AdManager.onPause();
    }
    public static void onResume() {
        AdManager.onResume();
    }
    public static void onStop() {
        AdManager.onStop();
    }
    public static void onStart() {
        AdManager.onStart();
    }
    public static void onDestroy() {
        AdManager.onDestroy();
    }
    public static String getConfigConstant() {
        return AdManager.configConstant();
    }
    public static void setPersonalizedAds(boolean value) {
        AdManager.setPersonalizedAds(value);
    }
    public static boolean isShowForm() {
        return AdManager.isShowForm();
    }
    public static void resetForm() {
        AdManager.resetForm();
    }
    public static void hideInGameAds(){
        AdManager.hideInGameAdsInternal();
    }
    /**
     * The size and adPos strings go to AdManager untouched, and adPos takes the same kind of value
     * as the ADPOS constants.
     */
    public static void showInGameAds(String size, String adPos) {
        AdManager.showInGameAds(size, adPos);
    }
    public static boolean isInGameAdsReady() {
        return AdManager.isInGameAdsAdReady();
    }
    /**
     * Reads a static field rather than calling a method, so it returns whatever value AdMetrics
     * last stored there.
     */
    public static double getAdEcpmFromUser() {
        return AdMetrics.userEcpm;
    }
}

/*
 * Wraps the Odeeo audio ad SDK for an Android host. init stores the placement ids and a weak
 * activity reference, then starts the SDK. When initialization finishes, the SDK's callback
 * creates and loads one plain audio icon unit and one rewarded unit. Callers check isReady or
 * isRewardReady before showing each unit at a pixel offset from the bottom-left corner, and close
 * it later. SDK listener callbacks keep the showing flags current, pass rewards to the caller's
 * AudioAdListener and report each impression to the analytics layer, while onResume and onPause
 * forward lifecycle events to the SDK.
 */
package com.plugin.test

import android.app.Activity
import android.os.Bundle
import com.plugin.analytics.AnalyticsControl
import io.odeeo.sdk.AdListener
import io.odeeo.sdk.AdPosition
import io.odeeo.sdk.AdUnit
import io.odeeo.sdk.OdeeoSDK
import io.odeeo.sdk.callbackData.AdData
import io.odeeo.sdk.callbackData.ImpressionData
import io.odeeo.sdk.common.SdkInitializationListener
import java.lang.ref.WeakReference

object AudioAdManager {
    /**
     * Held weakly so this singleton does not keep the activity alive; the units are created only
     * if it is still reachable when the SDK finishes initializing.
     */
    private var activityRef: WeakReference<Activity>? = null
    private var placementId = ""
    private var placementIdReward = ""

    private var adUnit: AdUnit? = null
    /**
     * Set by the unit's onShow and cleared by onClose or closeAd; closeAd removes the ad only
     * while this is true.
     */
    private var showing = false
    private var adUnitReward: AdUnit? = null
    private var showingReward = false
    /**
     * Set on each showRewardAd call and kept until the next call replaces it.
     */
    private var rewardedAdListener: AudioAdListener? = null

    @JvmStatic
    fun init(activity: Activity, key: String, placement: String, placementReward: String) {
        placementId = placement
        placementIdReward = placementReward

        activityRef = WeakReference<Activity>(activity)

        // Registered before initialize is called, so a finished initialization creates and loads
        // both units.
        OdeeoSDK.setOnInitializationListener(object: SdkInitializationListener {
            override fun onInitializationFinished() {
                startLoad()
                startLoadReward()
            }

            override fun onInitializationFailed(error: Int, exceptionError: String) {
            }
        })

        OdeeoSDK.initialize(activity.applicationContext, key)
    }

    @JvmStatic
    fun isReady(): Boolean {
        // False while the unit is null, for example before initialization ends or when its
        // placement id is empty.
        return adUnit?.isAdAvailable ?: false
    }

    @JvmStatic
    fun showAd(x: Int, y: Int) {
        // Does nothing when no ad is available, so the caller gets no signal that nothing was
        // shown.
        if (!isReady()) return
        adUnit?.setIconPosition(AdPosition.IconPosition.BottomLeft, x, y)
        adUnit?.showAd()
    }

    @JvmStatic
    fun closeAd() {
        if (showing) {
            showing = false
            adUnit?.removeAd()
        }
    }

    @JvmStatic
    fun isRewardReady(): Boolean {
        return adUnitReward?.isAdAvailable ?: false
    }

    @JvmStatic
    fun showRewardAd(x: Int, y: Int, listener: AudioAdListener) {
        if (!isRewardReady()) return
        // Stored before showing so that the unit's onReward callback reaches this caller.
        rewardedAdListener = listener
        adUnitReward?.setIconPosition(AdPosition.IconPosition.BottomLeft, x, y)
        adUnitReward?.showAd()
    }

    @JvmStatic
    fun closeRewardAd() {
        // Unlike closeAd, this removes the ad without checking whether it is showing.
        showingReward = false
        adUnitReward?.removeAd()
    }

    @JvmStatic
    fun onResume() {
        OdeeoSDK.onResume()
    }

    @JvmStatic
    fun onPause() {
        OdeeoSDK.onPause()
    }

    private fun startLoad() {
        val activity = activityRef?.get() ?: return
        // An empty placement id leaves adUnit null, so isReady stays false and showAd does
        // nothing.
        if (placementId.isNotEmpty()) {
            adUnit = AdUnit(activity, AdUnit.PlacementType.AudioIconAd, object : AdListener {
                override fun onAvailabilityChanged(isAdAvailable: Boolean, adData: AdData) {
                }

                override fun onShow() {
                    showing = true
                }

                override fun onShowFailed(placementID: String, reason: AdUnit.ErrorShowReason, description: String?) {
                }

                override fun onClick() {
                }

                override fun onClose(closeReason: AdUnit.CloseReason) {
                    showing = false
                }

                override fun onPause(pauseReason: AdUnit.StateChangeReason) {
                }

                override fun onResume(resumeReason: AdUnit.StateChangeReason) {
                }

                override fun onImpression(impressionData: ImpressionData) {
                    // The payable amount is scaled by 1000 before it is reported; for example,
                    // 0.002 becomes 2.0.
                    val price = impressionData.payableAmount * 1000
                    sendShowAdEvent("a9", "odeeo", placementId, "", price)
                }

                override fun onMute(mute: Boolean) {
                }

                override fun onReward(rewardValue: Float) {
                }

                override fun onRewardedPopupAppear() {
                }

                override fun onRewardedPopupClosed(closeReason: AdUnit.CloseReason) {
                }
            }, placementId).apply {
                iconSize = 70
            }
            adUnit?.loadAd(AdUnit.RequestType.STANDARD)
        }
    }

    private fun startLoadReward() {
        val activity = activityRef?.get() ?: return
        // Applies the same empty-id rule as startLoad, here to the rewarded placement.
        if (placementIdReward.isNotEmpty()) {
            adUnitReward = AdUnit(activity, AdUnit.PlacementType.RewardedAudioIconAd, object : AdListener {
                override fun onAvailabilityChanged(isAdAvailable: Boolean, adData: AdData) {
                }

                override fun onShow() {
                    showingReward = true
                }

                override fun onShowFailed(placementID: String, reason: AdUnit.ErrorShowReason, description: String?) {
                }

                override fun onClick() {
                }

                override fun onClose(closeReason: AdUnit.CloseReason) {
                    showingReward = false
                }

                override fun onPause(pauseReason: AdUnit.StateChangeReason) {
                }

                override fun onResume(resumeReason: AdUnit.StateChangeReason) {
                }

                override fun onImpression(impressionData: ImpressionData) {
                    val price = impressionData.payableAmount * 1000
                    sendShowAdEvent("a10", "odeeo", placementIdReward, "", price)
                }

                override fun onMute(mute: Boolean) {
                }

                override fun onReward(rewardValue: Float) {
                    // Forwards the reward to the listener from the latest showRewardAd call, if
                    // there is one.
                    rewardedAdListener?.onRewarded()
                }

                override fun onRewardedPopupAppear() {
                }

                override fun onRewardedPopupClosed(closeReason: AdUnit.CloseReason) {
                }
            }, placementIdReward).apply {
                iconSize = 120
            }
            adUnitReward?.loadAd(AdUnit.RequestType.STANDARD)
        }
    }

    /**
     * Builds one impression_ad event in which type and channel are each written under two keys,
     * and scene is sent as given, which is empty from both callers.
     */
    internal fun sendShowAdEvent(type: String, channel: String, id: String, scene: String, ecpm: Double) {
        val data = Bundle()
        data.putString("type", type)
        data.putString("channel", channel)
        data.putString("tf_adId", id)
        data.putString("sdk_ad_scene", scene)
        data.putString("sdk_ad_type", type)
        data.putString("sdk_ad_source", channel)
        data.putDouble("sdk_ad_price", ecpm)
        AnalyticsControl.sendThinkingDataEvent("impression_ad", data)
    }
}

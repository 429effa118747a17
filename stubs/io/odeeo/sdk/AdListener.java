/* Stand-in for the Odeeo audio ad SDK: what an ad unit reports. */
package io.odeeo.sdk;

import io.odeeo.sdk.callbackData.AdData;
import io.odeeo.sdk.callbackData.ImpressionData;

public interface AdListener {
    void onAvailabilityChanged(boolean isAdAvailable, AdData adData);

    void onShow();

    void onShowFailed(String placementID, AdUnit.ErrorShowReason reason, String description);

    void onClick();

    void onClose(AdUnit.CloseReason closeReason);

    void onPause(AdUnit.StateChangeReason pauseReason);

    void onResume(AdUnit.StateChangeReason resumeReason);

    void onImpression(ImpressionData impressionData);

    void onMute(boolean mute);

    void onReward(float rewardValue);

    void onRewardedPopupAppear();

    void onRewardedPopupClosed(AdUnit.CloseReason closeReason);
}

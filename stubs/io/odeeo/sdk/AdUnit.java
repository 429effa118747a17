/*
 * Stand-in for the Odeeo audio ad SDK: an audio icon ad of one placement, which plays no sound. It
 * loads once the SDK has initialised; showing an available ad reports it shown and its impression
 * (paid PAYABLE_AMOUNT), and for a rewarded unit the reward. Shows and removals are logged.
 */
package io.odeeo.sdk;

import android.app.Activity;
import android.util.Log;

import io.odeeo.sdk.callbackData.AdData;
import io.odeeo.sdk.callbackData.ImpressionData;

public class AdUnit {
    private static final double PAYABLE_AMOUNT = 0.002;

    public enum PlacementType {
        AudioIconAd, RewardedAudioIconAd
    }

    public enum RequestType {
        STANDARD
    }

    public enum CloseReason {
    }

    public enum ErrorShowReason {
    }

    public enum StateChangeReason {
    }

    private final PlacementType placementType;
    private final AdListener listener;
    private final String placementId;
    private boolean adAvailable;
    private int iconSize;

    public AdUnit(Activity activity, PlacementType placementType, AdListener listener, String placementId) {
        this.placementType = placementType;
        this.listener = listener;
        this.placementId = placementId;
    }

    public boolean isAdAvailable() {
        return adAvailable;
    }

    public int getIconSize() {
        return iconSize;
    }

    public void setIconSize(int iconSize) {
        this.iconSize = iconSize;
    }

    public void setIconPosition(AdPosition.IconPosition position, int x, int y) {
        Log.i("Odeeo", placementId + " placed at " + position + " " + x + "," + y);
    }

    public void loadAd(RequestType requestType) {
        if (OdeeoSDK.isInitialized() && !adAvailable) {
            adAvailable = true;
            listener.onAvailabilityChanged(true, new AdData());
        }
    }

    public void showAd() {
        if (!adAvailable) {
            return;
        }
        adAvailable = false;
        listener.onAvailabilityChanged(false, new AdData());
        Log.i("Odeeo", "showing " + placementId + ", " + iconSize + " dp");
        listener.onShow();
        listener.onImpression(new ImpressionData(PAYABLE_AMOUNT));
        if (placementType == PlacementType.RewardedAudioIconAd) {
            listener.onReward(1f);
        }
    }

    public void removeAd() {
        Log.i("Odeeo", "removed " + placementId);
    }
}

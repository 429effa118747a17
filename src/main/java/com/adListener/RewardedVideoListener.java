package com.adListener;

/**
 * Told the placement of a rewarded video whose reward the player has earned.
 */
public interface RewardedVideoListener {
    void onRewarded(String placement);
}

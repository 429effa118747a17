package com.adListener;

/**
 * Told the game's config constant once the ad SDK has read its ad config.
 */
public interface ConfigConstantListener {
    void onConfigConstant(String constant);
}
